/*
 * Defines the protobuf message describing one encoding layer of a video track: its `rid` string,
 * an optional nested `VideoDimension`, bitrate, frame rate and a `VideoQuality` enum. The
 * companion `ADAPTER` sizes and writes each field only when it differs from its default, passing
 * the nested dimension to `VideoDimension.ADAPTER`. Decoding keeps unrecognised tags, and quality
 * numbers that match no enum constant, as raw unknown bytes so they survive a re-encode. Redaction
 * walks into the nested dimension as well.
 */
package stream.video.sfu.models

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Field tags run 1, 2, 4, 5, 6; a tag 3 found on the wire goes to the `else` branch of `decode`
 * and is stored in `unknownFields`.
 */
class VideoLayer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val rid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "stream.video.sfu.models.VideoDimension#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "videoDimension",
  )
  val video_dimension: VideoDimension? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val bitrate: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val fps: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "stream.video.sfu.models.VideoQuality#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val quality: VideoQuality = VideoQuality.VIDEO_QUALITY_LOW_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VideoLayer, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VideoLayer) return false
    if (unknownFields != other.unknownFields) return false
    if (rid != other.rid) return false
    if (video_dimension != other.video_dimension) return false
    if (bitrate != other.bitrate) return false
    if (fps != other.fps) return false
    if (quality != other.quality) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rid.hashCode()
      // A null dimension adds 0, so it hashes the same as a dimension whose own hash is 0.
      result = result * 37 + (video_dimension?.hashCode() ?: 0)
      result = result * 37 + bitrate.hashCode()
      result = result * 37 + fps.hashCode()
      result = result * 37 + quality.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // `rid` is passed through `sanitize` before printing. The dimension is left out of the text
    // when null, while the numeric fields and quality are always printed, even at their defaults.
    result += """rid=${sanitize(rid)}"""
    if (video_dimension != null) result += """video_dimension=$video_dimension"""
    result += """bitrate=$bitrate"""
    result += """fps=$fps"""
    result += """quality=$quality"""
    return result.joinToString(prefix = "VideoLayer{", separator = ", ", postfix = "}")
  }

  fun copy(
    rid: String = this.rid,
    video_dimension: VideoDimension? = this.video_dimension,
    bitrate: Int = this.bitrate,
    fps: Int = this.fps,
    quality: VideoQuality = this.quality,
    unknownFields: ByteString = this.unknownFields
  ): VideoLayer = VideoLayer(rid, video_dimension, bitrate, fps, quality, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VideoLayer> = object : ProtoAdapter<VideoLayer>(
      FieldEncoding.LENGTH_DELIMITED, 
      VideoLayer::class, 
      "type.googleapis.com/stream.video.sfu.models.VideoLayer", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/models/models.proto"
    ) {
      override fun encodedSize(value: VideoLayer): Int {
        var size = value.unknownFields.size
        if (value.rid != "") size += STRING.encodedSizeWithTag(1, value.rid)
        // A dimension that is present but has both sides zero is still counted: one tag byte plus
        // a zero length byte makes 2 bytes. That is how a decoded copy stays non-null instead of
        // falling back to null.
        if (value.video_dimension != null) size += VideoDimension.ADAPTER.encodedSizeWithTag(2,
            value.video_dimension)
        if (value.bitrate != 0) size += UINT32.encodedSizeWithTag(4, value.bitrate)
        if (value.fps != 0) size += UINT32.encodedSizeWithTag(5, value.fps)
        // `VIDEO_QUALITY_LOW_UNSPECIFIED` is the default and is never written, so it cannot be
        // told apart from an absent field on the wire.
        if (value.quality != VideoQuality.VIDEO_QUALITY_LOW_UNSPECIFIED) size +=
            VideoQuality.ADAPTER.encodedSizeWithTag(6, value.quality)
        return size
      }

      override fun encode(writer: ProtoWriter, value: VideoLayer) {
        if (value.rid != "") STRING.encodeWithTag(writer, 1, value.rid)
        if (value.video_dimension != null) VideoDimension.ADAPTER.encodeWithTag(writer, 2,
            value.video_dimension)
        if (value.bitrate != 0) UINT32.encodeWithTag(writer, 4, value.bitrate)
        if (value.fps != 0) UINT32.encodeWithTag(writer, 5, value.fps)
        if (value.quality != VideoQuality.VIDEO_QUALITY_LOW_UNSPECIFIED) VideoQuality.ADAPTER.encodeWithTag(writer, 6, value.quality)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written from the highest tag down, because the reverse writer fills from the
      // end; the final bytes come out in tag order followed by the unknown bytes, the same layout
      // as the forward `encode`.
      override fun encode(writer: ReverseProtoWriter, value: VideoLayer) {
        writer.writeBytes(value.unknownFields)
        if (value.quality != VideoQuality.VIDEO_QUALITY_LOW_UNSPECIFIED) VideoQuality.ADAPTER.encodeWithTag(writer, 6, value.quality)
        if (value.fps != 0) UINT32.encodeWithTag(writer, 5, value.fps)
        if (value.bitrate != 0) UINT32.encodeWithTag(writer, 4, value.bitrate)
        if (value.video_dimension != null) VideoDimension.ADAPTER.encodeWithTag(writer, 2,
            value.video_dimension)
        if (value.rid != "") STRING.encodeWithTag(writer, 1, value.rid)
      }

      override fun decode(reader: ProtoReader): VideoLayer {
        var rid: String = ""
        var video_dimension: VideoDimension? = null
        var bitrate: Int = 0
        var fps: Int = 0
        var quality: VideoQuality = VideoQuality.VIDEO_QUALITY_LOW_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rid = STRING.decode(reader)
            // Each occurrence of tag 2 replaces the previous dimension rather than being merged
            // into it.
            2 -> video_dimension = VideoDimension.ADAPTER.decode(reader)
            4 -> bitrate = UINT32.decode(reader)
            5 -> fps = UINT32.decode(reader)
            // If the number matches no `VideoQuality` constant, `quality` keeps its earlier value
            // and the raw number is stored as a varint unknown field under tag 6. A later encode
            // therefore writes it after the known fields, inside the unknown bytes.
            6 -> try {
              quality = VideoQuality.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return VideoLayer(
          rid = rid,
          video_dimension = video_dimension,
          bitrate = bitrate,
          fps = fps,
          quality = quality,
          unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown bytes here and inside the nested dimension; `rid`, `bitrate`,
      // `fps` and `quality` are copied unchanged.
      override fun redact(value: VideoLayer): VideoLayer = value.copy(
        video_dimension = value.video_dimension?.let(VideoDimension.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
