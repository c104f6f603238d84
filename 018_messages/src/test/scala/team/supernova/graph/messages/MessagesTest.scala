/*
 * Tests the generated message classes by round trips through bytes and through fields maps, plus
 * checks of text format, field numbers and exact wire bytes. roundTrip also matches each class
 * name to its descriptor's name, so a wrong index in a companion's javaDescriptor fails here.
 * Enums are checked for keeping unrecognised numbers and for leaving the zero default off the
 * wire.
 */
package team.supernova.graph.messages

import com.google.protobuf.ByteString
import com.trueaccord.scalapb.{GeneratedMessage, GeneratedMessageCompanion, Message}
import org.junit.jupiter.api.Assertions.{assertArrayEquals, assertEquals, assertTrue}
import org.junit.jupiter.api.Test
import scala.collection.JavaConverters._

class MessagesTest {

  /** Encodes, parses back, and checks equality, the fields map and the descriptor's name; returns the bytes. */
  private def roundTrip[A <: GeneratedMessage with Message[A]](m: A)(implicit c: GeneratedMessageCompanion[A]): Array[Byte] = {
    val bytes = m.toByteArray
    assertEquals(m, c.parseFrom(bytes))
    assertEquals(m, c.fromFieldsMap(m.getAllFields))
    // Catches a companion that points at the wrong position in MessagesProto, since the descriptor
    // found there would carry another name.
    assertEquals(m.getClass.getSimpleName, c.javaDescriptor.getName)
    bytes
  }

  @Test def clusterMaturityEvent(): Unit = {
    val m = ClusterMaturityEvent("node1", "2017-05-01", 1493640000000L, "mature")
    roundTrip(m)
    // Field 3 is eventTime, so getField gives back the long as set.
    assertEquals(1493640000000L, m.getField(ClusterMaturityEvent.javaDescriptor.findFieldByNumber(3)))
    assertEquals("hostname: \"node1\"\ndate: \"2017-05-01\"\neventTime: 1493640000000\neventMessage: \"mature\"\n", m.toString)
    // only the set field is written: tag, length, one byte
    assertArrayEquals(Array[Byte](10, 1, 'n'), roundTrip(ClusterMaturityEvent(hostname = "n")))
    // Every field of the default instance is at its proto3 default, so nothing is written.
    assertEquals(0, roundTrip(ClusterMaturityEvent.defaultInstance).length)
  }

  @Test def nagiosEvent(): Unit = {
    val m = NagiosEvent("UP", "db1", "database", 12, 1, 0, -1, 3)
    roundTrip(m)
    assertTrue(m.toString.contains("num_services_unknown: -1"))
    // num_services_crit is 0 here, the proto3 default, and getField answers null for it.
    assertEquals(null, m.getField(NagiosEvent.javaDescriptor.findFieldByName("num_services_crit")))
    // Field 8 as a varint: tag 8<<3|0 = 64, then the value 3; the seven fields left at 0 write
    // nothing.
    assertArrayEquals(Array[Byte](64, 3), NagiosEvent(numServicesPending = 3).toByteArray)
  }

  @Test def graphiteEvent(): Unit = {
    roundTrip(GraphiteEvent("c1", "ks", "dc1", "s1", "app", "3.1", "read", "latency", "12.5"))
    // metricValue is string field 9: tag 9<<3|2 = 74, length 1, then '7'.
    assertArrayEquals(Array[Byte](74, 1, '7'), roundTrip(GraphiteEvent(metricValue = "7")))
    assertEquals("metricValue: \"7\"\n", GraphiteEvent(metricValue = "7").toString)
  }

  @Test def diskSpaceEnum(): Unit = {
    val m = DiskSpace(1.5, DiskSpace.SpaceUnit.KB)
    roundTrip(m)
    assertEquals("amount: 1.5\nunit: KB\n", m.toString)
    assertEquals(DiskSpace.SpaceUnit, DiskSpace.enumCompanionForField(DiskSpace.javaDescriptor.findFieldByName("unit")))
    // the default unit B stays off the wire
    assertEquals(9, DiskSpace(1.5).serializedSize)
    // an unknown unit number is kept and written back unchanged
    val unknown = Array[Byte](16, 9)
    // The bytes 16, 9 are field 2 as a varint (2<<3|0 = 16) with value 9, outside SpaceUnit's
    // numbers 0 to 4, so it parses as Unrecognized(9).
    assertEquals(DiskSpace(unit = DiskSpace.SpaceUnit.Unrecognized(9)), DiskSpace.parseFrom(unknown))
    assertArrayEquals(unknown, DiskSpace.parseFrom(unknown).toByteArray)
  }

  @Test def rawEventEnumAndBytes(): Unit = {
    // value carries another message's encoding as raw bytes, with the enum saying which type it
    // is, and the next assertion decodes it back through both layers.
    val m = RawEvent(RawEvent.MessageTypeEnum.GraphiteEvent, GraphiteEvent(serverName = "s1").toByteString)
    roundTrip(m)
    assertEquals(GraphiteEvent(serverName = "s1"), GraphiteEvent.parseFrom(RawEvent.parseFrom(m.toByteArray).value.toByteArray))
    assertEquals("GraphiteEvent", m.messageType.javaValueDescriptor.getName)
    // The Scala enum's values must match the descriptor's in the same order, which is the
    // numbering MessagesProto gives by position.
    assertEquals(RawEvent.MessageTypeEnum.values.map(_.name), RawEvent.MessageTypeEnum.javaDescriptor.getValues.asScala.map(_.getName))
    // The type stays at its zero default and the bytes are empty, so neither field is written.
    assertEquals(0, RawEvent(value = ByteString.EMPTY).serializedSize)
    // Field 1 as a varint (tag 8) with value 42, beyond the four known values 0 to 3.
    assertEquals(RawEvent.MessageTypeEnum.Unrecognized(42), RawEvent.parseFrom(Array[Byte](8, 42)).messageType)
  }

  @Test def keyspaceDiskUsageNestsMessages(): Unit = {
    val m = KeyspaceDiskUsage("c1", "ks", Some(DiskSpace(2, DiskSpace.SpaceUnit.GB)), Some(DiskSpace(1, DiskSpace.SpaceUnit.TB)),
      Seq(OpsContact(), OpsContact()))
    roundTrip(m)
    // Two empty contacts come back as two entries, since each repeated element is written as its
    // own tag and zero length.
    assertEquals(2, KeyspaceDiskUsage.parseFrom(m.toByteArray).opsContact.size)
    assertTrue(m.toString.contains("actual {\n  amount: 2.0\n  unit: GB\n}"), m.toString)
    assertEquals(OpsContact, KeyspaceDiskUsage.messageCompanionForField(KeyspaceDiskUsage.javaDescriptor.findFieldByNumber(5)))
    // an unset nested message is left off, an empty one set is written as tag and zero length
    assertArrayEquals(Array[Byte](26, 0), roundTrip(KeyspaceDiskUsage(actual = Some(DiskSpace()))))
    // An empty message round-trips through zero bytes and matches the descriptor at index 2 by
    // name.
    roundTrip(OpsContact())
  }
}
