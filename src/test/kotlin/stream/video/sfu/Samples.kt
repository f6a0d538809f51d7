/*
 * Holds shared, deeply nested fixtures for the protocol tests, where every field is set to a value
 * other than its default. This matters because identity values are never written: a field that an
 * adapter drops or misreads would still round-trip equal if it held its default, but here it shows
 * up as an inequality. Several values (codec, participant, track, participantCount, pin) are
 * reused inside other messages, so one fixture checks nested encoding in many places. Tests index
 * events by position, with index 9 being the join_response event, and expect exactly 20 entries,
 * so reordering or trimming the list breaks them.
 */
package stream.video.sfu

import java.time.Instant
import stream.video.sfu.event.AudioLevelChanged
import stream.video.sfu.event.AudioMediaRequest
import stream.video.sfu.event.AudioSender
import stream.video.sfu.event.CallEnded
import stream.video.sfu.event.CallGrantsUpdated
import stream.video.sfu.event.ChangePublishQuality
import stream.video.sfu.event.ConnectionQualityChanged
import stream.video.sfu.event.ConnectionQualityInfo
import stream.video.sfu.event.DominantSpeakerChanged
import stream.video.sfu.event.Error
import stream.video.sfu.event.GoAway
import stream.video.sfu.event.HealthCheckResponse
import stream.video.sfu.event.ICERestart
import stream.video.sfu.event.ICETrickle
import stream.video.sfu.event.JoinRequest
import stream.video.sfu.event.JoinResponse
import stream.video.sfu.event.Migration
import stream.video.sfu.event.ParticipantJoined
import stream.video.sfu.event.ParticipantLeft
import stream.video.sfu.event.ParticipantUpdated
import stream.video.sfu.event.PinsChanged
import stream.video.sfu.event.PublisherAnswer
import stream.video.sfu.event.SfuEvent
import stream.video.sfu.event.SubscriberOffer
import stream.video.sfu.event.TrackPublished
import stream.video.sfu.event.TrackUnpublished
import stream.video.sfu.event.VideoLayerSetting
import stream.video.sfu.event.VideoMediaRequest
import stream.video.sfu.event.VideoSender
import stream.video.sfu.models.Browser
import stream.video.sfu.models.CallEndedReason
import stream.video.sfu.models.CallGrants
import stream.video.sfu.models.CallState
import stream.video.sfu.models.ClientDetails
import stream.video.sfu.models.Codec
import stream.video.sfu.models.ConnectionQuality
import stream.video.sfu.models.Device
import stream.video.sfu.models.OS
import stream.video.sfu.models.Participant
import stream.video.sfu.models.ParticipantCount
import stream.video.sfu.models.PeerType
import stream.video.sfu.models.Pin
import stream.video.sfu.models.Sdk
import stream.video.sfu.models.SdkType
import stream.video.sfu.models.TrackInfo
import stream.video.sfu.models.TrackType
import stream.video.sfu.models.TrackUnpublishReason
import stream.video.sfu.models.VideoDimension
import stream.video.sfu.models.VideoLayer
import stream.video.sfu.models.VideoQuality
import stream.video.sfu.models.WebsocketReconnectStrategy
import stream.video.sfu.models.Call
import stream.video.sfu.models.StreamQuality
import stream.video.sfu.signal.AudioMuteChanged
import stream.video.sfu.signal.ICERestartRequest
import stream.video.sfu.signal.SetPublisherRequest
import stream.video.sfu.signal.SetPublisherResponse
import stream.video.sfu.signal.TrackMuteState
import stream.video.sfu.signal.TrackSubscriptionDetails
import stream.video.sfu.signal.UpdateMuteStatesRequest

/** Fully populated messages shared by the tests: every field holds a value other than its default. */
object Samples {
  /**
   * This codec is reused in the audio sender, the video sender and the video layer setting, so the
   * same nested message is encoded at three depths of one event.
   */
  val codec = Codec(payload_type = 96, name = "VP8", fmtp_line = "x-google", clock_rate = 90000,
      encoding_parameters = "2", feedbacks = listOf("nack", "pli"))

  /**
   * joined_at carries a nanosecond part of 5, so a timestamp codec that drops nanos fails to
   * round-trip. custom mixes a string and a number, which the redact test relies on: "team"
   * becomes null and "score" stays 3.0.
   */
  val participant = Participant(user_id = "u1", session_id = "s1",
      published_tracks = listOf(TrackType.TRACK_TYPE_AUDIO, TrackType.TRACK_TYPE_VIDEO),
      joined_at = Instant.ofEpochSecond(1_700_000_000, 5), track_lookup_prefix = "pfx",
      connection_quality = ConnectionQuality.CONNECTION_QUALITY_GOOD, is_speaking = true,
      is_dominant_speaker = true, audio_level = 0.5f, name = "Ann", image = "ann.png",
      custom = mapOf("team" to "blue", "score" to 3.0), roles = listOf("host", "admin"))

  /**
   * It has a single simulcast layer with nested dimensions; it is embedded both in joinRequest's
   * migration and in the SetPublisherRequest signal.
   */
  val track = TrackInfo(track_id = "t1", track_type = TrackType.TRACK_TYPE_VIDEO,
      layers = listOf(VideoLayer(rid = "f", video_dimension = VideoDimension(1280, 720),
          bitrate = 1_500_000, fps = 30, quality = VideoQuality.VIDEO_QUALITY_HIGH)),
      mid = "0", dtx = true, stereo = true, red = true)

  /**
   * The migration nests track and a subscription detail several levels deep; with fast_reconnect
   * true and every client-detail string set, the request touches most of the join message's
   * fields.
   */
  val joinRequest = JoinRequest(token = "token", session_id = "s1", subscriber_sdp = "v=0",
      client_details = ClientDetails(
          sdk = Sdk(type = SdkType.SDK_TYPE_ANDROID, major = "1", minor = "2", patch = "3"),
          os = OS("Android", "14"), browser = Browser("Chrome", "120"), device = Device("Pixel", "8")),
      migration = Migration(from_sfu_id = "sfu-1", announced_tracks = listOf(track),
          subscriptions = listOf(TrackSubscriptionDetails(user_id = "u2", session_id = "s2",
              track_type = TrackType.TRACK_TYPE_SCREEN_SHARE, dimension = VideoDimension(640, 360)))),
      fast_reconnect = true)

  /**
   * This is shared by the join_response call state and the health_check_response event.
   */
  private val participantCount = ParticipantCount(total = 3, anonymous = 1)
  /**
   * The same pin appears in the join_response call state and in the pins_updated event.
   */
  private val pin = Pin(user_id = "u1", session_id = "s1")

  /** One event for each of the 20 payloads. */
  val events = listOf(
      SfuEvent(subscriber_offer = SubscriberOffer(ice_restart = true, sdp = "offer")),
      SfuEvent(publisher_answer = PublisherAnswer(sdp = "answer")),
      SfuEvent(connection_quality_changed = ConnectionQualityChanged(listOf(
          ConnectionQualityInfo("u1", "s1", ConnectionQuality.CONNECTION_QUALITY_EXCELLENT)))),
      SfuEvent(audio_level_changed = AudioLevelChanged("u1", "s1", 0.75f, true)),
      SfuEvent(ice_trickle = ICETrickle(PeerType.PEER_TYPE_SUBSCRIBER, "candidate:1")),
      SfuEvent(change_publish_quality = ChangePublishQuality(
          audio_senders = listOf(AudioSender(AudioMediaRequest(2), codec)),
          video_senders = listOf(VideoSender(VideoMediaRequest(720, 1280, 30), codec,
              listOf(VideoLayerSetting("f", true, 1_000_000, 2.0f,
                  VideoLayerSetting.Priority.PRIORITY_MEDIUM, codec, 30)))))),
      SfuEvent(participant_joined = ParticipantJoined("default:c1", participant)),
      SfuEvent(participant_left = ParticipantLeft("default:c1", participant)),
      SfuEvent(dominant_speaker_changed = DominantSpeakerChanged("u1", "s1")),
      SfuEvent(join_response = JoinResponse(CallState(participants = listOf(participant),
          started_at = Instant.ofEpochSecond(1_700_000_000), participant_count = participantCount,
          pins = listOf(pin)), reconnected = true)),
      SfuEvent(health_check_response = HealthCheckResponse(participantCount)),
      SfuEvent(track_published = TrackPublished("u1", "s1", TrackType.TRACK_TYPE_VIDEO, participant)),
      SfuEvent(track_unpublished = TrackUnpublished("u1", "s1", TrackType.TRACK_TYPE_AUDIO,
          TrackUnpublishReason.TRACK_UNPUBLISH_REASON_MODERATION, participant)),
      SfuEvent(error = Error(stream.video.sfu.models.Error("boom"),
          WebsocketReconnectStrategy.WEBSOCKET_RECONNECT_STRATEGY_FAST)),
      SfuEvent(call_grants_updated = CallGrantsUpdated(CallGrants(true, true, true), "granted")),
      SfuEvent(go_away = GoAway()),
      SfuEvent(ice_restart = ICERestart(PeerType.PEER_TYPE_SUBSCRIBER)),
      SfuEvent(pins_updated = PinsChanged(listOf(pin))),
      SfuEvent(call_ended = CallEnded(CallEndedReason.CALL_ENDED_REASON_KICKED)),
      SfuEvent(participant_updated = ParticipantUpdated("default:c1", participant)),
  )

  /**
   * One entry for each signalling message. The two mute states differ: the audio one writes both
   * fields, while the video one has muted false, so only its track type tag is written.
   */
  val signals = listOf(
      SetPublisherRequest(sdp = "offer", session_id = "s1", tracks = listOf(track)),
      SetPublisherResponse(sdp = "answer", session_id = "s1", ice_restart = true,
          error = stream.video.sfu.models.Error("no tracks")),
      UpdateMuteStatesRequest(session_id = "s1", mute_states = listOf(
          TrackMuteState(TrackType.TRACK_TYPE_AUDIO, true), TrackMuteState(TrackType.TRACK_TYPE_VIDEO, false))),
      ICERestartRequest(session_id = "s1", peer_type = PeerType.PEER_TYPE_SUBSCRIBER),
      AudioMuteChanged(muted = true),
  )

  /**
   * custom holds a nested list mixing a string and a number, plus a nested map with a boolean and
   * a null value, so encoding has to handle nested and null entries. created_at has a sub-second
   * part of 123 million nanos.
   */
  val call = Call(type = "default", id = "c1", created_by_user_id = "u1", host_user_id = "u2",
      custom = mapOf("tags" to listOf("a", 1.0), "limits" to mapOf("open" to true, "note" to null)),
      created_at = Instant.ofEpochSecond(1_700_000_000, 123_000_000),
      updated_at = Instant.ofEpochSecond(1_700_000_100))

  /**
   * VIDEO_QUALITY_MID is a non-default enum value, so it is actually written and read back.
   */
  val streamQuality = StreamQuality(video_quality = VideoQuality.VIDEO_QUALITY_MID, user_id = "u1")
}
