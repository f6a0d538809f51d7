/*
 * SfuRequest carries one client-to-SFU request whose payload is at most one of two message kinds,
 * a rule checked on every construction, including decoding. The companion ADAPTER converts it to
 * and from protobuf bytes. Decode fills tags 1 and 2 and keeps any other tag as raw unknown bytes,
 * which both encode paths write back out so unrecognized data survives a round trip. equals and
 * hashCode cover the payloads and those bytes. redact drops the unknown bytes and redacts each
 * present payload through its own adapter.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * Represents the requests sent from the client to the SFU.
 *
 * @param join_request sent by a client to the SFU in order to join a call.
 * @param health_check_request sent by a client to check the availability of the SFU.
 */
class SfuRequest(
  @WireField(
    tag = 1,
    adapter = "stream.video.sfu.event.JoinRequest#ADAPTER",
    jsonName = "joinRequest",
    oneofName = "request_payload",
  )
  val join_request: JoinRequest? = null,
  @WireField(
    tag = 2,
    adapter = "stream.video.sfu.event.HealthCheckRequest#ADAPTER",
    jsonName = "healthCheckRequest",
    oneofName = "request_payload",
  )
  val health_check_request: HealthCheckRequest? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SfuRequest, Nothing>(ADAPTER, unknownFields) {
  init {
    // Both payloads non-null makes require throw IllegalArgumentException, so bytes holding tags 1
    // and 2 together fail in decode rather than yielding an ambiguous request.
    require(countNonNull(join_request, health_check_request) <= 1) {
      "At most one of join_request, health_check_request may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so Kotlin callers change values through copy instead of a builder.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SfuRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (join_request != other.join_request) return false
    if (health_check_request != other.health_check_request) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value lives in the inherited hashCode field, and 0 means not yet computed, so a
    // hash that truly equals 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null payload contributes 0 here, so an empty request hashes to unknownFields.hashCode()
      // times 37 times 37.
      result = result * 37 + join_request.hashCode()
      result = result * 37 + health_check_request.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only present payloads are listed, so an empty request prints as SfuRequest{}.
    if (join_request != null) result += """join_request=$join_request"""
    if (health_check_request != null) result += """health_check_request=$health_check_request"""
    return result.joinToString(prefix = "SfuRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    join_request: JoinRequest? = this.join_request,
    health_check_request: HealthCheckRequest? = this.health_check_request,
    unknownFields: ByteString = this.unknownFields,
  ): SfuRequest = SfuRequest(join_request, health_check_request, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SfuRequest> = object : ProtoAdapter<SfuRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SfuRequest::class,
      "type.googleapis.com/stream.video.sfu.event.SfuRequest",
      Syntax.PROTO_3,
      null,
      "video/sfu/event/events.proto"
    ) {
      override fun encodedSize(`value`: SfuRequest): Int {
        var size = value.unknownFields.size
        // An absent payload adds no bytes, matching encode, which writes nothing for it.
        size += JoinRequest.ADAPTER.encodedSizeWithTag(1, value.join_request)
        size += HealthCheckRequest.ADAPTER.encodedSizeWithTag(2, value.health_check_request)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SfuRequest) {
        JoinRequest.ADAPTER.encodeWithTag(writer, 1, value.join_request)
        HealthCheckRequest.ADAPTER.encodeWithTag(writer, 2, value.health_check_request)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer back to front, so the steps run opposite to the
      // forward encode to give the same byte order: tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: SfuRequest) {
        writer.writeBytes(value.unknownFields)
        HealthCheckRequest.ADAPTER.encodeWithTag(writer, 2, value.health_check_request)
        JoinRequest.ADAPTER.encodeWithTag(writer, 1, value.join_request)
      }

      override fun decode(reader: ProtoReader): SfuRequest {
        var join_request: JoinRequest? = null
        var health_check_request: HealthCheckRequest? = null
        // If a tag appears more than once, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> join_request = JoinRequest.ADAPTER.decode(reader)
            2 -> health_check_request = HealthCheckRequest.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SfuRequest(
          join_request = join_request,
          health_check_request = health_check_request,
          unknownFields = unknownFields
        )
      }

      // Payloads are redacted by their own adapters, so this class has no sensitive fields of its
      // own to clear.
      override fun redact(`value`: SfuRequest): SfuRequest = value.copy(
        join_request = value.join_request?.let(JoinRequest.ADAPTER::redact),
        health_check_request = value.health_check_request?.let(HealthCheckRequest.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
