/*
 * Holds an immutable proto3 message with an optional CallState and a reconnected flag, plus the
 * Wire ProtoAdapter that sizes, writes, reads and redacts it. A field equal to its default (null
 * state, false flag) is left off the wire and comes back as that default on read, so "absent" and
 * "default" cannot be told apart. Tags the adapter does not know are collected into unknownFields
 * while reading and written back unchanged, so they survive a round trip.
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
import stream.video.sfu.models.CallState

public class JoinResponse(
    @field:WireField(
        tag = 1,
        adapter = "stream.video.sfu.models.CallState#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "callState"
    )
    public val call_state: CallState? = null,
    reconnected: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<JoinResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY
    )
    /**
     * The property is declared in the body but still takes the constructor value; false is the
     * identity value and is never written.
     */
    public val reconnected: Boolean = reconnected

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws; it is hidden from Kotlin callers, who should use copy to derive a changed
     * instance instead.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is JoinResponse) return false
        // unknownFields take part in equality, so two messages with the same known fields but
        // different unrecognised bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (call_state != other.call_state) return false
        if (reconnected != other.reconnected) return false
        return true
    }

    override fun hashCode(): Int {
        // The hashCode field inherited from Message caches the result, with 0 meaning "not yet
        // computed"; a hash that really is 0 is recomputed on every call, which is only slower,
        // not wrong.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null call_state hashes to 0 through Kotlin's nullable hashCode, so null needs no
            // special case here.
            result = result * 37 + call_state.hashCode()
            result = result * 37 + reconnected.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null call_state is left out of the text, but reconnected is always printed, even when
        // false.
        if (call_state != null) result += """call_state=$call_state"""
        result += """reconnected=$reconnected"""
        return result.joinToString(prefix = "JoinResponse{", separator = ", ", postfix = "}")
    }

    public fun copy(call_state: CallState? = this.call_state, reconnected: Boolean =
            this.reconnected, unknownFields: ByteString = this.unknownFields): JoinResponse =
            JoinResponse(call_state, reconnected, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<JoinResponse> = object : ProtoAdapter<JoinResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            JoinResponse::class,
            "type.googleapis.com/stream.video.sfu.event.JoinResponse",
            Syntax.PROTO_3,
            null,
            "video/sfu/event/events.proto"
        ) {
            // This must add up to exactly the bytes encode produces, since writers reserve length
            // prefixes from it.
            override fun encodedSize(`value`: JoinResponse): Int {
                var size = value.unknownFields.size
                if (value.call_state != null) size +=
                        CallState.ADAPTER.encodedSizeWithTag(1, value.call_state)
                if (value.reconnected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
                        value.reconnected)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: JoinResponse) {
                if (value.call_state != null) CallState.ADAPTER.encodeWithTag(writer, 1,
                        value.call_state)
                if (value.reconnected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
                        value.reconnected)
                // Unrecognised fields go after the known ones, in the order they were read.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from back to front, so the steps are in the
            // opposite order to the forward encode and the output bytes come out the same.
            override fun encode(writer: ReverseProtoWriter, `value`: JoinResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.reconnected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
                        value.reconnected)
                if (value.call_state != null) CallState.ADAPTER.encodeWithTag(writer, 1,
                        value.call_state)
            }

            override fun decode(reader: ProtoReader): JoinResponse {
                var call_state: CallState? = null
                var reconnected: Boolean = false
                // forEachTag calls the block once per tag and returns the bytes kept by
                // readUnknownField; a repeated tag 1 or 2 overwrites the earlier value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> call_state = CallState.ADAPTER.decode(reader)
                        2 -> reconnected = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return JoinResponse(call_state = call_state, reconnected = reconnected,
                        unknownFields = unknownFields)
            }

            // The nested state is redacted through its own adapter and unknown bytes are dropped;
            // reconnected is kept as is.
            override fun redact(`value`: JoinResponse): JoinResponse = value.copy(
                call_state = value.call_state?.let(CallState.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
