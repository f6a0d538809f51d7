/*
 * Holds the reason carried by a GoAway event and converts it to and from protobuf bytes through
 * the Wire ProtoAdapter in its companion. Decoding builds a new immutable instance from a
 * ProtoReader and keeps any unrecognized tags as raw unknownFields, including enum numbers this
 * build does not know. Encoding writes the reason only when it differs from
 * GO_AWAY_REASON_UNSPECIFIED and then writes those raw bytes back, so unknown data survives a
 * decode and encode round trip. equals, hashCode and copy all take both the reason and
 * unknownFields into account.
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
import stream.video.sfu.models.GoAwayReason

/**
 * Both parameters default to the proto3 identity values, so GoAway() equals the message that
 * decoding an empty byte array produces.
 */
public class GoAway(
  @field:WireField(
    tag = 1,
    adapter = "stream.video.sfu.models.GoAwayReason#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val reason: GoAwayReason = GoAwayReason.GO_AWAY_REASON_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GoAway, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. Kotlin callers build altered instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GoAway) return false
    // Raw unknown bytes count toward equality, so two messages with the same reason but different
    // unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (reason != other.reason) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed. A
    // combination that happens to come out as 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reason.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """reason=$reason"""
    return result.joinToString(prefix = "GoAway{", separator = ", ", postfix = "}")
  }

  public fun copy(reason: GoAwayReason = this.reason, unknownFields: ByteString = this.unknownFields):
      GoAway = GoAway(reason, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GoAway> = object : ProtoAdapter<GoAway>(
      FieldEncoding.LENGTH_DELIMITED, 
      GoAway::class, 
      "type.googleapis.com/stream.video.sfu.event.GoAway", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      public override fun encodedSize(`value`: GoAway): Int {
        var size = value.unknownFields.size
        // Mirrors encode. An UNSPECIFIED reason adds nothing. Any other value adds one tag byte
        // plus the varint of its enum number, which is 2 bytes in total for numbers 1 to 127.
        if (value.reason != GoAwayReason.GO_AWAY_REASON_UNSPECIFIED) size +=
            GoAwayReason.ADAPTER.encodedSizeWithTag(1, value.reason)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GoAway) {
        if (value.reason != GoAwayReason.GO_AWAY_REASON_UNSPECIFIED)
            GoAwayReason.ADAPTER.encodeWithTag(writer, 1, value.reason)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GoAway) {
        // ReverseProtoWriter fills its buffer from the end, so writing unknownFields first places
        // them after the reason. This matches the byte order of the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.reason != GoAwayReason.GO_AWAY_REASON_UNSPECIFIED)
            GoAwayReason.ADAPTER.encodeWithTag(writer, 1, value.reason)
      }

      public override fun decode(reader: ProtoReader): GoAway {
        var reason: GoAwayReason = GoAwayReason.GO_AWAY_REASON_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              reason = GoAwayReason.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // An enum number this build does not know is kept as a varint unknown field under
              // tag 1 instead of failing the decode. In that case reason keeps whatever value it
              // held before.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GoAway(
          reason = reason,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed. The reason is kept as it is.
      public override fun redact(`value`: GoAway): GoAway = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
