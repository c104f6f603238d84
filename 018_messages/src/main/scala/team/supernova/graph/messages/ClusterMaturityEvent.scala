/*
 * Defines an immutable protobuf message holding a hostname, a date, an event time and an event
 * message, together with its binary encoding, decoding and reflection support. Fields equal to
 * their defaults (empty string, 0L) are left off the wire by both the size computation and the
 * writer, so the two stay in step. Decoding builds a fresh instance from a stream, starting from
 * the current values. The companion links the class to its descriptor in MessagesProto and
 * supplies lenses for nested updates.
 */
package team.supernova.graph.messages

import scala.language.implicitConversions

@SerialVersionUID(0L)
final case class ClusterMaturityEvent(
    hostname: _root_.scala.Predef.String = "",
    date: _root_.scala.Predef.String = "",
    eventTime: _root_.scala.Long = 0L,
    eventMessage: _root_.scala.Predef.String = ""
    ) extends _root_.com.trueaccord.scalapb.GeneratedMessage
    with _root_.com.trueaccord.scalapb.Message[ClusterMaturityEvent]
    with _root_.com.trueaccord.lenses.Updatable[ClusterMaturityEvent] {
  /**
   * Holds the cached encoded size, where 0 means not yet computed. It is transient so the cache is
   * rebuilt rather than serialized.
   */
  @transient private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0

  /**
   * Adds the encoded size of each non-default field only, mirroring the checks in writeTo. For
   * example, a message with only eventTime = 5 costs one tag byte plus one varint byte, giving 2.
   */
  private[this] def __computeSerializedValue(): _root_.scala.Int = {
    var __size = 0
    if (hostname != "") {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(1, hostname)
    }
    if (date != "") {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(2, date)
    }
    if (eventTime != 0L) {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(3, eventTime)
    }
    if (eventMessage != "") {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(4, eventMessage)
    }
    __size
  }
  /**
   * Computes the size on first use and then reuses it. A message with every field at its default
   * encodes to 0 bytes, so its size is recomputed on each call.
   */
  final override def serializedSize: _root_.scala.Int = {
    var read = __serializedSizeCachedValue
    if (read == 0) {
      read = __computeSerializedValue()
      __serializedSizeCachedValue = read
    }
    read
  }
  /**
   * Writes the fields in field-number order and skips defaults. Any change to these conditions
   * must also be made in __computeSerializedValue, or serializedSize will disagree with the bytes
   * written.
   */
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
    {
      val __v = hostname
      if (__v != "") {
        _output__.writeString(1, __v)
      }
    }
    {
      val __v = date
      if (__v != "") {
        _output__.writeString(2, __v)
      }
    }
    {
      val __v = eventTime
      if (__v != 0L) {
        _output__.writeInt64(3, __v)
      }
    }
    {
      val __v = eventMessage
      if (__v != "") {
        _output__.writeString(4, __v)
      }
    }
  }
  /**
   * Each tag is the field number times 8 plus the wire type. So 10 is field 1 length-delimited, 24
   * is field 3 varint, and 0 marks the end of input. A field that appears twice keeps its last
   * value, and unknown tags are skipped and not kept in the result.
   */
  def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): team.supernova.graph.messages.ClusterMaturityEvent = {
    var __hostname = this.hostname
    var __date = this.date
    var __eventTime = this.eventTime
    var __eventMessage = this.eventMessage
    var `_done__` = false
    while (!`_done__`) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => {
          `_done__` = true
        }
        case 10 => {
          __hostname = _input__.readString()
        }
        case 18 => {
          __date = _input__.readString()
        }
        case 24 => {
          __eventTime = _input__.readInt64()
        }
        case 34 => {
          __eventMessage = _input__.readString()
        }
        case tag => _input__.skipField(tag)
      }
    }
    team.supernova.graph.messages.ClusterMaturityEvent(hostname = __hostname, date = __date, eventTime = __eventTime, eventMessage = __eventMessage)
  }
  def withHostname(__v: _root_.scala.Predef.String): ClusterMaturityEvent = copy(hostname = __v)
  def withDate(__v: _root_.scala.Predef.String): ClusterMaturityEvent = copy(date = __v)
  def withEventTime(__v: _root_.scala.Long): ClusterMaturityEvent = copy(eventTime = __v)
  def withEventMessage(__v: _root_.scala.Predef.String): ClusterMaturityEvent = copy(eventMessage = __v)
  /**
   * Returns null for a field at its default, matching the rule that defaults are not encoded. A
   * field number outside 1 to 4 throws a MatchError.
   */
  def getField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): _root_.scala.Any = {
    __field.getNumber match {
      case 1 => {
        val __t = hostname
        if (__t != "") __t else null
      }
      case 2 => {
        val __t = date
        if (__t != "") __t else null
      }
      case 3 => {
        val __t = eventTime
        if (__t != 0L) __t else null
      }
      case 4 => {
        val __t = eventMessage
        if (__t != "") __t else null
      }
    }
  }
  override def toString(): _root_.scala.Predef.String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
  def companion: team.supernova.graph.messages.ClusterMaturityEvent.type = team.supernova.graph.messages.ClusterMaturityEvent
}

object ClusterMaturityEvent extends _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[team.supernova.graph.messages.ClusterMaturityEvent] {
  implicit def messageCompanion: _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[team.supernova.graph.messages.ClusterMaturityEvent] = this
  /**
   * Rejects descriptors from any other message type. It then reads fields by their position in the
   * descriptor (0 to 3), and any field absent from the map takes its default.
   */
  def fromFieldsMap(__fieldsMap: Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, _root_.scala.Any]): team.supernova.graph.messages.ClusterMaturityEvent = {
    _root_.scala.Predef.require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    val __fields = javaDescriptor.getFields
    team.supernova.graph.messages.ClusterMaturityEvent(
      __fieldsMap.getOrElse(__fields.get(0), "").asInstanceOf[_root_.scala.Predef.String],
      __fieldsMap.getOrElse(__fields.get(1), "").asInstanceOf[_root_.scala.Predef.String],
      __fieldsMap.getOrElse(__fields.get(2), 0L).asInstanceOf[_root_.scala.Long],
      __fieldsMap.getOrElse(__fields.get(3), "").asInstanceOf[_root_.scala.Predef.String]
    )
  }
  /**
   * This message is the message type at index 4 of MessagesProto's file descriptor.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = MessagesProto.javaDescriptor.getMessageTypes.get(4)
  /**
   * No field of this message is itself a message or an enum, so both lookups throw for any field
   * given.
   */
  def messageCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[_] = throw new MatchError(__field)
  def enumCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__field)
  lazy val defaultInstance = team.supernova.graph.messages.ClusterMaturityEvent(
  )
  /**
   * Extends a lens that focuses on this message with one lens per field, so that an enclosing
   * value can update a single field through copy.
   */
  implicit class ClusterMaturityEventLens[UpperPB](_l: _root_.com.trueaccord.lenses.Lens[UpperPB, team.supernova.graph.messages.ClusterMaturityEvent]) extends _root_.com.trueaccord.lenses.ObjectLens[UpperPB, team.supernova.graph.messages.ClusterMaturityEvent](_l) {
    def hostname: _root_.com.trueaccord.lenses.Lens[UpperPB, _root_.scala.Predef.String] = field(_.hostname)((c_, f_) => c_.copy(hostname = f_))
    def date: _root_.com.trueaccord.lenses.Lens[UpperPB, _root_.scala.Predef.String] = field(_.date)((c_, f_) => c_.copy(date = f_))
    def eventTime: _root_.com.trueaccord.lenses.Lens[UpperPB, _root_.scala.Long] = field(_.eventTime)((c_, f_) => c_.copy(eventTime = f_))
    def eventMessage: _root_.com.trueaccord.lenses.Lens[UpperPB, _root_.scala.Predef.String] = field(_.eventMessage)((c_, f_) => c_.copy(eventMessage = f_))
  }
  /**
   * These numbers match the field numbers used in the tags read by mergeFrom and written by
   * writeTo.
   */
  final val HOSTNAME_FIELD_NUMBER = 1
  final val DATE_FIELD_NUMBER = 2
  final val EVENTTIME_FIELD_NUMBER = 3
  final val EVENTMESSAGE_FIELD_NUMBER = 4
}
