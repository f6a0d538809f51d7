/*
 * Holds a proto3 message that carries an SDP offer string, a session id string and a list of
 * TrackInfo entries, and the companion ADAPTER converts it to and from wire bytes. When decoding,
 * any field the adapter does not recognize is kept in unknownFields, and encoding writes those
 * bytes back out. Equality, hashing and toString all cover the three fields plus unknownFields.
 * copy and redact return new instances and never change the receiver.
 */
package stream.video.sfu.signal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString
import stream.video.sfu.models.TrackInfo

public class SetPublisherRequest(
  /**
   * sdp offer
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val sdp: String = "",
  /**
   * optional unique identifier for the session
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sessionId",
  )
  public val session_id: String = "",
  tracks: List<TrackInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetPublisherRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * the tracks we'll be publishing
   */
  @field:WireField(
    tag = 3,
    adapter = "stream.video.sfu.models.TrackInfo#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Stores an immutable copy of the constructor argument, so later changes to the list the caller
   * passed in do not show through this message.
   */
  public val tracks: List<TrackInfo> = immutableCopyOf("tracks", tracks)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. The HIDDEN deprecation level keeps Kotlin callers from invoking it, so new
   * values come from the constructor or from copy.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetPublisherRequest) return false
    // unknownFields take part in equality, so two requests with the same sdp, session_id and
    // tracks but different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sdp != other.sdp) return false
    if (session_id != other.session_id) return false
    if (tracks != other.tracks) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed. Each field
    // folds in as result * 37 + fieldHash, starting from the hash of unknownFields. A result that
    // really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sdp.hashCode()
      result = result * 37 + session_id.hashCode()
      result = result * 37 + tracks.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sdp and session_id are always printed after passing through sanitize, while tracks appear
    // only when the list is non-empty.
    result += """sdp=${sanitize(sdp)}"""
    result += """session_id=${sanitize(session_id)}"""
    if (tracks.isNotEmpty()) result += """tracks=$tracks"""
    return result.joinToString(prefix = "SetPublisherRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Passing a tracks list here runs it through immutableCopyOf again in the constructor.
   */
  public fun copy(
    sdp: String = this.sdp,
    session_id: String = this.session_id,
    tracks: List<TrackInfo> = this.tracks,
    unknownFields: ByteString = this.unknownFields,
  ): SetPublisherRequest = SetPublisherRequest(sdp, session_id, tracks, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetPublisherRequest> = object :
        ProtoAdapter<SetPublisherRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetPublisherRequest::class, 
      "type.googleapis.com/stream.video.sfu.signal.SetPublisherRequest", 
      PROTO_3, 
      null, 
      "video/sfu/signal_rpc/signal.proto"
    ) {
      // This size must match exactly what encode writes. Strings equal to "" are proto3 defaults
      // and are skipped. The repeated adapter adds nothing for an empty track list, so an
      // all-default request sizes to just its unknown bytes.
      override fun encodedSize(value: SetPublisherRequest): Int {
        var size = value.unknownFields.size
        if (value.sdp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sdp)
        if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id)
        size += TrackInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tracks)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetPublisherRequest) {
        if (value.sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sdp)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        TrackInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tracks)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in descending tag order,
      // with the unknown bytes first and sdp last. The result comes out in the same byte order as
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SetPublisherRequest) {
        writer.writeBytes(value.unknownFields)
        TrackInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tracks)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        if (value.sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sdp)
      }

      override fun decode(reader: ProtoReader): SetPublisherRequest {
        var sdp: String = ""
        var session_id: String = ""
        val tracks = mutableListOf<TrackInfo>()
        // forEachTag visits every field on the wire and returns the bytes of those passed to
        // readUnknownField. A repeated tag 1 or 2 overwrites the earlier value, so the last one
        // wins, while each tag 3 appends one track.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sdp = ProtoAdapter.STRING.decode(reader)
            2 -> session_id = ProtoAdapter.STRING.decode(reader)
            3 -> tracks.add(TrackInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SetPublisherRequest(
          sdp = sdp,
          session_id = session_id,
          tracks = tracks,
          unknownFields = unknownFields
        )
      }

      // Each track is redacted through TrackInfo's adapter and the unknown bytes are dropped. sdp
      // and session_id pass through unchanged.
      override fun redact(value: SetPublisherRequest): SetPublisherRequest = value.copy(
        tracks = value.tracks.redactElements(TrackInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serial version for Java serialization of this message type.
    private const val serialVersionUID: Long = 0L
  }
}
