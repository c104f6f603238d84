/*
 * Models an amount of disk space plus a unit as a protobuf message, built on the ScalaPB runtime
 * traits and the protobuf coded streams. A field equal to its default (0.0 or B) is left out of
 * both the size count and the written bytes. serializedSize caches the result of
 * __computeSerializedValue, and that count must agree with what writeTo emits. mergeFrom reads
 * tags until end of input and builds a new instance from them. The companion rebuilds instances
 * from descriptor maps, and SpaceUnit maps wire integers to case objects, keeping unknown numbers
 * in Unrecognized.
 */
package team.supernova.graph.messages

/** / Disk space
  *
  * @param amount
  *   / The amount of disk space
  * @param unit
  *   / The unit (B, KB, MB, etc.)
  */
@SerialVersionUID(0L)
final case class DiskSpace(
    amount: _root_.scala.Double = 0.0,
    unit: team.supernova.graph.messages.DiskSpace.SpaceUnit =
      team.supernova.graph.messages.DiskSpace.SpaceUnit.B
    ) extends _root_.com.trueaccord.scalapb.GeneratedMessage
    with _root_.com.trueaccord.scalapb.Message[DiskSpace]
    with _root_.com.trueaccord.lenses.Updatable[DiskSpace] {
  /**
   * Holds the cached encoded size, where 0 means not yet computed; it is transient, so it is left
   * out of Java serialization. An all-default message also encodes to 0 bytes, so for that message
   * the size is recomputed on every call.
   */
  @transient
  private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0
  /**
   * Counts only non-default fields, in the same way writeTo chooses them; for example, amount 2.5
   * with unit B gives 1 tag byte plus 8 data bytes, which is 9.
   */
  private[this] def __computeSerializedValue(): _root_.scala.Int = {
    var __size = 0
    
    {
      val __value = amount
      if (__value != 0.0) {
        __size += _root_.com.google.protobuf.CodedOutputStream.computeDoubleSize(1, __value)
      }
    };
    
    {
      val __value = unit
      if (__value != team.supernova.graph.messages.DiskSpace.SpaceUnit.B) {
        __size += _root_.com.google.protobuf.CodedOutputStream.computeEnumSize(2, __value.value)
      }
    };
    __size
  }
  /**
   * Since both fields are immutable vals, callers that compute the size at the same time get the
   * same number, so the unsynchronized cache write gives the same result either way.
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
   * Fields are written in field-number order and under the same default checks as the size
   * computation, so the byte count reported by serializedSize matches what is written here.
   */
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
    {
      val __v = amount
      if (__v != 0.0) {
        _output__.writeDouble(1, __v)
      }
    };
    {
      val __v = unit
      if (__v != team.supernova.graph.messages.DiskSpace.SpaceUnit.B) {
        _output__.writeEnum(2, __v.value)
      }
    };
  }
  /**
   * Starts from this instance's values, so a field missing from the input keeps its current value;
   * if a field appears more than once, the last one read wins. A tag of 0 means the input has
   * ended.
   */
  def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): team.supernova.graph.messages.DiskSpace = {
    var __amount = this.amount
    var __unit = this.unit
    var `_done__` = false
    while (!`_done__`) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        // Tag 9 is field 1 with wire type 1 (64-bit): (1 << 3) | 1.
        case 9 =>
          __amount = _input__.readDouble()
        // Tag 16 is field 2 with wire type 0 (varint): (2 << 3) | 0. An enum number this code does
        // not know becomes Unrecognized instead of causing an error.
        case 16 =>
          __unit = team.supernova.graph.messages.DiskSpace.SpaceUnit.fromValue(_input__.readEnum())
        // Fields with any other tag are skipped, so input carrying extra fields still parses.
        case tag => _input__.skipField(tag)
      }
    }
    team.supernova.graph.messages.DiskSpace(
        amount = __amount,
        unit = __unit
    )
  }
  def withAmount(__v: _root_.scala.Double): DiskSpace = copy(amount = __v)
  def withUnit(__v: team.supernova.graph.messages.DiskSpace.SpaceUnit): DiskSpace = copy(unit = __v)
  /**
   * Returns null for a field holding its default value, in line with default values being left off
   * the wire; a field number other than 1 or 2 throws a MatchError.
   */
  def getField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): _root_.scala.Any = {
    __field.getNumber match {
      case 1 => {
        val __t = amount
        if (__t != 0.0) __t else null
      }
      case 2 => {
        val __t = unit.javaValueDescriptor
        if (__t.getNumber() != 0) __t else null
      }
    }
  }
  override def toString: String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
  def companion: team.supernova.graph.messages.DiskSpace.type = team.supernova.graph.messages.DiskSpace
}

object DiskSpace extends _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[team.supernova.graph.messages.DiskSpace] {
  implicit def messageCompanion: _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[team.supernova.graph.messages.DiskSpace] = this
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, _root_.scala.Any]): team.supernova.graph.messages.DiskSpace = {
    // Rejects descriptors that belong to other message types; a missing key falls back to 0.0 or
    // to the descriptor of B.
    _root_.scala.Predef.require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    val __fields = javaDescriptor.getFields
    team.supernova.graph.messages.DiskSpace(
      __fieldsMap.getOrElse(__fields.get(0), 0.0).asInstanceOf[_root_.scala.Double],
      team.supernova.graph.messages.DiskSpace.SpaceUnit.fromValue(__fieldsMap.getOrElse(__fields.get(1), team.supernova.graph.messages.DiskSpace.SpaceUnit.B.javaValueDescriptor).asInstanceOf[_root_.com.google.protobuf.Descriptors.EnumValueDescriptor].getNumber)
    )
  }
  /**
   * Takes the message type at index 1 from MessagesProto's file descriptor.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = MessagesProto.javaDescriptor.getMessageTypes().get(1)
  /**
   * Neither field holds a nested message, so every call throws.
   */
  def messageCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[_] = throw new MatchError(__field)
  /**
   * Field 2 is the only enum field; any other number throws a MatchError.
   */
  def enumCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[_] = {
    _root_.scala.Predef.require(__field.getContainingType() == javaDescriptor, "FieldDescriptor does not match message type.")
    __field.getNumber match {
      case 2 => team.supernova.graph.messages.DiskSpace.SpaceUnit
    }
  }
  /**
   * Built on first use; it equals the all-default message, which encodes to zero bytes.
   */
  lazy val defaultInstance = team.supernova.graph.messages.DiskSpace(
    amount = 0.0,
    unit = team.supernova.graph.messages.DiskSpace.SpaceUnit.B
  )
  sealed trait SpaceUnit extends _root_.com.trueaccord.scalapb.GeneratedEnum {
    type EnumType = SpaceUnit
    def isB: _root_.scala.Boolean = false
    def isKb: _root_.scala.Boolean = false
    def isMb: _root_.scala.Boolean = false
    def isGb: _root_.scala.Boolean = false
    def isTb: _root_.scala.Boolean = false
    def isUnrecognized: _root_.scala.Boolean = false
    def companion: _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[SpaceUnit] = team.supernova.graph.messages.DiskSpace.SpaceUnit
  }
  object SpaceUnit extends _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[SpaceUnit] {
    implicit def enumCompanion: _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[SpaceUnit] = this
    @SerialVersionUID(0L)
    case object B extends SpaceUnit {
      val value = 0
      val index = 0
      val name = "B"
      override def isB: _root_.scala.Boolean = true
    }
    
    @SerialVersionUID(0L)
    case object KB extends SpaceUnit {
      val value = 1
      val index = 1
      val name = "KB"
      override def isKb: _root_.scala.Boolean = true
    }
    
    @SerialVersionUID(0L)
    case object MB extends SpaceUnit {
      val value = 2
      val index = 2
      val name = "MB"
      override def isMb: _root_.scala.Boolean = true
    }
    
    @SerialVersionUID(0L)
    case object GB extends SpaceUnit {
      val value = 3
      val index = 3
      val name = "GB"
      override def isGb: _root_.scala.Boolean = true
    }
    
    @SerialVersionUID(0L)
    case object TB extends SpaceUnit {
      val value = 4
      val index = 4
      val name = "TB"
      override def isTb: _root_.scala.Boolean = true
    }
    
    /**
     * Keeps a wire number outside 0 to 4 so it is not lost when read and written again; an index
     * of -1 marks that it is absent from values.
     */
    @SerialVersionUID(0L)
    case class Unrecognized(value: _root_.scala.Int) extends SpaceUnit {
      val name = "UNRECOGNIZED"
      val index = -1
      override def isUnrecognized: _root_.scala.Boolean = true
    }
    
    /**
     * Leaves out Unrecognized, so it lists the five declared units in order of their wire numbers.
     */
    lazy val values: scala.collection.Seq[SpaceUnit] = scala.collection.Seq(B, KB, MB, GB, TB)
    /**
     * For example, 3 maps to GB and 7 maps to Unrecognized(7); negative numbers also end up in
     * Unrecognized.
     */
    def fromValue(value: _root_.scala.Int): SpaceUnit = value match {
      case 0 => B
      case 1 => KB
      case 2 => MB
      case 3 => GB
      case 4 => TB
      case __other => Unrecognized(__other)
    }
    def javaDescriptor: _root_.com.google.protobuf.Descriptors.EnumDescriptor = team.supernova.graph.messages.DiskSpace.javaDescriptor.getEnumTypes().get(0)
  }
  /**
   * Lets a lens that points at a DiskSpace inside some outer type UpperPB reach into amount or
   * unit, applying updates through copy.
   */
  implicit class DiskSpaceLens[UpperPB](_l: _root_.com.trueaccord.lenses.Lens[UpperPB, team.supernova.graph.messages.DiskSpace]) extends _root_.com.trueaccord.lenses.ObjectLens[UpperPB, team.supernova.graph.messages.DiskSpace](_l) {
    def amount: _root_.com.trueaccord.lenses.Lens[UpperPB, _root_.scala.Double] = field(_.amount)((c_, f_) => c_.copy(amount = f_))
    def unit: _root_.com.trueaccord.lenses.Lens[UpperPB, team.supernova.graph.messages.DiskSpace.SpaceUnit] = field(_.unit)((c_, f_) => c_.copy(unit = f_))
  }
  /**
   * Field numbers as they appear in the tags: 9 >> 3 = 1 and 16 >> 3 = 2.
   */
  final val AMOUNT_FIELD_NUMBER = 1
  final val UNIT_FIELD_NUMBER = 2
}
