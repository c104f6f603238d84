/*
 * Scala message class and companion for OpsContact, a proto3 message with no fields. It writes
 * nothing, and it reads by skipping every tag until tag 0. Its companion maps the descriptor at
 * index 2 of MessagesProto. With no fields, getField and the companion's field lookups throw
 * MatchError for any descriptor, and every instance equals defaultInstance.
 */
package team.supernova.graph.messages

/**
 * An operations contact of a KeyspaceDiskUsage. Nothing in this part declares its fields, so it
 * carries none: fields met on the wire are skipped, as every message here does with unknown ones.
 */
@SerialVersionUID(0L)
final case class OpsContact(
    ) extends com.trueaccord.scalapb.GeneratedMessage with com.trueaccord.scalapb.Message[OpsContact] with com.trueaccord.lenses.Updatable[OpsContact] {
    /**
     * With no fields, the encoding is always zero bytes.
     */
    final override def serializedSize: Int = 0
    def writeTo(`_output__`: com.google.protobuf.CodedOutputStream): Unit = {
    }
    /**
     * Reads until readTag returns 0, which CodedInputStream gives at the end of input or of the
     * current length limit. Every other tag is skipped with its value, so the data is dropped, not
     * kept.
     */
    def mergeFrom(`_input__`: com.google.protobuf.CodedInputStream): team.supernova.graph.messages.OpsContact = {
      var _done__ = false
      while (!_done__) {
        val _tag__ = `_input__`.readTag()
        _tag__ match {
          case 0 => _done__ = true
          case tag => `_input__`.skipField(tag)
        }
      }
      team.supernova.graph.messages.OpsContact(
      )
    }
    /**
     * There is no field to look up, so any descriptor fails the match.
     */
    def getField(__field: com.google.protobuf.Descriptors.FieldDescriptor): scala.Any = throw new MatchError(__field)
    override def toString: String = com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
    def companion = team.supernova.graph.messages.OpsContact
}

object OpsContact extends com.trueaccord.scalapb.GeneratedMessageCompanion[team.supernova.graph.messages.OpsContact] {
  implicit def messageCompanion: com.trueaccord.scalapb.GeneratedMessageCompanion[team.supernova.graph.messages.OpsContact] = this
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[com.google.protobuf.Descriptors.FieldDescriptor, scala.Any]): team.supernova.graph.messages.OpsContact = {
    // Even with nothing to build, fields of another message type are rejected; an empty map
    // passes.
    require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    team.supernova.graph.messages.OpsContact(
    )
  }
  /**
   * Index 2 is OpsContact's place in MessagesProto's order, after RawEvent and DiskSpace.
   */
  def javaDescriptor: com.google.protobuf.Descriptors.Descriptor = MessagesProto.javaDescriptor.getMessageTypes.get(2)
  def messageCompanionForField(__field: com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedMessageCompanion[_] = throw new MatchError(__field)
  def enumCompanionForField(__field: com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__field)
  lazy val defaultInstance = team.supernova.graph.messages.OpsContact(
  )
}
