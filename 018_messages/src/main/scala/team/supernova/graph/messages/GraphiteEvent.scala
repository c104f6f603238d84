/*
 * Defines a protobuf message with nine string fields, numbered 1 to 9, where an empty string means
 * a field is unset and is never written. serializedSize computes the encoded length once and
 * caches it. writeTo emits the set fields in field-number order. mergeFrom reads tags until end of
 * input and builds a new instance, so every value is immutable and all updates return copies. The
 * companion object rebuilds instances from descriptor maps, supplies the default instance, and
 * offers lenses for updating the fields inside enclosing messages.
 */
package team.supernova.graph.messages

@SerialVersionUID(0L)
final case class GraphiteEvent(
                                clusterName:    String = "",
                                keyspaceName:   String = "",
                                dataCenterName: String = "",
                                serverName:     String = "",
                                applicationId:  String = "",
                                driverVersion:  String = "",
                                operationName:  String = "",
                                metricType:     String = "",
                                metricValue:    String = ""
                              ) extends com.trueaccord.scalapb.GeneratedMessage with
  com.trueaccord.scalapb.Message[GraphiteEvent] with
  com.trueaccord.lenses.Updatable[GraphiteEvent] {
  @transient
  private[this] var __serializedSizeCachedValue: Int = 0

  /**
   * Each set field costs tag bytes, plus a varint of its UTF-8 byte length, plus those bytes. For
   * example, clusterName "ab" adds 1 + 1 + 2 = 4, and a message with only that field encodes to 4
   * bytes.
   */
  private[this] def __computeSerializedValue(): Int = {
    var __size = 0
    if (clusterName != "") {
      __size += com.google.protobuf.CodedOutputStream.computeStringSize(1, clusterName)
    }
    if (keyspaceName != "") {
      __size += com.google.protobuf.CodedOutputStream.computeStringSize(2, keyspaceName)
    }
    if (dataCenterName != "") {
      __size += com.google.protobuf.CodedOutputStream.computeStringSize(3, dataCenterName)
    }
    if (serverName != "") {
      __size += com.google.protobuf.CodedOutputStream.computeStringSize(4, serverName)
    }
    if (applicationId != "") {
      __size += com.google.protobuf.CodedOutputStream.computeStringSize(5, applicationId)
    }
    if (driverVersion != "") {
      __size += com.google.protobuf.CodedOutputStream.computeStringSize(6, driverVersion)
    }
    if (operationName != "") {
      __size += com.google.protobuf.CodedOutputStream.computeStringSize(7, operationName)
    }
    if (metricType != "") {
      __size += com.google.protobuf.CodedOutputStream.computeStringSize(8, metricType)
    }
    if (metricValue != "") {
      __size += com.google.protobuf.CodedOutputStream.computeStringSize(9, metricValue)
    }
    __size
  }

  /**
   * Two threads racing here may both compute the size, but they store the same value, since the
   * fields never change.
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
   * The skip conditions must match __computeSerializedValue, or the bytes written will differ from
   * serializedSize. Any stream sized from that value would then be truncated or padded.
   */
  def writeTo(`_output__`: com.google.protobuf.CodedOutputStream): Unit = {
    if (clusterName != "") {
      `_output__`.writeString(1, clusterName)
    }
    if (keyspaceName != "") {
      `_output__`.writeString(2, keyspaceName)
    }
    if (dataCenterName != "") {
      `_output__`.writeString(3, dataCenterName)
    }
    if (serverName != "") {
      `_output__`.writeString(4, serverName)
    }
    if (applicationId != "") {
      `_output__`.writeString(5, applicationId)
    }
    if (driverVersion != "") {
      `_output__`.writeString(6, driverVersion)
    }
    if (operationName != "") {
      `_output__`.writeString(7, operationName)
    }
    if (metricType != "") {
      `_output__`.writeString(8, metricType)
    }
    if (metricValue != "") {
      `_output__`.writeString(9, metricValue)
    }
  }

  /**
   * Each local starts from this instance's value, so fields absent from the input keep their
   * current contents. A field seen twice keeps the last value read.
   */
  def mergeFrom(`_input__`: com.google.protobuf.CodedInputStream): GraphiteEvent = {
    var __clusterName = this.clusterName
    var __keyspaceName = this.keyspaceName
    var __dataCenterName = this.dataCenterName
    var __serverName = this.serverName
    var __applicationId = this.applicationId
    var __driverVersion = this.driverVersion
    var __operationName = this.operationName
    var __metricType = this.metricType
    var __metricValue = this.metricValue
    var _done__ = false
    while (!_done__) {
      // A tag is the field number times 8 plus wire type 2 (length-delimited), so field 1 reads as
      // 10 and field 9 as 74.
      val _tag__ = `_input__`.readTag()
      _tag__ match {
        // readTag returns 0 when the input is exhausted, which ends the loop.
        case 0 => _done__ = true
        case 10 =>
          __clusterName = `_input__`.readString()
        case 18 =>
          __keyspaceName = `_input__`.readString()
        case 26 =>
          __dataCenterName = `_input__`.readString()
        case 34 =>
          __serverName = `_input__`.readString()
        case 42 =>
          __applicationId = `_input__`.readString()
        case 50 =>
          __driverVersion = `_input__`.readString()
        case 58 =>
          __operationName = `_input__`.readString()
        case 66 =>
          __metricType = `_input__`.readString()
        case 74 =>
          __metricValue = `_input__`.readString()
        // Unknown fields, or known numbers with an unexpected wire type, are read past and
        // discarded, so re-serializing the result drops them.
        case tag => `_input__`.skipField(tag)
      }
    }
    GraphiteEvent(
      __clusterName,
      __keyspaceName,
      __dataCenterName,
      __serverName,
      __applicationId,
      __driverVersion,
      __operationName,
      __metricType,
      __metricValue
    )
  }

  /**
   * Each with-method returns a modified copy and leaves the receiver unchanged.
   */
  def withClusterName(__v: String): GraphiteEvent = copy(clusterName = __v)

  def withKeyspaceName(__v: String): GraphiteEvent = copy(keyspaceName = __v)

  def withDataCenterName(__v: String): GraphiteEvent = copy(dataCenterName = __v)

  def withServerName(__v: String): GraphiteEvent = copy(serverName = __v)

  def withApplicationId(__v: String): GraphiteEvent = copy(applicationId = __v)

  def withDriverVersion(__v: String): GraphiteEvent = copy(driverVersion = __v)

  def withOperationName(__v: String): GraphiteEvent = copy(operationName = __v)

  def withMetricType(__v: String): GraphiteEvent = copy(metricType = __v)

  def withMetricValue(__v: String): GraphiteEvent = copy(metricValue = __v)

  /**
   * An empty field is reported as null, which signals that it is absent. A field number outside 1
   * to 9 has no case, so it throws a MatchError.
   */
  def getField(__field: com.google.protobuf.Descriptors.FieldDescriptor): scala.Any = {
    __field.getNumber match {
      case 1 =>
        val __t = clusterName
        if (__t != "") __t else null
      case 2 =>
        val __t = keyspaceName
        if (__t != "") __t else null
      case 3 =>
        val __t = dataCenterName
        if (__t != "") __t else null
      case 4 =>
        val __t = serverName
        if (__t != "") __t else null
      case 5 =>
        val __t = applicationId
        if (__t != "") __t else null
      case 6 =>
        val __t = driverVersion
        if (__t != "") __t else null
      case 7 =>
        val __t = operationName
        if (__t != "") __t else null
      case 8 =>
        val __t = metricType
        if (__t != "") __t else null
      case 9 =>
        val __t = metricValue
        if (__t != "") __t else null
    }
  }

  /**
   * Prints the text format, keeping non-ASCII characters as they are rather than escaping them.
   */
  override def toString(): String = com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)

  def companion = GraphiteEvent
}

object GraphiteEvent extends
  com.trueaccord.scalapb.GeneratedMessageCompanion[GraphiteEvent] {
  implicit def messageCompanion: com.trueaccord.scalapb.GeneratedMessageCompanion[GraphiteEvent] = this

  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[com.google.protobuf.Descriptors.FieldDescriptor, scala.Any]): GraphiteEvent = {
    // Rejects descriptors from any other message type with an IllegalArgumentException before any
    // values are read.
    require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    // Looks up fields by position in the descriptor, so index 0 must be field 1, and so on, in
    // constructor order. A missing key becomes "". A non-String value throws a ClassCastException.
    val __fields = javaDescriptor.getFields
    GraphiteEvent(
      __fieldsMap.getOrElse(__fields.get(0), "").asInstanceOf[String],
      __fieldsMap.getOrElse(__fields.get(1), "").asInstanceOf[String],
      __fieldsMap.getOrElse(__fields.get(2), "").asInstanceOf[String],
      __fieldsMap.getOrElse(__fields.get(3), "").asInstanceOf[String],
      __fieldsMap.getOrElse(__fields.get(4), "").asInstanceOf[String],
      __fieldsMap.getOrElse(__fields.get(5), "").asInstanceOf[String],
      __fieldsMap.getOrElse(__fields.get(6), "").asInstanceOf[String],
      __fieldsMap.getOrElse(__fields.get(7), "").asInstanceOf[String],
      __fieldsMap.getOrElse(__fields.get(8), "").asInstanceOf[String]
    )
  }

  /**
   * Resolves to the message type at index 8 in the file-level descriptor.
   */
  def javaDescriptor = MessagesProto.javaDescriptor.getMessageTypes.get(8)

  /**
   * No field holds a message or enum type, so both lookups throw a MatchError for any descriptor
   * passed in.
   */
  def messageCompanionForField(__field: com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedMessageCompanion[_] =
    throw new MatchError(__field)

  def enumCompanionForField(__field: com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedEnumCompanion[_] =
    throw new MatchError(__field)

  /**
   * The instance with all nine fields empty, created on first access.
   */
  lazy val defaultInstance = GraphiteEvent()

  /**
   * Extends a lens that focuses on a GraphiteEvent inside some outer type. Each method narrows it
   * to one string field, with a setter that copies the event with that field replaced.
   */
  implicit class GraphiteEventLens[UpperPB](_l: com.trueaccord.lenses.Lens[UpperPB, GraphiteEvent]) extends com.trueaccord.lenses.ObjectLens[UpperPB, GraphiteEvent](_l) {
    def clusterName: com.trueaccord.lenses.Lens[UpperPB, String] = field(_.clusterName)((c_, f_) => c_.copy(clusterName = f_))

    def keyspaceName: com.trueaccord.lenses.Lens[UpperPB, String] = field(_.keyspaceName)((c_, f_) => c_.copy(keyspaceName = f_))

    def dataCenterName: com.trueaccord.lenses.Lens[UpperPB, String] = field(_.dataCenterName)((c_, f_) => c_.copy(dataCenterName = f_))

    def serverName: com.trueaccord.lenses.Lens[UpperPB, String] = field(_.serverName)((c_, f_) => c_.copy(serverName = f_))

    def applicationId: com.trueaccord.lenses.Lens[UpperPB, String] = field(_.applicationId)((c_, f_) => c_.copy(applicationId = f_))

    def driverVersion: com.trueaccord.lenses.Lens[UpperPB, String] = field(_.driverVersion)((c_, f_) => c_.copy(driverVersion = f_))

    def operationName: com.trueaccord.lenses.Lens[UpperPB, String] = field(_.operationName)((c_, f_) => c_.copy(operationName = f_))

    def metricType: com.trueaccord.lenses.Lens[UpperPB, String] = field(_.metricType)((c_, f_) => c_.copy(metricType = f_))

    def metricValue: com.trueaccord.lenses.Lens[UpperPB, String] = field(_.metricValue)((c_, f_) => c_.copy(metricValue = f_))
  }

  /**
   * These numbers must stay in step with the tag cases in mergeFrom: tag equals number times 8
   * plus 2.
   */
  final val CLUSTERNAME_FIELD_NUMBER = 1
  final val KEYSPACENAME_FIELD_NUMBER = 2
  final val DATACENTERNAME_FIELD_NUMBER = 3
  final val SERVERNAME_FIELD_NUMBER = 4
  final val APPLICATIONID_FIELD_NUMBER = 5
  final val DRIVERVERSION_FIELD_NUMBER = 6
  final val OPERATIONNAME_FIELD_NUMBER = 7
  final val METRICTYPE_FIELD_NUMBER = 8
  final val METRICVALUE_FIELD_NUMBER = 9
}
