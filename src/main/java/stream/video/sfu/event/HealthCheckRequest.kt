/*
 * Models a health-check request that declares no fields, so its content is only the unknownFields
 * it was built or decoded with. The companion's ProtoAdapter decodes by sending every tag to
 * readUnknownField. It encodes by writing those saved bytes back unchanged, so a message built
 * with the defaults encodes to zero bytes.
 */
package stream.video.sfu.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class HealthCheckRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HealthCheckRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HealthCheckRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike messages with fields, this hash is not cached. It depends only on the unknown bytes,
   * which keeps it consistent with equals.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Always the same text, because unknown bytes are not printed.
   */
  public override fun toString(): String = "HealthCheckRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): HealthCheckRequest =
      HealthCheckRequest(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HealthCheckRequest> = object : ProtoAdapter<HealthCheckRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      HealthCheckRequest::class, 
      "type.googleapis.com/stream.video.sfu.event.HealthCheckRequest", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      public override fun encodedSize(`value`: HealthCheckRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: HealthCheckRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: HealthCheckRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): HealthCheckRequest {
        // Every tag counts as unknown here, so each field read is kept in the returned ByteString.
        // For example, a field from a newer schema is preserved and re-encoded unchanged.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return HealthCheckRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction leaves an empty message, which encodes to 0 bytes.
      public override fun redact(`value`: HealthCheckRequest): HealthCheckRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
