/*
 * An immutable protobuf message records one keyspace's disk usage within a named cluster: optional
 * actual and expected DiskSpace values plus a list of OpsContact entries. serializedSize measures
 * the encoded form and caches the result, and writeTo relies on that size to put a length before
 * each nested message. mergeFrom reads wire data onto a copy of the current values and returns a
 * new instance. The companion object rebuilds instances from descriptor-keyed maps, resolves
 * companions for nested fields and supplies lenses for nested updates.
 */
package team.supernova.graph.messages

@SerialVersionUID(0L)
final case class KeyspaceDiskUsage(
                                    clusterName: String = "",
                                    keyspaceName: String = "",
                                    actual: _root_.scala.Option[team.supernova.graph.messages.DiskSpace] = None,
                                    expected: _root_.scala.Option[team.supernova.graph.messages.DiskSpace] = None,
                                    opsContact: _root_.scala.Seq[team.supernova.graph.messages.OpsContact] = Nil
                                  ) extends com.trueaccord.scalapb.GeneratedMessage with com.trueaccord.scalapb.Message[KeyspaceDiskUsage] with com.trueaccord.lenses.Updatable[KeyspaceDiskUsage] {
  // 0 means "not computed yet"; the size is computed lazily on first access
  @transient
  private[this] var __serializedSizeCachedValue: _root_.scala.Int = 0
  /**
   * Empty strings and absent options add nothing, matching what writeTo leaves out. Each nested
   * message costs one tag byte, a varint length and its own bytes. For example, an actual
   * DiskSpace of 5 bytes adds 1 + 1 + 5 = 7.
   */
  private[this] def __computeSerializedValue(): _root_.scala.Int = {
    var __size = 0
    if (clusterName != "") {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(1, clusterName)
    }
    if (keyspaceName != "") {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(2, keyspaceName)
    }
    if (actual.isDefined) {
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(actual.get.serializedSize) + actual.get.serializedSize
    }
    if (expected.isDefined) {
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(expected.get.serializedSize) + expected.get.serializedSize
    }
    opsContact.foreach { opsContact =>
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(opsContact.serializedSize) + opsContact.serializedSize
    }
    __size
  }
  /**
   * A message whose fields are all empty measures 0 bytes, so it is measured again on every call.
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
   * Fields go out in field-number order. Wire type 2 (length-delimited) is used for every nested
   * message, and each length comes from its cached serializedSize.
   */
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): Unit = {
    {
      val __v = clusterName
      if (__v != "") {
        _output__.writeString(1, __v)
      }
    };
    {
      val __v = keyspaceName
      if (__v != "") {
        _output__.writeString(2, __v)
      }
    };
    // Nested messages need a length prefix before their bytes, so their size must be known before
    // writing.
    actual.foreach { __v =>
      _output__.writeTag(3, 2)
      _output__.writeUInt32NoTag(__v.serializedSize)
      __v.writeTo(_output__)
    };
    expected.foreach { __v =>
      _output__.writeTag(4, 2)
      _output__.writeUInt32NoTag(__v.serializedSize)
      __v.writeTo(_output__)
    };
    opsContact.foreach { __v =>
      _output__.writeTag(5, 2)
      _output__.writeUInt32NoTag(__v.serializedSize)
      __v.writeTo(_output__)
    };
  }
  /**
   * Parsing starts from this instance's values, so the result merges with it rather than replacing
   * it. A later string overwrites an earlier one, a repeated actual or expected merges into the
   * value already held, and each OpsContact is appended.
   */
  def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): team.supernova.graph.messages.KeyspaceDiskUsage = {
    var __clusterName = this.clusterName
    var __keyspaceName = this.keyspaceName
    var __actual = this.actual
    var __expected = this.expected
    val __opsContact = (_root_.scala.collection.immutable.Vector.newBuilder[team.supernova.graph.messages.OpsContact] ++= this.opsContact)
    var _done__ = false
    // The loop runs until readTag returns 0, which marks the end of the input.
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        // Each tag is the field number shifted left by 3, OR'd with wire type 2. For example,
        // field 3 gives (3 << 3) | 2 = 26.
        case 10 =>
          __clusterName = _input__.readString()
        case 18 =>
          __keyspaceName = _input__.readString()
        case 26 =>
          __actual = Some(_root_.com.trueaccord.scalapb.LiteParser.readMessage(_input__, __actual.getOrElse(team.supernova.graph.messages.DiskSpace.defaultInstance)))
        case 34 =>
          __expected = Some(_root_.com.trueaccord.scalapb.LiteParser.readMessage(_input__, __expected.getOrElse(team.supernova.graph.messages.DiskSpace.defaultInstance)))
        case 42 =>
          __opsContact += _root_.com.trueaccord.scalapb.LiteParser.readMessage(_input__, team.supernova.graph.messages.OpsContact.defaultInstance)
        // Unknown fields are skipped and not kept, so they are absent when the message is written
        // again.
        case tag => _input__.skipField(tag)
      }
    }
    team.supernova.graph.messages.KeyspaceDiskUsage(
      clusterName = __clusterName,
      keyspaceName = __keyspaceName,
      actual = __actual,
      expected = __expected,
      opsContact = __opsContact.result()
    )
  }
  def withClusterName(__v: String): KeyspaceDiskUsage = copy(clusterName = __v)
  def withKeyspaceName(__v: String): KeyspaceDiskUsage = copy(keyspaceName = __v)
  /**
   * This gives the default DiskSpace instead of None, so callers can read nested fields without a
   * check. It cannot tell "unset" apart from "set to default".
   */
  def getActual: team.supernova.graph.messages.DiskSpace = actual.getOrElse(team.supernova.graph.messages.DiskSpace.defaultInstance)
  def clearActual: KeyspaceDiskUsage = copy(actual = None)
  def withActual(__v: team.supernova.graph.messages.DiskSpace): KeyspaceDiskUsage = copy(actual = Some(__v))
  def getExpected: team.supernova.graph.messages.DiskSpace = expected.getOrElse(team.supernova.graph.messages.DiskSpace.defaultInstance)
  def clearExpected: KeyspaceDiskUsage = copy(expected = None)
  def withExpected(__v: team.supernova.graph.messages.DiskSpace): KeyspaceDiskUsage = copy(expected = Some(__v))
  def clearOpsContact = copy(opsContact = Seq.empty)
  def addOpsContact(__vs: team.supernova.graph.messages.OpsContact*): KeyspaceDiskUsage = addAllOpsContact(__vs)
  /**
   * The new contacts go after the existing ones, and the original instance is left unchanged.
   */
  def addAllOpsContact(__vs: TraversableOnce[team.supernova.graph.messages.OpsContact]): KeyspaceDiskUsage = copy(opsContact = opsContact ++ __vs)
  def withOpsContact(__v: _root_.scala.Seq[team.supernova.graph.messages.OpsContact]): KeyspaceDiskUsage = copy(opsContact = __v)
  /**
   * Empty strings and absent messages are returned as null, so callers see "unset" in place of a
   * default value. Field numbers outside 1 to 5 raise a MatchError.
   */
  def getField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): scala.Any = {
    __field.getNumber match {
      case 1 =>
        val __t = clusterName
        if (__t != "") __t else null
      case 2 =>
        val __t = keyspaceName
        if (__t != "") __t else null
      case 3 => actual.orNull
      case 4 => expected.orNull
      case 5 => opsContact
    }
  }
  override def toString(): String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
  def companion = team.supernova.graph.messages.KeyspaceDiskUsage
}
object KeyspaceDiskUsage extends com.trueaccord.scalapb.GeneratedMessageCompanion[team.supernova.graph.messages.KeyspaceDiskUsage] {
  implicit def messageCompanion: com.trueaccord.scalapb.GeneratedMessageCompanion[team.supernova.graph.messages.KeyspaceDiskUsage] = this
  /**
   * Keys are looked up by position in the descriptor's field list (0 to 4), which assumes that
   * list runs in field-number order. A missing key falls back to the case class default.
   * Descriptors from another message type fail the require.
   */
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, Any]): team.supernova.graph.messages.KeyspaceDiskUsage = {
    _root_.scala.Predef.require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    val __fields = javaDescriptor.getFields
    team.supernova.graph.messages.KeyspaceDiskUsage(
      __fieldsMap.getOrElse(__fields.get(0), "").asInstanceOf[String],
      __fieldsMap.getOrElse(__fields.get(1), "").asInstanceOf[String],
      __fieldsMap.get(__fields.get(2)).asInstanceOf[_root_.scala.Option[team.supernova.graph.messages.DiskSpace]],
      __fieldsMap.get(__fields.get(3)).asInstanceOf[_root_.scala.Option[team.supernova.graph.messages.DiskSpace]],
      __fieldsMap.getOrElse(__fields.get(4), Nil).asInstanceOf[_root_.scala.Seq[team.supernova.graph.messages.OpsContact]]
    )
  }
  /**
   * This is the fourth message type (index 3) declared in the MessagesProto file descriptor.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = team.supernova.graph.messages.MessagesProto.javaDescriptor.getMessageTypes.get(3)
  /**
   * Only fields 3 to 5 hold messages. Passing the descriptor for field 1 or 2 raises a MatchError.
   */
  def messageCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedMessageCompanion[_] = {
    _root_.scala.Predef.require(__field.getContainingType() == javaDescriptor, "FieldDescriptor does not match message type.")
    var __out: com.trueaccord.scalapb.GeneratedMessageCompanion[_] = null
    (__field.getNumber: @_root_.scala.annotation.switch) match {
      case 3 => __out = team.supernova.graph.messages.DiskSpace
      case 4 => __out = team.supernova.graph.messages.DiskSpace
      case 5 => __out = team.supernova.graph.messages.OpsContact
    }
    __out
  }
  /**
   * None of the fields is an enum, so every call throws.
   */
  def enumCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__field)
  /**
   * Every field takes its case class default here, so this instance serializes to zero bytes.
   */
  lazy val defaultInstance = team.supernova.graph.messages.KeyspaceDiskUsage(
  )
  implicit class KeyspaceDiskUsageLens[UpperPB](_l: _root_.com.trueaccord.lenses.Lens[UpperPB, team.supernova.graph.messages.KeyspaceDiskUsage]) extends _root_.com.trueaccord.lenses.ObjectLens[UpperPB, team.supernova.graph.messages.KeyspaceDiskUsage](_l) {
    def clusterName: _root_.com.trueaccord.lenses.Lens[UpperPB, String] = field(_.clusterName)((c_, f_) => c_.copy(clusterName = f_))
    def keyspaceName: _root_.com.trueaccord.lenses.Lens[UpperPB, String] = field(_.keyspaceName)((c_, f_) => c_.copy(keyspaceName = f_))
    /**
     * Reading through this lens yields the default DiskSpace when actual is unset, and writing
     * always stores Some. Use optionalActual to read or clear the Option itself.
     */
    def actual: _root_.com.trueaccord.lenses.Lens[UpperPB, team.supernova.graph.messages.DiskSpace] = field(_.getActual)((c_, f_) => c_.copy(actual = Some(f_)))
    def optionalActual: _root_.com.trueaccord.lenses.Lens[UpperPB, _root_.scala.Option[team.supernova.graph.messages.DiskSpace]] = field(_.actual)((c_, f_) => c_.copy(actual = f_))
    def expected: _root_.com.trueaccord.lenses.Lens[UpperPB, team.supernova.graph.messages.DiskSpace] = field(_.getExpected)((c_, f_) => c_.copy(expected = Some(f_)))
    def optionalExpected: _root_.com.trueaccord.lenses.Lens[UpperPB, _root_.scala.Option[team.supernova.graph.messages.DiskSpace]] = field(_.expected)((c_, f_) => c_.copy(expected = f_))
    def opsContact: _root_.com.trueaccord.lenses.Lens[UpperPB, _root_.scala.Seq[team.supernova.graph.messages.OpsContact]] = field(_.opsContact)((c_, f_) => c_.copy(opsContact = f_))
  }
  /**
   * These constants match the numbers used in the wire tags, in getField and in
   * messageCompanionForField.
   */
  final val CLUSTERNAME_FIELD_NUMBER = 1
  final val KEYSPACENAME_FIELD_NUMBER = 2
  final val ACTUAL_FIELD_NUMBER = 3
  final val EXPECTED_FIELD_NUMBER = 4
  final val OPSCONTACT_FIELD_NUMBER = 5
}
