/*
 * Shows a caller's full cycle with Wire: it builds an SfuRequest holding only a join_request and
 * an SfuEvent holding only participant_joined. It encodes each one to a byte array, decodes those
 * bytes with the same adapter and prints the byte count beside the decoded message's toString.
 */
package stream.video.sfu

import stream.video.sfu.event.JoinRequest
import stream.video.sfu.event.ParticipantJoined
import stream.video.sfu.event.SfuEvent
import stream.video.sfu.event.SfuRequest
import stream.video.sfu.models.Browser
import stream.video.sfu.models.ClientDetails
import stream.video.sfu.models.Device
import stream.video.sfu.models.OS
import stream.video.sfu.models.Participant
import stream.video.sfu.models.Sdk
import stream.video.sfu.models.SdkType

/** A caller's side: build a request and an event, encode them, decode the bytes and print them. */
fun main() {
  // Only one payload is set on the request; setting a second one is rejected, as the protocol
  // tests check.
  val request = SfuRequest(join_request = JoinRequest(
      token = "user-token",
      session_id = "session-1",
      client_details = ClientDetails(
          sdk = Sdk(type = SdkType.SDK_TYPE_ANDROID, major = "1", minor = "0", patch = "0"),
          os = OS(name = "Android", version = "14"),
          browser = Browser(name = "WebView", version = "120"),
          device = Device(name = "Pixel 8", version = "1"))))
  val requestBytes = SfuRequest.ADAPTER.encode(request)
  // Decoding is done on the freshly encoded bytes, so the printed text should match the original
  // message field for field.
  println("request (${requestBytes.size} bytes): ${SfuRequest.ADAPTER.decode(requestBytes)}")

  val event = SfuEvent(participant_joined = ParticipantJoined(
      call_cid = "default:call-1",
      participant = Participant(user_id = "alice", session_id = "session-2", name = "Alice")))
  val eventBytes = SfuEvent.ADAPTER.encode(event)
  println("event (${eventBytes.size} bytes): ${SfuEvent.ADAPTER.decode(eventBytes)}")
}
