package stream.video.sfu.event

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

/**
 * Sent from the SFU to a client when it wants to set up or update the subscriber connection
 * for receiving tracks. The offer SDP contains details about the tracks the client should
 * receive.
 *
 * @param ice_restart Indicates whether the Interactive Connectivity Establishment (ICE) process
 * should be restarted. ICE is a set of protocols used to establish network connections through
 * firewalls and NATs.
 * @param sdp Session Description Protocol (SDP) string containing details about the tracks that
 * the client should receive. The SDP includes information about the media streams and network
 * connections establishing the WebRTC connection.
 */
class SubscriberOffer(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "iceRestart",
  )
  val ice_restart: Boolean = false,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val sdp: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubscriberOffer, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubscriberOffer) return false
    if (unknownFields != other.unknownFields) return false
    // Unknown fields take part in equality as well, so matching ice_restart and sdp alone are not
    // enough.
    if (ice_restart != other.ice_restart) return false
    if (sdp != other.sdp) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks a hash that has not been computed yet. It is filled on first use.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ice_restart.hashCode()
      result = result * 37 + sdp.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """ice_restart=$ice_restart"""
    // sdp passes through sanitize before printing, while ice_restart prints as is. Both fields are
    // always listed, even at their defaults.
    result += """sdp=${sanitize(sdp)}"""
    return result.joinToString(prefix = "SubscriberOffer{", separator = ", ", postfix = "}")
  }

  fun copy(
    ice_restart: Boolean = this.ice_restart,
    sdp: String = this.sdp,
    unknownFields: ByteString = this.unknownFields,
  ): SubscriberOffer = SubscriberOffer(ice_restart, sdp, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SubscriberOffer> = object : ProtoAdapter<SubscriberOffer>(
      FieldEncoding.LENGTH_DELIMITED,
      SubscriberOffer::class,
      "type.googleapis.com/stream.video.sfu.event.SubscriberOffer",
      Syntax.PROTO_3,
      null,
      "video/sfu/event/events.proto"
    ) {
      override fun encodedSize(`value`: SubscriberOffer): Int {
        var size = value.unknownFields.size
        // Default values are never written. false and "" add no bytes, so the size must skip them
        // exactly as encode does.
        if (value.ice_restart != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(1, value.ice_restart)
        if (value.sdp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sdp)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SubscriberOffer) {
        // ice_restart = false and an empty sdp produce no bytes. On decode they fall back to the
        // same defaults, so "absent" and "default" cannot be told apart.
        if (value.ice_restart != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.ice_restart)
        if (value.sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdp)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in reverse so that the final byte order matches the forward encode: tag
      // 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: SubscriberOffer) {
        writer.writeBytes(value.unknownFields)
        if (value.sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdp)
        if (value.ice_restart != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.ice_restart)
      }

      override fun decode(reader: ProtoReader): SubscriberOffer {
        var ice_restart: Boolean = false
        var sdp: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ice_restart = ProtoAdapter.BOOL.decode(reader)
            2 -> sdp = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SubscriberOffer(
          ice_restart = ice_restart,
          sdp = sdp,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared, and ice_restart and sdp stay unchanged in the redacted
      // copy.
      override fun redact(`value`: SubscriberOffer): SubscriberOffer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
