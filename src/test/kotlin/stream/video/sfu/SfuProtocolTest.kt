/*
 * Checks the SFU protocol messages against their Wire adapters, using the fully populated fixtures
 * from Samples. Every message must decode back equal to itself, and the forward writer, the
 * reverse writer and encodedSize must agree byte for byte. Unknown tags and unknown enum numbers
 * must survive a decode and be written back. Two payloads in one request or event must be refused,
 * redaction must strip unknown fields at every level, and default instances must encode to
 * nothing.
 */
package stream.video.sfu

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import stream.video.sfu.Samples.participant
import stream.video.sfu.event.AudioLevelChanged
import stream.video.sfu.event.Error
import stream.video.sfu.event.GoAway
import stream.video.sfu.event.HealthCheckRequest
import stream.video.sfu.event.HealthCheckResponse
import stream.video.sfu.event.JoinRequest
import stream.video.sfu.event.ParticipantJoined
import stream.video.sfu.event.PinsChanged
import stream.video.sfu.event.SfuEvent
import stream.video.sfu.event.SfuRequest
import stream.video.sfu.event.TrackPublished
import stream.video.sfu.models.Call
import stream.video.sfu.models.GoAwayReason
import stream.video.sfu.models.Participant
import stream.video.sfu.models.ParticipantCount
import stream.video.sfu.models.Pin
import stream.video.sfu.models.TrackType
import stream.video.sfu.signal.TrackMuteState

class SfuProtocolTest {
  /**
   * The unchecked cast lets one helper encode and decode a message of any type through its own
   * adapter.
   */
  @Suppress("UNCHECKED_CAST")
  private fun adapterOf(message: Message<*, *>) = message.adapter as ProtoAdapter<Any>

  private fun assertRoundTrip(message: Message<*, *>) {
    val adapter = adapterOf(message)
    // Equality includes unknownFields, so this also catches bytes that are lost or added during
    // the round trip.
    assertEquals(message, adapter.decode(adapter.encode(message)))
  }

  /** The bytes of one field, written as a peer would send them. */
  private fun <T> field(tag: Int, adapter: ProtoAdapter<T>, value: T): ByteString {
    val buffer = Buffer()
    // Writes the key and value with the forward writer; message adapters get a length prefix too.
    // field(1, ProtoAdapter.INT32, 5) gives the two bytes 0x08 0x05.
    adapter.encodeWithTag(ProtoWriter(buffer), tag, value)
    return buffer.readByteString()
  }

  @Test fun joinRequestRoundTrips() {
    val request = SfuRequest(join_request = Samples.joinRequest)
    val decoded = SfuRequest.ADAPTER.decode(SfuRequest.ADAPTER.encodeByteString(request))
    assertEquals(request, decoded)
    // Reaching four levels down confirms that nested messages are decoded, not just compared as a
    // whole.
    assertEquals("Pixel", decoded.join_request!!.client_details!!.device!!.name)
  }

  @Test fun healthCheckRoundTrips() {
    assertRoundTrip(SfuRequest(health_check_request = HealthCheckRequest()))
    assertRoundTrip(SfuEvent(health_check_response = HealthCheckResponse(ParticipantCount(7, 2))))
  }

  @Test fun everyEventPayloadRoundTrips() {
    // The count guards that the fixture list still covers every event payload before each one is
    // round-tripped.
    assertEquals(20, Samples.events.size)
    Samples.events.forEach { assertRoundTrip(it) }
  }

  @Test fun aMessageKeepsTheListItWasBuiltWith() {
    val pins = mutableListOf(Pin(user_id = "alice", session_id = "s1"))
    val event = PinsChanged(pins)
    // Clearing the source list afterwards must not change the event, so the constructor is
    // expected to keep its own list.
    pins.clear()
    assertEquals(listOf(Pin(user_id = "alice", session_id = "s1")), event.pins)
  }

  @Test fun signallingMessagesRoundTrip() {
    Samples.signals.forEach { assertRoundTrip(it) }
  }

  @Test fun standaloneModelsRoundTrip() {
    assertRoundTrip(Samples.call)
    assertRoundTrip(Samples.streamQuality)
  }

  @Test fun unknownFieldsAndEnumNumbersAreKeptAndWrittenBack() {
    val future = field(15, ProtoAdapter.STRING, "from a newer peer")
    val bytes = SfuRequest.ADAPTER.encodeByteString(SfuRequest(join_request = Samples.joinRequest))
    val withFuture = Buffer().write(bytes).write(future).readByteString()
    val request = SfuRequest.ADAPTER.decode(withFuture)
    // Tag 15 is outside the request's known fields, so its bytes must end up in unknownFields,
    // exactly as they were appended.
    assertEquals(future, request.unknownFields)
    // Unknown bytes are written after the known fields, which is why bytes appended at the end
    // re-encode identically.
    assertEquals(withFuture, request.encodeByteString())

    val reason5 = field(1, ProtoAdapter.INT32, 5)
    val goAway = GoAway.ADAPTER.decode(reason5)
    // Reason number 5 matches no GoAwayReason constant, so the field reads as UNSPECIFIED, yet the
    // original number is still written back.
    assertEquals(GoAwayReason.GO_AWAY_REASON_UNSPECIFIED, goAway.reason)
    assertEquals(reason5, goAway.encodeByteString())

    val type99 = field(3, ProtoAdapter.INT32, 99)
    // In the participant's bytes, tag 3 holds number 1 (known, AUDIO per the assert below) and
    // number 99 (unknown). The same unknown 99 is also placed at the outer TrackPublished level.
    val participantBytes = Buffer().write(field(3, ProtoAdapter.INT32, 1)).write(type99).readByteString()
    val published = Buffer().write(field(4, ProtoAdapter.BYTES, participantBytes)).write(type99)
        .readByteString()
    val decoded = TrackPublished.ADAPTER.decode(published)
    assertEquals(TrackType.TRACK_TYPE_UNSPECIFIED, decoded.type)
    assertEquals(listOf(TrackType.TRACK_TYPE_AUDIO), decoded.participant!!.published_tracks)
    // Only the outer unknown number lands here; the nested 99 stays in the participant's own
    // unknownFields, which the exact re-encode below depends on.
    assertEquals(type99, decoded.unknownFields)
    assertEquals(published, decoded.encodeByteString())
  }

  @Test fun twoPayloadsAreRefused() {
    assertThrows<IllegalArgumentException> {
      // The constructor rejects a request that sets two payload fields.
      SfuRequest(join_request = JoinRequest(), health_check_request = HealthCheckRequest())
    }
    assertThrows<IllegalArgumentException> {
      // The decoder enforces the same one-payload rule when the bytes carry both tag 1 and tag 2.
      SfuRequest.ADAPTER.decode(Buffer().write(field(1, JoinRequest.ADAPTER, Samples.joinRequest))
          .write(field(2, HealthCheckRequest.ADAPTER, HealthCheckRequest())).readByteString())
    }
    assertThrows<IllegalArgumentException> {
      SfuEvent(go_away = GoAway(), health_check_response = HealthCheckResponse())
    }
    assertThrows<IllegalArgumentException> {
      // Index 9 is the join_response event; appending a go_away payload under tag 20 makes two
      // payloads in one event.
      SfuEvent.ADAPTER.decode(Buffer().write(Samples.events[9].encodeByteString())
          .write(field(20, GoAway.ADAPTER, GoAway())).readByteString())
    }
  }

  @Test fun redactDropsUnknownFieldsAtEveryLevelAndStringsInCustom() {
    val extra = field(15, ProtoAdapter.STRING, "from a newer peer")
    // The same extra bytes are placed at three levels: the event, the ParticipantJoined message
    // and the participant inside it.
    val event = SfuEvent(
        participant_joined = ParticipantJoined("default:c1", participant.copy(unknownFields = extra), extra),
        unknownFields = extra)
    val redacted = SfuEvent.ADAPTER.redact(event)
    // Expected result: unknown fields are gone at every level, and string values in custom become
    // null while numbers stay.
    val expected = participant.copy(custom = mapOf("team" to null, "score" to 3.0))
    assertEquals(SfuEvent(participant_joined = ParticipantJoined("default:c1", expected)), redacted)

    // Redaction reaches into lists inside custom: the string "a" becomes null, while 1.0 and the
    // boolean are left as they are.
    val call = Call.ADAPTER.redact(Samples.call.copy(custom = mapOf("tags" to listOf("a", 1.0), "open" to true)))
    assertEquals(mapOf("tags" to listOf(null, 1.0), "open" to true), call.custom)
  }

  /** ProtoWriter takes nested lengths from encodedSize; ReverseProtoWriter measures what it wrote. */
  @Test fun forwardAndReverseWritersAgree() {
    // All sample messages are covered, so any adapter whose encodedSize or reverse encode drifts
    // from its forward encode shows up here.
    val messages: List<Message<*, *>> = listOf(SfuRequest(join_request = Samples.joinRequest)) +
        Samples.events + Samples.signals + Samples.call + Samples.streamQuality
    for (message in messages) {
      val adapter = adapterOf(message)
      val forward = Buffer()
      adapter.encode(ProtoWriter(forward), message)
      val reverse = adapter.encodeByteString(message)
      // The message's toString serves as the failure text, naming which sample disagreed.
      assertEquals(reverse, forward.readByteString(), message.toString())
      assertEquals(reverse.size, adapter.encodedSize(message), message.toString())
    }
  }

  @Test fun identityValuesAreNotWritten() {
    // Every field in these instances is at its identity value, so each must encode to an empty
    // byte string.
    val defaults: List<Message<*, *>> = listOf(SfuEvent(), SfuRequest(), JoinRequest(), Participant(),
        GoAway(), TrackPublished(), Error(), AudioLevelChanged(), Call(), TrackMuteState())
    for (message in defaults) {
      assertEquals(ByteString.EMPTY, message.encodeByteString(), message.toString())
    }
  }
}
