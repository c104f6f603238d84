/*
 * Builds at runtime the protobuf file descriptor that the message companions read their types
 * from. It adds message builders in a fixed order and resolves them with FileDescriptor.buildFrom.
 * Each companion's javaDescriptor picks its message by index in that order, so adding, removing or
 * reordering a message type shifts every later index. Small helpers fill in field labels, numbers
 * and type names, and number enum values.
 */
package team.supernova.graph.messages

import com.google.protobuf.DescriptorProtos.{DescriptorProto, EnumDescriptorProto, EnumValueDescriptorProto, FieldDescriptorProto, FileDescriptorProto}
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label.{LABEL_OPTIONAL, LABEL_REPEATED}
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type._
import scala.collection.JavaConverters._

/**
 * The descriptor of messages.proto (proto3, package team.supernova.graph), whose message types the
 * companions look up by position. Positions 6 and 7 hold two messages whose classes are not in this
 * part; they stand here without fields so that GraphiteEvent keeps position 8.
 */
object MessagesProto {
  /**
   * Lazy, so the descriptor is built once, on first access by any companion; a definition that
   * fails validation throws DescriptorValidationException from buildFrom at that point.
   */
  lazy val javaDescriptor: com.google.protobuf.Descriptors.FileDescriptor = {
    // Type names are fully qualified with a leading dot and nested enums are named through their
    // message, as in .team.supernova.graph.RawEvent.MessageTypeEnum. GraphiteEvent's nine string
    // fields are numbered by position from 1, so clusterName is 1 and metricValue is 9.
    val proto = FileDescriptorProto.newBuilder().setName("messages.proto").setPackage("team.supernova.graph").setSyntax("proto3")
      .addMessageType(message("RawEvent",
        field("messageType", 1, TYPE_ENUM, ".team.supernova.graph.RawEvent.MessageTypeEnum"),
        field("value", 2, TYPE_BYTES))
        .addEnumType(enumType("MessageTypeEnum", "ClusterMaturityEvent", "NagiosEvent", "OpsCenterNodeEvent", "GraphiteEvent")))
      .addMessageType(message("DiskSpace",
        field("amount", 1, TYPE_DOUBLE),
        field("unit", 2, TYPE_ENUM, ".team.supernova.graph.DiskSpace.SpaceUnit"))
        .addEnumType(enumType("SpaceUnit", "B", "KB", "MB", "GB", "TB")))
      .addMessageType(message("OpsContact"))
      .addMessageType(message("KeyspaceDiskUsage",
        field("clusterName", 1, TYPE_STRING),
        field("keyspaceName", 2, TYPE_STRING),
        field("actual", 3, TYPE_MESSAGE, ".team.supernova.graph.DiskSpace"),
        field("expected", 4, TYPE_MESSAGE, ".team.supernova.graph.DiskSpace"),
        field("opsContact", 5, TYPE_MESSAGE, ".team.supernova.graph.OpsContact").toBuilder.setLabel(LABEL_REPEATED).build()))
      .addMessageType(message("ClusterMaturityEvent",
        field("hostname", 1, TYPE_STRING),
        field("date", 2, TYPE_STRING),
        field("eventTime", 3, TYPE_INT64),
        field("eventMessage", 4, TYPE_STRING)))
      .addMessageType(message("NagiosEvent",
        field("hostState", 1, TYPE_STRING),
        field("host", 2, TYPE_STRING),
        field("alias", 3, TYPE_STRING),
        field("num_services_ok", 4, TYPE_INT32),
        field("num_services_warn", 5, TYPE_INT32),
        field("num_services_crit", 6, TYPE_INT32),
        field("num_services_unknown", 7, TYPE_INT32),
        field("num_services_pending", 8, TYPE_INT32)))
      .addMessageType(message("NotInThisPart6"))
      .addMessageType(message("NotInThisPart7"))
      .addMessageType(message("GraphiteEvent",
        Seq("clusterName", "keyspaceName", "dataCenterName", "serverName", "applicationId", "driverVersion", "operationName",
          "metricType", "metricValue").zipWithIndex.map { case (name, i) => field(name, i + 1, TYPE_STRING) }: _*))
      .build()
    // The dependency array is empty, so every type named must be declared in this same file or
    // buildFrom fails.
    com.google.protobuf.Descriptors.FileDescriptor.buildFrom(proto, Array())
  }

  /**
   * Returns the builder, not the built message, so the caller can still attach nested enum types.
   */
  private def message(name: String, fields: FieldDescriptorProto*): DescriptorProto.Builder =
    DescriptorProto.newBuilder().setName(name).addAllField(fields.asJava)

  /**
   * Every field is LABEL_OPTIONAL unless the caller relabels it, as opsContact is made repeated by
   * rebuilding. typeName is left unset when empty, which scalar fields need, while enum and
   * message fields must pass one.
   */
  private def field(name: String, number: Int, fieldType: FieldDescriptorProto.Type, typeName: String = ""): FieldDescriptorProto = {
    val b = FieldDescriptorProto.newBuilder().setName(name).setNumber(number).setLabel(LABEL_OPTIONAL).setType(fieldType)
    if (typeName.nonEmpty) b.setTypeName(typeName)
    b.build()
  }

  /**
   * Numbers values by position from 0, so the first one is the proto3 default: B for SpaceUnit and
   * ClusterMaturityEvent for MessageTypeEnum.
   */
  private def enumType(name: String, values: String*): EnumDescriptorProto =
    EnumDescriptorProto.newBuilder().setName(name).addAllValue(values.zipWithIndex.map { case (v, i) =>
      EnumValueDescriptorProto.newBuilder().setName(v).setNumber(i).build()
    }.asJava).build()
}
