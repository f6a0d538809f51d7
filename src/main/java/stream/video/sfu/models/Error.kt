/*
 * Carries a single message string as a protobuf message and converts it through the companion
 * ADAPTER. That adapter also serves as the nested-field adapter used by the event-level Error. An
 * empty message is not written, so a default instance with no unknown bytes encodes to zero bytes
 * and decodes back to an equal instance. Unknown tags are preserved in unknownFields across decode
 * and encode.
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

public class Error(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Error, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; derive changed instances with copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Error) return false
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    return true
  }

  /**
   * With one field, the hash is the hash of unknownFields times 37 plus the hash of message,
   * cached after the first nonzero result.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "Error{", separator = ", ", postfix = "}")
  }

  public fun copy(message: String = this.message, unknownFields: ByteString = this.unknownFields):
      Error = Error(message, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
      FieldEncoding.LENGTH_DELIMITED, 
      Error::class, 
      "type.googleapis.com/stream.video.sfu.models.Error", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/models/models.proto"
    ) {
      // Example: message "timeout" is 7 bytes, so the total is 1 tag byte + 1 length byte + 7 = 9,
      // plus any unknown bytes.
      public override fun encodedSize(`value`: Error): Int {
        var size = value.unknownFields.size
        if (value.message != "") size += STRING.encodedSizeWithTag(1, value.message)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Error) {
        if (value.message != "") STRING.encodeWithTag(writer, 1, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // With only one field, the reverse order matters only relative to the unknown bytes, which
      // must be written first so that they end up last.
      public override fun encode(writer: ReverseProtoWriter, `value`: Error) {
        writer.writeBytes(value.unknownFields)
        if (value.message != "") STRING.encodeWithTag(writer, 1, value.message)
      }

      public override fun decode(reader: ProtoReader): Error {
        var message: String = ""
        // Any tag other than 1 is kept raw, and a repeated tag 1 keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Error(
          message = message,
          unknownFields = unknownFields
        )
      }

      // Keeps the message text; the event-level Error calls this for its nested field.
      public override fun redact(`value`: Error): Error = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
