/*
 * Holds a total and an anonymous count as an immutable proto3 message, with the companion ADAPTER
 * converting it to and from protobuf bytes. Decoding reads tags into locals and then builds an
 * instance. Encoding writes only non-zero counts, followed by any preserved unknown-field bytes.
 * Instances change only through copy, and equality and hashing include the unknown bytes.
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

/**
 * Each count is a uint32 held in a Kotlin Int, so a wire value above 2147483647 reads back as a
 * negative number. unknownFields keeps tags the decoder did not recognise so they survive
 * re-encoding.
 */
public class ParticipantCount(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val total: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val anonymous: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ParticipantCount, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This is hidden from Kotlin and every call throws, so build changed instances with copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")


  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ParticipantCount) return false
    if (unknownFields != other.unknownFields) return false
    if (total != other.total) return false
    if (anonymous != other.anonymous) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field; a result that happens to be 0 looks
    // uncached and is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + total.hashCode()
      result = result * 37 + anonymous.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """total=$total"""
    result += """anonymous=$anonymous"""
    return result.joinToString(prefix = "ParticipantCount{", separator = ", ", postfix = "}")
  }

  public fun copy(
    total: Int = this.total,
    anonymous: Int = this.anonymous,
    unknownFields: ByteString = this.unknownFields,
  ): ParticipantCount = ParticipantCount(total, anonymous, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ParticipantCount> = object :
        ProtoAdapter<ParticipantCount>(
      FieldEncoding.LENGTH_DELIMITED, 
      ParticipantCount::class, 
      "type.googleapis.com/stream.video.sfu.models.ParticipantCount", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/models/models.proto"
    ) {
      public override fun encodedSize(`value`: ParticipantCount): Int {
        var size = value.unknownFields.size
        // Example: total = 5 and anonymous = 0 adds 2 bytes, one for the tag-1 varint key and one
        // for the value 5, and nothing for anonymous.
        if (value.total != 0) size += UINT32.encodedSizeWithTag(1, value.total)
        if (value.anonymous != 0) size += UINT32.encodedSizeWithTag(2, value.anonymous)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ParticipantCount) {
        if (value.total != 0) UINT32.encodeWithTag(writer, 1, value.total)
        if (value.anonymous != 0) UINT32.encodeWithTag(writer, 2, value.anonymous)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknown bytes first and then
      // tags in descending order yields the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ParticipantCount) {
        writer.writeBytes(value.unknownFields)
        if (value.anonymous != 0) UINT32.encodeWithTag(writer, 2, value.anonymous)
        if (value.total != 0) UINT32.encodeWithTag(writer, 1, value.total)
      }

      public override fun decode(reader: ProtoReader): ParticipantCount {
        var total: Int = 0
        var anonymous: Int = 0
        // A tag seen twice keeps its last value, and absent tags leave the zero defaults;
        // forEachTag returns the bytes gathered by readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total = UINT32.decode(reader)
            2 -> anonymous = UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ParticipantCount(
          total = total,
          anonymous = anonymous,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; both counts are kept.
      public override fun redact(`value`: ParticipantCount): ParticipantCount = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
