/*
 * Holds a proto3 message of three integers and the adapter that turns it into protobuf bytes and
 * back. Construction, decode and copy all go through the primary constructor. encodedSize and both
 * encode methods skip any field equal to 0, so a 0 and an absent field decode the same. Bytes of
 * unrecognised fields are kept in unknownFields and written after the known fields, so a round
 * trip keeps them.
 */
package stream.video.sfu.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * OMIT_IDENTITY makes 0 the proto3 default for each field, which matches the != 0 checks in the
 * adapter; unknownFields stays empty for messages built in code.
 */
class VideoMediaRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "idealHeight"
    )
    val ideal_height: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "idealWidth"
    )
    val ideal_width: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "idealFrameRate"
    )
    val ideal_frame_rate: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<VideoMediaRequest, Nothing>(ADAPTER, unknownFields) {

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Kotlin code cannot see this method, and a Java caller gets an AssertionError; use copy to
   * derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown field bytes count toward equality, so two messages with the same three integers but
   * different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VideoMediaRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (ideal_height != other.ideal_height) return false
    if (ideal_width != other.ideal_width) return false
    if (ideal_frame_rate != other.ideal_frame_rate) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash works out to 0 recomputes it on every call; each field is folded in with
   * factor 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ideal_height.hashCode()
      result = result * 37 + ideal_width.hashCode()
      result = result * 37 + ideal_frame_rate.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * All three fields are printed even when 0, and unknown fields are left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "ideal_height=$ideal_height"
    result += "ideal_width=$ideal_width"
    result += "ideal_frame_rate=$ideal_frame_rate"
    return result.joinToString(prefix = "VideoMediaRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    ideal_height: Int = this.ideal_height,
    ideal_width: Int = this.ideal_width,
    ideal_frame_rate: Int = this.ideal_frame_rate,
    unknownFields: ByteString = this.unknownFields
  ): VideoMediaRequest = VideoMediaRequest(ideal_height, ideal_width, ideal_frame_rate,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VideoMediaRequest> = object : ProtoAdapter<VideoMediaRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      VideoMediaRequest::class, 
      "type.googleapis.com/stream.video.sfu.event.VideoMediaRequest", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      // This must agree byte for byte with encode. A field at 0 adds nothing; otherwise it adds a
      // one-byte key plus the value as a varint. For example, ideal_height = 720 adds 1 + 2 = 3
      // bytes, and a negative value takes a 10-byte varint.
      override fun encodedSize(value: VideoMediaRequest): Int {
        var size = value.unknownFields.size
        if (value.ideal_height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.ideal_height)
        if (value.ideal_width != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.ideal_width)
        if (value.ideal_frame_rate != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
            value.ideal_frame_rate)
        return size
      }

      // Writes tags in the order 1, 2, 3, then appends the unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, value: VideoMediaRequest) {
        if (value.ideal_height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ideal_height)
        if (value.ideal_width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ideal_width)
        if (value.ideal_frame_rate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.ideal_frame_rate)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so these steps run in the opposite order
      // to the forward encode, which gives the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: VideoMediaRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.ideal_frame_rate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.ideal_frame_rate)
        if (value.ideal_width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ideal_width)
        if (value.ideal_height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ideal_height)
      }

      // Reads tags until the message ends. If a tag appears twice, its last value wins, and a
      // missing tag leaves 0. Any other tag is read by readUnknownField and collected into the
      // ByteString that forEachTag returns.
      override fun decode(reader: ProtoReader): VideoMediaRequest {
        var ideal_height: Int = 0
        var ideal_width: Int = 0
        var ideal_frame_rate: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ideal_height = ProtoAdapter.INT32.decode(reader)
            2 -> ideal_width = ProtoAdapter.INT32.decode(reader)
            3 -> ideal_frame_rate = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VideoMediaRequest(
          ideal_height = ideal_height,
          ideal_width = ideal_width,
          ideal_frame_rate = ideal_frame_rate,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the unknown bytes are dropped and the three
      // integers are kept.
      override fun redact(value: VideoMediaRequest): VideoMediaRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
