/*
 * Describes a call's current state (its participants, start time, participant count and pins) as a
 * proto3 message whose companion ADAPTER handles serialization, delegating each nested value to
 * the Participant, ParticipantCount, Pin and INSTANT adapters. The two lists are stored through
 * immutableCopyOf at construction, while the two nullable fields are written only when non-null.
 * Decoding appends each occurrence of tags 1 and 4 to its list and keeps unrecognised tags as raw
 * bytes, which encoding writes back after the known fields. Equality, hashing, copy and redact all
 * work over the same five values, unknownFields included.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import java.time.Instant
import okio.ByteString

/**
 * participants and pins are plain constructor parameters rather than properties; the class exposes
 * them as separately declared fields built from these arguments.
 */
class CallState(
    participants: List<Participant> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "startedAt",
    )
    val started_at: Instant? = null,
    @field:WireField(
        tag = 3,
        adapter = "stream.video.sfu.models.ParticipantCount#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "participantCount",
    )
    val participant_count: ParticipantCount? = null,
    pins: List<Pin> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CallState, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "stream.video.sfu.models.Participant#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    /**
     * Wrapped with immutableCopyOf so the message holds a list that cannot be modified through it;
     * element order is kept as given.
     */
    val participants: List<Participant> = immutableCopyOf("participants", participants)

    @field:WireField(
        tag = 4,
        adapter = "stream.video.sfu.models.Pin#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    /**
     * Pins are wrapped the same way as participants, preserving their order.
     */
    val pins: List<Pin> = immutableCopyOf("pins", pins)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallState) return false
        if (unknownFields != other.unknownFields) return false
        // List comparison is element by element and order-sensitive, so the same participants in a
        // different order make the states unequal.
        if (participants != other.participants) return false
        if (started_at != other.started_at) return false
        if (participant_count != other.participant_count) return false
        if (pins != other.pins) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + participants.hashCode()
            // Null fields contribute 0 to the hash, and lists contribute their element-wise hash,
            // so order affects the result.
            result = result * 37 + (started_at?.hashCode() ?: 0)
            result = result * 37 + (participant_count?.hashCode() ?: 0)
            result = result * 37 + pins.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists and null fields are omitted, so a state with every default prints as
        // CallState{}.
        if (participants.isNotEmpty()) result += """participants=$participants"""
        if (started_at != null) result += """started_at=$started_at"""
        if (participant_count != null) result += """participant_count=$participant_count"""
        if (pins.isNotEmpty()) result += """pins=$pins"""
        return result.joinToString(
            prefix = "CallState{",
            separator = ", ",
            postfix = "}"
        )
    }

    fun copy(
        participants: List<Participant> = this.participants,
        started_at: Instant? = this.started_at,
        participant_count: ParticipantCount? = this.participant_count,
        pins: List<Pin> = this.pins,
        unknownFields: ByteString = this.unknownFields
    ): CallState = CallState(participants, started_at, participant_count, pins, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CallState> = object : ProtoAdapter<CallState>(
            FieldEncoding.LENGTH_DELIMITED,
            CallState::class,
            "type.googleapis.com/stream.video.sfu.models.CallState",
            Syntax.PROTO_3,
            null,
            "video/sfu/models/models.proto"
        ) {
            override fun encodedSize(`value`: CallState): Int {
                var size = value.unknownFields.size
                // The repeated adapter adds nothing for an empty list and otherwise sizes one
                // tag-1 record per participant; this total must match what encode writes.
                size += Participant.ADAPTER.asRepeated().encodedSizeWithTag(
                    1,
                    value.participants
                )
                if (value.started_at != null) {
                    size += ProtoAdapter.INSTANT.encodedSizeWithTag(2, value.started_at)
                }
                if (value.participant_count != null) {
                    size += ParticipantCount.ADAPTER.encodedSizeWithTag(
                        3,
                        value.participant_count
                    )
                }
                size += Pin.ADAPTER.asRepeated().encodedSizeWithTag(4, value.pins)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: CallState) {
                // Each participant is written as its own tag-1 record, in list order.
                Participant.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.participants)
                if (value.started_at != null) {
                    ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.started_at)
                }
                if (value.participant_count != null) {
                    ParticipantCount.ADAPTER.encodeWithTag(
                        writer,
                        3,
                        value.participant_count
                    )
                }
                Pin.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.pins)
                writer.writeBytes(value.unknownFields)
            }

            // Calls run in reverse field order because this writer builds from the end; the result
            // matches the forward encode, with pins reversed element-wise internally by the
            // repeated adapter.
            override fun encode(writer: ReverseProtoWriter, `value`: CallState) {
                writer.writeBytes(value.unknownFields)
                Pin.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.pins)
                if (value.participant_count != null) {
                    ParticipantCount.ADAPTER.encodeWithTag(writer, 3, value.participant_count)
                }
                if (value.started_at != null) {
                    ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.started_at)
                }
                Participant.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.participants)
            }

            override fun decode(reader: ProtoReader): CallState {
                // Mutable accumulators are passed to the constructor, which wraps them, so the
                // returned message does not share these lists in mutable form.
                val participants = mutableListOf<Participant>()
                var started_at: Instant? = null
                var participant_count: ParticipantCount? = null
                val pins = mutableListOf<Pin>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record adds one participant, so N records on the wire give a
                        // list of N entries in wire order.
                        1 -> participants.add(Participant.ADAPTER.decode(reader))
                        2 -> started_at = ProtoAdapter.INSTANT.decode(reader)
                        // A later tag-3 record replaces any earlier one rather than merging with
                        // it; the same holds for tag 2.
                        3 -> participant_count = ParticipantCount.ADAPTER.decode(reader)
                        4 -> pins.add(Pin.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CallState(
                    participants = participants,
                    started_at = started_at,
                    participant_count = participant_count,
                    pins = pins,
                    unknownFields = unknownFields
                )
            }

            // Each participant and pin is redacted by its own adapter, the start time and count
            // are redacted only when present, and the unknown bytes are dropped.
            override fun redact(`value`: CallState): CallState = value.copy(
                participants = value.participants.redactElements(Participant.ADAPTER),
                started_at = value.started_at?.let(ProtoAdapter.INSTANT::redact),
                participant_count = value.participant_count?.let(ParticipantCount.ADAPTER::redact),
                pins = value.pins.redactElements(Pin.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
