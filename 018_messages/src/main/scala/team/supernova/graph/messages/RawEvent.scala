/*
 * Defines RawEvent, a protobuf message with an event-kind enum as field 1 and an opaque byte
 * payload as field 2, built on ScalaPB's runtime traits. Serialization follows proto3 defaults: a
 * field still at its default (ClusterMaturityEvent or the empty ByteString) is neither counted in
 * serializedSize nor written by writeTo, so both methods must test the same conditions in the same
 * field order. mergeFrom reads tags until end of input and returns a new immutable instance. The
 * companion rebuilds instances from descriptor-keyed maps, and MessageTypeEnum maps wire numbers
 * to four named cases.
 */
package team.supernova.graph.messages

import scala.collection.JavaConversions._
import scala.language.implicitConversions

@SerialVersionUID(0L)
final case class RawEvent(
    messageType: team.supernova.graph.messages.RawEvent.MessageTypeEnum = team.supernova.graph.messages.RawEvent.MessageTypeEnum.ClusterMaturityEvent,
    value: com.google.protobuf.ByteString = com.google.protobuf.ByteString.EMPTY
    ) extends com.trueaccord.scalapb.GeneratedMessage with com.trueaccord.scalapb.Message[RawEvent] with com.trueaccord.lenses.Updatable[RawEvent] {
    /**
     * Transient, so a deserialized Java object starts again at 0 and recomputes. Zero doubles as
     * "not yet computed", so an all-default message, whose true size is 0, is recomputed on every
     * call.
     */
    @transient
    private[this] var __serializedSizeCachedValue: Int = 0
    private[this] def __computeSerializedValue(): Int = {
      var __size = 0
      // Costs one tag byte plus the varint of the number, e.g. NagiosEvent (1) adds 2 bytes.
      if (messageType != team.supernova.graph.messages.RawEvent.MessageTypeEnum.ClusterMaturityEvent) { __size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, messageType.value) }
      // Costs the tag byte, the length varint and the payload, e.g. a 5-byte payload adds 1 + 1 +
      // 5 = 7 bytes.
      if (value != com.google.protobuf.ByteString.EMPTY) { __size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, value) }
      __size
    }
    final override def serializedSize: Int = {
      var read = __serializedSizeCachedValue
      if (read == 0) {
        read = __computeSerializedValue()
        __serializedSizeCachedValue = read
      }
      read
    }
    def writeTo(`_output__`: com.google.protobuf.CodedOutputStream): Unit = {
      {
        val __v = messageType
        if (__v != team.supernova.graph.messages.RawEvent.MessageTypeEnum.ClusterMaturityEvent) {
          `_output__`.writeEnum(1, __v.value)
        }
      };
      {
        val __v = value
        if (__v != com.google.protobuf.ByteString.EMPTY) {
          `_output__`.writeBytes(2, __v)
        }
      };
    }
    def mergeFrom(`_input__`: com.google.protobuf.CodedInputStream): team.supernova.graph.messages.RawEvent = {
      // Seeded from this instance, so fields absent from the input keep their current values, and
      // a field that repeats takes its last occurrence.
      var __messageType = this.messageType
      var __value = this.value
      var _done__ = false
      while (!_done__) {
        val _tag__ = `_input__`.readTag()
        _tag__ match {
          // readTag returns 0 at end of input, which ends the loop.
          case 0 => _done__ = true
          // 8 is field 1 with wire type 0 (varint), since (1 << 3) | 0 = 8. 18 is field 2 with
          // wire type 2 (length-delimited), since (2 << 3) | 2 = 18.
          case 8 =>
            // An unknown enum number becomes Unrecognized(n) rather than failing the parse.
            __messageType = team.supernova.graph.messages.RawEvent.MessageTypeEnum.fromValue(`_input__`.readEnum())
          case 18 =>
            __value = `_input__`.readBytes()
          // Fields with other numbers are skipped and not kept, so they are lost if the result is
          // written again.
          case default =>
            `_input__`.skipField(_tag__)
        }
      }
      team.supernova.graph.messages.RawEvent(
          messageType = __messageType,
          value = __value
      )
    }
    def withMessageType(__v: team.supernova.graph.messages.RawEvent.MessageTypeEnum): RawEvent = copy(messageType = __v)
    def withValue(__v: com.google.protobuf.ByteString): RawEvent = copy(value = __v)
    /**
     * Returns null for a field at its default, mirroring the omission in writeTo. A descriptor
     * numbered other than 1 or 2 raises MatchError.
     */
    def getField(__field: com.google.protobuf.Descriptors.FieldDescriptor): scala.Any = {
      __field.getNumber match {
        case 1 => {
          val __t = messageType.javaValueDescriptor
          if (__t.getNumber() != 0) __t else null
        }
        case 2 => {
          val __t = value
          if (__t != com.google.protobuf.ByteString.EMPTY) __t else null
        }
      }
    }
    override def toString: String = com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
    def companion = team.supernova.graph.messages.RawEvent
}

object RawEvent extends com.trueaccord.scalapb.GeneratedMessageCompanion[team.supernova.graph.messages.RawEvent] {
  implicit def messageCompanion: com.trueaccord.scalapb.GeneratedMessageCompanion[team.supernova.graph.messages.RawEvent] = this
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[com.google.protobuf.Descriptors.FieldDescriptor, scala.Any]): team.supernova.graph.messages.RawEvent = {
    // Throws IllegalArgumentException if any key belongs to a different message type.
    require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    val __fields = javaDescriptor.getFields
    // Fields are taken by position (0 is messageType, 1 is value), and missing keys fall back to
    // the defaults. The enum entry must be an EnumValueDescriptor, or the cast throws.
    team.supernova.graph.messages.RawEvent(
      team.supernova.graph.messages.RawEvent.MessageTypeEnum.fromValue(__fieldsMap.getOrElse(__fields.get(0), team.supernova.graph.messages.RawEvent.MessageTypeEnum.ClusterMaturityEvent.javaValueDescriptor).asInstanceOf[com.google.protobuf.Descriptors.EnumValueDescriptor].getNumber),
      __fieldsMap.getOrElse(__fields.get(1), com.google.protobuf.ByteString.EMPTY).asInstanceOf[com.google.protobuf.ByteString]
    )
  }
  def javaDescriptor: com.google.protobuf.Descriptors.Descriptor = MessagesProto.javaDescriptor.getMessageTypes.get(0)
  /**
   * No field of this message holds a nested message, so every call throws.
   */
  def messageCompanionForField(__field: com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedMessageCompanion[_] = throw new MatchError(__field)
  /**
   * Field 1 is the only enum field. Any other number raises MatchError after the type check.
   */
  def enumCompanionForField(__field: com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedEnumCompanion[_] = {
    require(__field.getContainingType() == javaDescriptor, "FieldDescriptor does not match message type.")
    __field.getNumber match {
      case 1 => team.supernova.graph.messages.RawEvent.MessageTypeEnum
    }
  }
  /**
   * Both fields are at their defaults, so this instance serializes to zero bytes.
   */
  lazy val defaultInstance = team.supernova.graph.messages.RawEvent(
  )
  sealed trait MessageTypeEnum extends com.trueaccord.scalapb.GeneratedEnum {
    type EnumType = MessageTypeEnum
    def isClusterMaturityEvent: Boolean = false
    def isNagiosEvent: Boolean = false
    def isOpsCenterNodeEvent: Boolean = false
    def isGraphiteEvent: Boolean = false
    def isUnrecognized: Boolean = false
    def companion: com.trueaccord.scalapb.GeneratedEnumCompanion[MessageTypeEnum] = team.supernova.graph.messages.RawEvent.MessageTypeEnum
  }
  
  object MessageTypeEnum extends com.trueaccord.scalapb.GeneratedEnumCompanion[MessageTypeEnum] {
    implicit def enumCompanion: com.trueaccord.scalapb.GeneratedEnumCompanion[MessageTypeEnum] = this
    @SerialVersionUID(0L)
    case object ClusterMaturityEvent extends MessageTypeEnum {
      val value = 0
      val index = 0
      val name = "ClusterMaturityEvent"
      override def isClusterMaturityEvent: Boolean = true
    }
    
    @SerialVersionUID(0L)
    case object NagiosEvent extends MessageTypeEnum {
      val value = 1
      val index = 1
      val name = "NagiosEvent"
      override def isNagiosEvent: Boolean = true
    }
    
    @SerialVersionUID(0L)
    case object OpsCenterNodeEvent extends MessageTypeEnum {
      val value = 2
      val index = 2
      val name = "OpsCenterNodeEvent"
      override def isOpsCenterNodeEvent: Boolean = true
    }
    
    @SerialVersionUID(0L)
    case object GraphiteEvent extends MessageTypeEnum {
      val value = 3
      val index = 3
      val name = "GraphiteEvent"
      override def isGraphiteEvent: Boolean = true
    }
    
    @SerialVersionUID(0L)
    case class Unrecognized(value: Int) extends MessageTypeEnum {
      val name = "UNRECOGNIZED"
      val index = -1
      override def isUnrecognized: Boolean = true
    }
    
    /**
     * Lists only the four named cases and leaves out Unrecognized.
     */
    lazy val values: Seq[MessageTypeEnum] = Seq(ClusterMaturityEvent, NagiosEvent, OpsCenterNodeEvent, GraphiteEvent)
    /**
     * Inverse of each case's value. For example, 7 yields Unrecognized(7).
     */
    def fromValue(value: Int): MessageTypeEnum = value match {
      case 0 => ClusterMaturityEvent
      case 1 => NagiosEvent
      case 2 => OpsCenterNodeEvent
      case 3 => GraphiteEvent
      case __other => Unrecognized(__other)
    }
    def javaDescriptor: com.google.protobuf.Descriptors.EnumDescriptor = team.supernova.graph.messages.RawEvent.javaDescriptor.getEnumTypes.get(0)
  }
  /**
   * Lets a lens focused on a RawEvent inside a larger message narrow to either field, updating
   * through copy.
   */
  implicit class RawEventLens[UpperPB](_l: com.trueaccord.lenses.Lens[UpperPB, team.supernova.graph.messages.RawEvent]) extends com.trueaccord.lenses.ObjectLens[UpperPB, team.supernova.graph.messages.RawEvent](_l) {
    def messageType: com.trueaccord.lenses.Lens[UpperPB, team.supernova.graph.messages.RawEvent.MessageTypeEnum] = field(_.messageType)((c_, f_) => c_.copy(messageType = f_))
    def value: com.trueaccord.lenses.Lens[UpperPB, com.google.protobuf.ByteString] = field(_.value)((c_, f_) => c_.copy(value = f_))
  }
  /**
   * Matches the field numbers used in the tags 8 and 18 above.
   */
  final val MESSAGETYPE_FIELD_NUMBER = 1
  final val VALUE_FIELD_NUMBER = 2
}
