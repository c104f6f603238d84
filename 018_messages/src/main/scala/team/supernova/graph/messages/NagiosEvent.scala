/*
 * An immutable protobuf message carries one host's state, host name, alias and five service-status
 * counts, and converts to and from the binary wire format. writeTo and serializedSize both skip
 * every field holding its default ("" or 0), so an all-default event encodes to zero bytes.
 * mergeFrom decodes a stream on top of the current values and builds a new instance. The companion
 * rebuilds instances from descriptor-keyed maps and supplies lenses and field-number constants for
 * nested updates. Instances are changed only through copy, so each withX call yields a fresh
 * object whose size cache starts empty.
 */
package team.supernova.graph.messages

@SerialVersionUID(0L)
final case class NagiosEvent(
                              hostState: String = "",
                              host: String = "",
                              alias: String = "",
                              numServicesOk: Int = 0,
                              numServicesWarn: Int = 0,
                              numServicesCrit: Int = 0,
                              numServicesUnknown: Int = 0,
                              numServicesPending: Int = 0
                            ) extends com.trueaccord.scalapb.GeneratedMessage with com.trueaccord.scalapb.Message[NagiosEvent] with com.trueaccord.lenses.Updatable[NagiosEvent] {
  /**
   * Excluded from Java serialization, so a deserialized instance recomputes its size on first use.
   */
  @transient
  private[this] var __serializedSizeCachedValue: Int = 0

  /**
   * Sums tag-plus-payload sizes for the non-default fields only, matching what writeTo emits; a
   * negative count still costs ten bytes because int32 varints are sign-extended.
   */
  private[this] def __computeSerializedValue(): Int = {
    var __size = 0
    if (hostState != "") {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(1, hostState)
    }
    if (host != "") {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(2, host)
    }
    if (alias != "") {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(3, alias)
    }
    if (numServicesOk != 0) {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeInt32Size(4, numServicesOk)
    }
    if (numServicesWarn != 0) {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeInt32Size(5, numServicesWarn)
    }
    if (numServicesCrit != 0) {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeInt32Size(6, numServicesCrit)
    }
    if (numServicesUnknown != 0) {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeInt32Size(7, numServicesUnknown)
    }
    if (numServicesPending != 0) {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeInt32Size(8, numServicesPending)
    }
    __size
  }

  /**
   * Zero marks "not yet computed", so an all-default message, whose true size is zero, recomputes
   * on every call; that walk is cheap, and the unsynchronized write is harmless because every
   * thread computes the same value.
   */
  final override def serializedSize: Int = {
    var read = __serializedSizeCachedValue
    if (read == 0) {
      read = __computeSerializedValue()
      __serializedSizeCachedValue = read
    }
    read
  }

  /**
   * Fields go out in field-number order with the same default checks as __computeSerializedValue,
   * so the bytes written equal serializedSize.
   */
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): Unit = {
    {
      val __v = hostState
      if (__v != "") {
        _output__.writeString(1, __v)
      }
    };
    {
      val __v = host
      if (__v != "") {
        _output__.writeString(2, __v)
      }
    }
    ;
    {
      val __v = alias
      if (__v != "") {
        _output__.writeString(3, __v)
      }
    }
    ;
    {
      val __v = numServicesOk
      if (__v != 0) {
        _output__.writeInt32(4, __v)
      }
    }
    ;
    {
      val __v = numServicesWarn
      if (__v != 0) {
        _output__.writeInt32(5, __v)
      }
    }
    ;
    {
      val __v = numServicesCrit
      if (__v != 0) {
        _output__.writeInt32(6, __v)
      }
    }
    ;
    {
      val __v = numServicesUnknown
      if (__v != 0) {
        _output__.writeInt32(7, __v)
      }
    }
    ;
    {
      val __v = numServicesPending
      if (__v != 0) {
        _output__.writeInt32(8, __v)
      }
    }
    ;
  }

  /**
   * Starts from this instance's values, so fields absent from the stream keep them. A repeated
   * field overwrites its earlier value, so the last one wins.
   */
  def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): team.supernova.graph.messages.NagiosEvent = {
    var __hostState = this.hostState
    var __host = this.host
    var __alias = this.alias
    var __numServicesOk = this.numServicesOk
    var __numServicesWarn = this.numServicesWarn
    var __numServicesCrit = this.numServicesCrit
    var __numServicesUnknown = this.numServicesUnknown
    var __numServicesPending = this.numServicesPending
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        // readTag returns 0 at end of input, which ends the loop.
        case 0 => _done__ = true
        // Each tag is the field number shifted left three bits plus the wire type, e.g. field 1 as
        // length-delimited (2) gives 8 + 2 = 10, and field 4 as varint (0) gives 32.
        case 10 =>
          __hostState = _input__.readString()
        case 18 =>
          __host = _input__.readString()
        case 26 =>
          __alias = _input__.readString()
        case 32 =>
          __numServicesOk = _input__.readInt32()
        case 40 =>
          __numServicesWarn = _input__.readInt32()
        case 48 =>
          __numServicesCrit = _input__.readInt32()
        case 56 =>
          __numServicesUnknown = _input__.readInt32()
        case 64 =>
          __numServicesPending = _input__.readInt32()
        // Unknown fields are read past and dropped, so they are lost on re-encoding.
        case tag => _input__.skipField(tag)
      }
    }
    team.supernova.graph.messages.NagiosEvent(
      hostState = __hostState,
      host = __host,
      alias = __alias,
      numServicesOk = __numServicesOk,
      numServicesWarn = __numServicesWarn,
      numServicesCrit = __numServicesCrit,
      numServicesUnknown = __numServicesUnknown,
      numServicesPending = __numServicesPending
    )
  }

  /**
   * copy builds a new instance and leaves this one unchanged.
   */
  def withHostState(__v: String): NagiosEvent = copy(hostState = __v)

  def withHost(__v: String): NagiosEvent = copy(host = __v)

  def withAlias(__v: String): NagiosEvent = copy(alias = __v)

  def withNumServicesOk(__v: Int): NagiosEvent = copy(numServicesOk = __v)

  def withNumServicesWarn(__v: Int): NagiosEvent = copy(numServicesWarn = __v)

  def withNumServicesCrit(__v: Int): NagiosEvent = copy(numServicesCrit = __v)

  def withNumServicesUnknown(__v: Int): NagiosEvent = copy(numServicesUnknown = __v)

  def withNumServicesPending(__v: Int): NagiosEvent = copy(numServicesPending = __v)

  /**
   * Returns null for a field at its default and the boxed value otherwise, mirroring the presence
   * rule of writeTo. The unchecked match throws MatchError for any field number outside 1 to 8.
   */
  def getField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): scala.Any = {
    (__field.getNumber: @_root_.scala.unchecked) match {
      case 1 =>

        {
          val __t = hostState;
          if (__t != "") __t else null
        }

      case 2 =>

        {
          val __t = host;
          if (__t != "") __t else null
        }

      case 3 =>

        {
          val __t = alias;
          if (__t != "") __t else null
        }

      case 4 =>

        {
          val __t = numServicesOk;
          if (__t != 0) __t else null
        }

      case 5 =>

        {
          val __t = numServicesWarn;
          if (__t != 0) __t else null
        }

      case 6 =>

        {
          val __t = numServicesCrit;
          if (__t != 0) __t else null
        }

      case 7 =>

        {
          val __t = numServicesUnknown;
          if (__t != 0) __t else null
        }

      case 8 =>

        {
          val __t = numServicesPending;
          if (__t != 0) __t else null
        }

    }
  }

  /**
   * Renders protobuf text format, so default-valued fields are left out of the text.
   */
  override def toString(): String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)

  def companion = team.supernova.graph.messages.NagiosEvent
}

object NagiosEvent extends com.trueaccord.scalapb.GeneratedMessageCompanion[team.supernova.graph.messages.NagiosEvent] {
  /**
   * Lets generic ScalaPB code find this companion implicitly from the message type.
   */
  implicit def messageCompanion: com.trueaccord.scalapb.GeneratedMessageCompanion[team.supernova.graph.messages.NagiosEvent] = this

  /**
   * Rejects descriptors from any other message type before building anything.
   */
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, scala.Any]): team.supernova.graph.messages.NagiosEvent = {
    require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    // Fields are read by position in the descriptor's declaration order, so positions 0 to 7 must
    // line up with constructor parameters hostState through numServicesPending. A missing key
    // takes the default, and a value of the wrong runtime type fails at the cast.
    val __fields = javaDescriptor.getFields;
    team.supernova.graph.messages.NagiosEvent(
      __fieldsMap.getOrElse(__fields.get(0), "").asInstanceOf[String],
      __fieldsMap.getOrElse(__fields.get(1), "").asInstanceOf[String],
      __fieldsMap.getOrElse(__fields.get(2), "").asInstanceOf[String],
      __fieldsMap.getOrElse(__fields.get(3), 0).asInstanceOf[Int],
      __fieldsMap.getOrElse(__fields.get(4), 0).asInstanceOf[Int],
      __fieldsMap.getOrElse(__fields.get(5), 0).asInstanceOf[Int],
      __fieldsMap.getOrElse(__fields.get(6), 0).asInstanceOf[Int],
      __fieldsMap.getOrElse(__fields.get(7), 0).asInstanceOf[Int]
    )
  }

  /**
   * Picks the sixth message type of the file descriptor by index, so reordering messages in the
   * schema would bind this class to the wrong descriptor.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = MessagesProto.javaDescriptor.getMessageTypes.get(5)

  /**
   * No field here is a nested message, so any field passed in throws MatchError.
   */
  def messageCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedMessageCompanion[_] = throw new MatchError(__field)

  /**
   * No field here is an enum, so any field passed in throws MatchError.
   */
  def enumCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__field)

  /**
   * All fields at their defaults; encodes to zero bytes.
   */
  lazy val defaultInstance = team.supernova.graph.messages.NagiosEvent(
  )

  /**
   * Extends a lens focused on a NagiosEvent inside some larger UpperPB, so callers can read or
   * replace a single field without rebuilding the outer structure by hand.
   */
  implicit class NagiosEventLens[UpperPB](_l: com.trueaccord.lenses.Lens[UpperPB, team.supernova.graph.messages.NagiosEvent]) extends com.trueaccord.lenses.ObjectLens[UpperPB, team.supernova.graph.messages.NagiosEvent](_l) {
    def hostState: com.trueaccord.lenses.Lens[UpperPB, String] = field(_.hostState)((c_, f_) => c_.copy(hostState = f_))

    def host: com.trueaccord.lenses.Lens[UpperPB, String] = field(_.host)((c_, f_) => c_.copy(host = f_))

    def alias: com.trueaccord.lenses.Lens[UpperPB, String] = field(_.alias)((c_, f_) => c_.copy(alias = f_))

    def numServicesOk: com.trueaccord.lenses.Lens[UpperPB, Int] = field(_.numServicesOk)((c_, f_) => c_.copy(numServicesOk = f_))

    def numServicesWarn: com.trueaccord.lenses.Lens[UpperPB, Int] = field(_.numServicesWarn)((c_, f_) => c_.copy(numServicesWarn = f_))

    def numServicesCrit: com.trueaccord.lenses.Lens[UpperPB, Int] = field(_.numServicesCrit)((c_, f_) => c_.copy(numServicesCrit = f_))

    def numServicesUnknown: com.trueaccord.lenses.Lens[UpperPB, Int] = field(_.numServicesUnknown)((c_, f_) => c_.copy(numServicesUnknown = f_))

    def numServicesPending: com.trueaccord.lenses.Lens[UpperPB, Int] = field(_.numServicesPending)((c_, f_) => c_.copy(numServicesPending = f_))
  }

  /**
   * These numbers must match the tag cases in mergeFrom, the write calls and the getField cases,
   * e.g. field 3 with wire type 2 gives tag 3 * 8 + 2 = 26.
   */
  final val HOSTSTATE_FIELD_NUMBER = 1
  final val HOST_FIELD_NUMBER = 2
  final val ALIAS_FIELD_NUMBER = 3
  final val NUM_SERVICES_OK_FIELD_NUMBER = 4
  final val NUM_SERVICES_WARN_FIELD_NUMBER = 5
  final val NUM_SERVICES_CRIT_FIELD_NUMBER = 6
  final val NUM_SERVICES_UNKNOWN_FIELD_NUMBER = 7
  final val NUM_SERVICES_PENDING_FIELD_NUMBER = 8
}
