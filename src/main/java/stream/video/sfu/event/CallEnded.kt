/*
 * Carries the reason a call ended, as a CallEndedReason enum under tag 1, with ADAPTER handling
 * size, encoding, decoding and redaction. CALL_ENDED_REASON_UNSPECIFIED is both the default and
 * the proto3 identity. It is never written, and decode yields it when tag 1 is absent. An enum
 * number with no matching constant does not fail decoding; the raw number is kept among the
 * unknown fields, so re-encoding preserves it. equals, hashCode and copy cover both reason and
 * unknownFields.
 */
package stream.video.sfu.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import okio.ByteString
import stream.video.sfu.models.CallEndedReason

public class CallEnded(
    @field:WireField(
        tag = 1,
        adapter = "stream.video.sfu.models.CallEndedReason#ADAPTER",
        label = OMIT_IDENTITY,
    )
    public val reason: CallEndedReason = CallEndedReason.CALL_ENDED_REASON_UNSPECIFIED,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallEnded, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                    "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallEnded) return false
        if (unknownFields != other.unknownFields) return false
        if (reason != other.reason) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Enum hashCode is identity-based on the JVM, so this hash can differ between process
            // runs and holds only within one run.
            result = result * 37 + reason.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The reason is always printed, including the unspecified default.
        result += """reason=$reason"""
        return result.joinToString(prefix = "CallEnded{", separator = ", ", postfix = "}")
    }

    public fun copy(reason: CallEndedReason = this.reason, unknownFields: ByteString =
            this.unknownFields): CallEnded = CallEnded(reason, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CallEnded> = object : ProtoAdapter<CallEnded>(
            FieldEncoding.LENGTH_DELIMITED, 
            CallEnded::class, 
            "type.googleapis.com/stream.video.sfu.event.CallEnded", 
            PROTO_3, 
            null, 
            "video/sfu/event/events.proto"
        ) {
            override fun encodedSize(`value`: CallEnded): Int {
                var size = value.unknownFields.size
                // With the unspecified reason the size is just the unknown-bytes length; a known
                // reason adds one tag byte plus the varint of its number.
                if (value.reason != CallEndedReason.CALL_ENDED_REASON_UNSPECIFIED)
                            size += CallEndedReason.ADAPTER.encodedSizeWithTag(1, value.reason)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: CallEnded) {
                if (value.reason != CallEndedReason.CALL_ENDED_REASON_UNSPECIFIED)
                            CallEndedReason.ADAPTER.encodeWithTag(writer, 1, value.reason)
                // Unknown bytes follow the reason, which the reverse encode reproduces by writing
                // them first into its back-to-front buffer.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: CallEnded) {
                writer.writeBytes(value.unknownFields)
                if (value.reason != CallEndedReason.CALL_ENDED_REASON_UNSPECIFIED)
                            CallEndedReason.ADAPTER.encodeWithTag(writer, 1, value.reason)
            }

            @Suppress("DEPRECATION")
            override fun decode(reader: ProtoReader): CallEnded {
                var reason: CallEndedReason = CallEndedReason.CALL_ENDED_REASON_UNSPECIFIED
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 ->
                            try {
                                reason = CallEndedReason.ADAPTER.decode(reader)
                            } catch (e: EnumConstantNotFoundException) {
                                // The unrecognized number is stored as a varint under tag 1 and
                                // reason keeps its previous value. For example, number 99 leaves
                                // reason unspecified, so encode writes no reason but re-emits the
                                // unknown bytes, and 99 survives the round trip.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CallEnded(
                    reason = reason,
                    unknownFields = unknownFields
                )
            }

            // Clearing unknownFields also drops any unrecognized reason number captured during
            // decoding.
            override fun redact(`value`: CallEnded): CallEnded = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
