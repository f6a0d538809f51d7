/*
 * Carries an optional ParticipantCount back from a health check and maps it to and from protobuf
 * bytes via the companion ProtoAdapter. A null count means field 1 is absent: size, encode and
 * toString all skip it, and decode leaves it null when the tag is missing. Unrecognized tags are
 * kept as unknownFields and written back after the known field. Redaction clears those bytes and
 * passes the nested count to ParticipantCount.ADAPTER.redact.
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
import okio.ByteString
import stream.video.sfu.models.ParticipantCount

public class HealthCheckResponse(
  @field:WireField(
    tag = 1,
    adapter = "stream.video.sfu.models.ParticipantCount#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "participantCount",
  )
  public val participant_count: ParticipantCount? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HealthCheckResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HealthCheckResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (participant_count != other.participant_count) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Kotlin's hashCode on a null receiver returns 0, so a missing count adds 0 to the result.
      result = result * 37 + participant_count.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (participant_count != null) result += """participant_count=$participant_count"""
    return result.joinToString(prefix = "HealthCheckResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(participant_count: ParticipantCount? = this.participant_count, unknownFields:
      ByteString = this.unknownFields): HealthCheckResponse = HealthCheckResponse(participant_count,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HealthCheckResponse> = object :
        ProtoAdapter<HealthCheckResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      HealthCheckResponse::class, 
      "type.googleapis.com/stream.video.sfu.event.HealthCheckResponse", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      public override fun encodedSize(`value`: HealthCheckResponse): Int {
        var size = value.unknownFields.size
        // This is the length-delimited size: one tag byte, the varint length of the nested body,
        // then the body itself. It must match what encode emits, because the forward writer uses
        // it when this message is nested inside another.
        if (value.participant_count != null) size += ParticipantCount.ADAPTER.encodedSizeWithTag(1,
            value.participant_count)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: HealthCheckResponse) {
        if (value.participant_count != null) ParticipantCount.ADAPTER.encodeWithTag(writer, 1,
            value.participant_count)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: HealthCheckResponse) {
        // These bytes are written first because ReverseProtoWriter builds output back to front.
        // They therefore end up after field 1, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.participant_count != null) ParticipantCount.ADAPTER.encodeWithTag(writer, 1,
            value.participant_count)
      }

      public override fun decode(reader: ProtoReader): HealthCheckResponse {
        var participant_count: ParticipantCount? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last decoded value replaces the earlier ones.
            1 -> participant_count = ParticipantCount.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HealthCheckResponse(
          participant_count = participant_count,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: HealthCheckResponse): HealthCheckResponse = value.copy(
        participant_count = value.participant_count?.let(ParticipantCount.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
