/*
 * Defines the protobuf message for a video frame size, two unsigned 32-bit values (width and
 * height), plus a Wire `ProtoAdapter` that sizes, encodes, decodes and redacts it. `equals`,
 * `hashCode` and `toString` all work from the same three values: width, height and the retained
 * unknown-field bytes. Encoding skips any value equal to zero, so a default instance serializes to
 * its unknown bytes alone.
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

class VideoDimension(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val width: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val height: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VideoDimension, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; the `HIDDEN` level keeps Kotlin callers from seeing it, so instances are made
   * through the constructor or `copy`.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VideoDimension) return false
    // Unknown bytes take part in equality, so two instances with the same width and height but
    // different retained unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (width != other.width) return false
    if (height != other.height) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, with 0 meaning "not yet computed"; a hash that
    // works out to exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For width 2 and height 3 the result is (u * 37 + 2) * 37 + 3, where u is the hash of the
      // unknown bytes.
      result = result * 37 + width.hashCode()
      result = result * 37 + height.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """width=$width"""
    result += """height=$height"""
    return result.joinToString(prefix = "VideoDimension{", separator = ", ", postfix = "}")
  }

  fun copy(
    width: Int = this.width,
    height: Int = this.height,
    unknownFields: ByteString = this.unknownFields
  ): VideoDimension = VideoDimension(width, height, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VideoDimension> = object : ProtoAdapter<VideoDimension>(
      FieldEncoding.LENGTH_DELIMITED, 
      VideoDimension::class, 
      "type.googleapis.com/stream.video.sfu.models.VideoDimension", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/models/models.proto"
    ) {
      override fun encodedSize(value: VideoDimension): Int {
        var size = value.unknownFields.size
        // The zero checks must match those in both `encode` overrides, or the size given for a
        // nested message will not fit what is written. For width 640 this adds 3 bytes: one tag
        // byte and a two-byte varint.
        if (value.width != 0) size += UINT32.encodedSizeWithTag(1, value.width)
        if (value.height != 0) size += UINT32.encodedSizeWithTag(2, value.height)
        return size
      }

      override fun encode(writer: ProtoWriter, value: VideoDimension) {
        if (value.width != 0) UINT32.encodeWithTag(writer, 1, value.width)
        if (value.height != 0) UINT32.encodeWithTag(writer, 2, value.height)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in backwards to give the
      // same layout as the forward writer: width, height, unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: VideoDimension) {
        writer.writeBytes(value.unknownFields)
        if (value.height != 0) UINT32.encodeWithTag(writer, 2, value.height)
        if (value.width != 0) UINT32.encodeWithTag(writer, 1, value.width)
      }

      override fun decode(reader: ProtoReader): VideoDimension {
        var width: Int = 0
        var height: Int = 0
        // `forEachTag` returns the bytes gathered by `readUnknownField` for unrecognised tags; a
        // field that never appears stays 0, and if a tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> width = UINT32.decode(reader)
            2 -> height = UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VideoDimension(
          width = width,
          height = height,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; width and height are kept as they are.
      override fun redact(value: VideoDimension): VideoDimension = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
