/*
 * Holds a message with a single sdp string field and converts it to and from protobuf bytes
 * through the companion ADAPTER. An empty sdp is never written, so a default instance with no
 * unknown bytes encodes to zero bytes and decodes back to an equal instance. Tags other than 1 are
 * kept as unknown bytes and written after sdp when the message is encoded again.
 */
package stream.video.sfu.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

class PublisherAnswer(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
    )
    public val sdp: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PublisherAnswer, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PublisherAnswer) return false
    if (unknownFields != other.unknownFields) return false
    if (sdp != other.sdp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sdp.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sdp is always printed, even when empty, after passing through sanitize.
    result += """sdp=${sanitize(sdp)}"""
    return result.joinToString(prefix = "PublisherAnswer{", separator = ", ", postfix = "}")
  }

  public fun copy(sdp: String = this.sdp, unknownFields: ByteString = this.unknownFields):
      PublisherAnswer = PublisherAnswer(sdp, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PublisherAnswer> = object : ProtoAdapter<PublisherAnswer>(
      FieldEncoding.LENGTH_DELIMITED, 
      PublisherAnswer::class, 
      "type.googleapis.com/stream.video.sfu.event.PublisherAnswer", 
      PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      override fun encodedSize(value: PublisherAnswer): Int {
        var size = value.unknownFields.size
        // For example, a 10-character ASCII sdp adds one key byte, one length byte and ten content
        // bytes, giving 12 on top of the unknown bytes.
        if (value.sdp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sdp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PublisherAnswer) {
        if (value.sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sdp)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in reverse order to the forward encode because the reverse writer prepends,
      // so both writers produce tag 1 before the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: PublisherAnswer) {
        writer.writeBytes(value.unknownFields)
        if (value.sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sdp)
      }

      override fun decode(reader: ProtoReader): PublisherAnswer {
        var sdp: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last sdp in the stream wins.
            1 -> sdp = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PublisherAnswer(
          sdp = sdp,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; sdp keeps its value in the redacted copy.
      override fun redact(value: PublisherAnswer): PublisherAnswer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // This fixed version identifier is used when instances go through Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
