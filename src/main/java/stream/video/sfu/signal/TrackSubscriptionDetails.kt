/*
 * Holds one subscription entry (user id, session id, track type and an optional video dimension)
 * as an immutable protobuf message, and converts it to and from the wire format through the
 * companion ADAPTER. Encoding runs encodedSize first and then one of the two encode methods.
 * Decoding goes through decode, which rebuilds an instance from tags and keeps any unrecognised
 * bytes in unknownFields. Those bytes are written back out on encode, so values this class does
 * not model survive a round trip. Instances are changed only through copy.
 */
package stream.video.sfu.signal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import stream.video.sfu.models.TrackType
import stream.video.sfu.models.VideoDimension

/**
 * Proto3 scalars default to their zero value and are left off the wire when they hold it, so an
 * empty string or TRACK_TYPE_UNSPECIFIED cannot be told apart from an absent field. Only dimension
 * can be null.
 */
class TrackSubscriptionDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userId"
  )
  val user_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sessionId"
  )
  val session_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "stream.video.sfu.models.TrackType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "trackType"
  )
  val track_type: TrackType = TrackType.TRACK_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 4,
    adapter = "stream.video.sfu.models.VideoDimension#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val dimension: VideoDimension? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TrackSubscriptionDetails, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This always throws, so callers build values with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackSubscriptionDetails) return false
    // Two decoded messages that differ only in fields this class does not know about still count
    // as unequal here.
    if (unknownFields != other.unknownFields) return false
    if (user_id != other.user_id) return false
    if (session_id != other.session_id) return false
    if (track_type != other.track_type) return false
    if (dimension != other.dimension) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
    // whose real hash comes out as 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + session_id.hashCode()
      result = result * 37 + track_type.hashCode()
      result = result * 37 + (dimension?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The string fields go through sanitize before they are joined. dimension is listed only when
    // it is set, so an empty message prints as TrackSubscriptionDetails{user_id=, session_id=,
    // track_type=TRACK_TYPE_UNSPECIFIED}.
    result += """user_id=${sanitize(user_id)}"""
    result += """session_id=${sanitize(session_id)}"""
    result += """track_type=$track_type"""
    if (dimension != null) result += """dimension=$dimension"""
    return result.joinToString(prefix = "TrackSubscriptionDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    user_id: String = this.user_id,
    session_id: String = this.session_id,
    track_type: TrackType = this.track_type,
    dimension: VideoDimension? = this.dimension,
    unknownFields: ByteString = this.unknownFields
  ): TrackSubscriptionDetails = TrackSubscriptionDetails(user_id, session_id, track_type,
      dimension, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackSubscriptionDetails> = object : ProtoAdapter<TrackSubscriptionDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackSubscriptionDetails::class, 
      "type.googleapis.com/stream.video.sfu.signal.TrackSubscriptionDetails", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/signal_rpc/signal.proto"
    ) {
      // This must skip exactly the same default fields that encode skips, or the length prefix
      // written before the message would not match its bytes. For example, with only user_id "ab"
      // set, the size is 1 tag byte plus 1 length byte plus 2 data bytes, which is 4, plus the
      // size of unknownFields.
      override fun encodedSize(value: TrackSubscriptionDetails): Int {
        var size = value.unknownFields.size
        if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
        if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.session_id)
        if (value.track_type != TrackType.TRACK_TYPE_UNSPECIFIED) size +=
            TrackType.ADAPTER.encodedSizeWithTag(3, value.track_type)
        if (value.dimension != null) size += VideoDimension.ADAPTER.encodedSizeWithTag(4,
            value.dimension)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TrackSubscriptionDetails) {
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        if (value.track_type != TrackType.TRACK_TYPE_UNSPECIFIED)
            TrackType.ADAPTER.encodeWithTag(writer, 3, value.track_type)
        if (value.dimension != null) VideoDimension.ADAPTER.encodeWithTag(writer, 4, value.dimension)
        // Unknown fields are appended after the known ones, in the order they were read.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TrackSubscriptionDetails) {
        // The reverse writer fills its buffer from the end, so steps run in the reverse of the
        // final byte order. Writing unknownFields first and tag 1 last gives the same layout as
        // the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.dimension != null) VideoDimension.ADAPTER.encodeWithTag(writer, 4,
            value.dimension)
        if (value.track_type != TrackType.TRACK_TYPE_UNSPECIFIED)
            TrackType.ADAPTER.encodeWithTag(writer, 3, value.track_type)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
      }

      override fun decode(reader: ProtoReader): TrackSubscriptionDetails {
        var user_id: String = ""
        var session_id: String = ""
        var track_type: TrackType = TrackType.TRACK_TYPE_UNSPECIFIED
        var dimension: VideoDimension? = null
        // forEachTag calls the block once per tag and returns the unknown bytes gathered by
        // readUnknownField. Later occurrences of a tag overwrite earlier ones.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_id = ProtoAdapter.STRING.decode(reader)
            2 -> session_id = ProtoAdapter.STRING.decode(reader)
            // An enum number this build does not know is kept as a varint unknown field, and
            // track_type stays TRACK_TYPE_UNSPECIFIED, so the number is written back out on
            // re-encode.
            3 -> try {
              track_type = TrackType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> dimension = VideoDimension.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackSubscriptionDetails(
          user_id = user_id,
          session_id = session_id,
          track_type = track_type,
          dimension = dimension,
          unknownFields = unknownFields
        )
      }

      // Redaction clears unknownFields and passes dimension through its own adapter's redact. The
      // id and track fields are left unchanged.
      override fun redact(value: TrackSubscriptionDetails): TrackSubscriptionDetails = value.copy(
        dimension = value.dimension?.let(VideoDimension.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
