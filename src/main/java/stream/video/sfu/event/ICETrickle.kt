/*
 * Holds the ICETrickle event, a PeerType plus an ICE candidate string, and converts it to and from
 * protobuf bytes. Instances are immutable. ADAPTER does all sizing, encoding, decoding and
 * redaction. equals and hashCode cover both fields and unknownFields. Each field is omitted from
 * the wire when it holds its default: PEER_TYPE_PUBLISHER_UNSPECIFIED or the empty string.
 * Decoding cannot tell an omitted field from an explicit default, so an empty candidate and an
 * absent one read back the same.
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
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString
import stream.video.sfu.models.PeerType

public class ICETrickle(
  @field:WireField(
    tag = 1,
    adapter = "stream.video.sfu.models.PeerType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "peerType",
  )
  public val peer_type: PeerType = PeerType.PEER_TYPE_PUBLISHER_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "iceCandidate",
  )
  public val ice_candidate: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ICETrickle, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin. Create or change instances through the
   * constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ICETrickle) return false
    if (unknownFields != other.unknownFields) return false
    if (peer_type != other.peer_type) return false
    if (ice_candidate != other.ice_candidate) return false
    return true
  }

  /**
   * The hash is computed lazily and cached in the inherited hashCode field, with 0 meaning not yet
   * computed. It combines unknownFields, then peer_type, then ice_candidate, each step multiplying
   * by 37, so field order affects the result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + peer_type.hashCode()
      result = result * 37 + ice_candidate.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """peer_type=$peer_type"""
    // The candidate text is passed through sanitize before it goes into the string form, unlike
    // the enum field.
    result += """ice_candidate=${sanitize(ice_candidate)}"""
    return result.joinToString(prefix = "ICETrickle{", separator = ", ", postfix = "}")
  }

  public fun copy(
    peer_type: PeerType = this.peer_type,
    ice_candidate: String = this.ice_candidate,
    unknownFields: ByteString = this.unknownFields,
  ): ICETrickle = ICETrickle(peer_type, ice_candidate, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ICETrickle> = object : ProtoAdapter<ICETrickle>(
      FieldEncoding.LENGTH_DELIMITED, 
      ICETrickle::class, 
      "type.googleapis.com/stream.video.sfu.event.ICETrickle", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      override fun encodedSize(`value`: ICETrickle): Int {
        var size = value.unknownFields.size
        if (value.peer_type != PeerType.PEER_TYPE_PUBLISHER_UNSPECIFIED) size +=
            PeerType.ADAPTER.encodedSizeWithTag(1, value.peer_type)
        // The candidate is sized as a length-delimited field. For a 10-byte candidate, that is 1
        // key byte for tag 2, 1 length byte and 10 data bytes, 12 bytes in all. The emptiness
        // checks here must match both encode methods so that the size agrees with the bytes
        // written.
        if (value.ice_candidate != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.ice_candidate)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ICETrickle) {
        if (value.peer_type != PeerType.PEER_TYPE_PUBLISHER_UNSPECIFIED)
            PeerType.ADAPTER.encodeWithTag(writer, 1, value.peer_type)
        if (value.ice_candidate != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.ice_candidate)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ICETrickle) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer fills its buffer from the end, so fields are written last to first:
        // unknown bytes, then tag 2, then tag 1. The output still reads tag 1, tag 2, then the
        // unknown bytes.
        if (value.ice_candidate != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.ice_candidate)
        if (value.peer_type != PeerType.PEER_TYPE_PUBLISHER_UNSPECIFIED)
            PeerType.ADAPTER.encodeWithTag(writer, 1, value.peer_type)
      }

      override fun decode(reader: ProtoReader): ICETrickle {
        var peer_type: PeerType = PeerType.PEER_TYPE_PUBLISHER_UNSPECIFIED
        var ice_candidate: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              peer_type = PeerType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unrecognised PeerType number is kept as a VARINT unknown field so it survives
              // re-encoding. peer_type keeps its default.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If tag 2 appears more than once, the last value read wins.
            2 -> ice_candidate = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ICETrickle(
          peer_type = peer_type,
          ice_candidate = ice_candidate,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes. ice_candidate and peer_type are kept as they are.
      override fun redact(`value`: ICETrickle): ICETrickle = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed serial version for Java serialization of this message.
    private const val serialVersionUID: Long = 0L
  }
}
