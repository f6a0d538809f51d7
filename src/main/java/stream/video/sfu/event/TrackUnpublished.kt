/*
 * Models the event sent when a participant's track is unpublished: user and session identifiers,
 * the track type, a cause, and an optional participant snapshot. The class converts this event to
 * and from protobuf wire format. Instances are immutable, and the companion ADAPTER does all size
 * calculation, encoding, decoding and redaction; the same adapter is also handed to the Message
 * base class. A field equal to its proto3 default (empty string, UNSPECIFIED enum, null
 * participant) is left off the wire and comes back as that default on decode. Unrecognized tags
 * and unknown enum numbers are kept in unknownFields so they survive a round trip.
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
import okio.ByteString
import stream.video.sfu.models.Participant
import stream.video.sfu.models.TrackType
import stream.video.sfu.models.TrackUnpublishReason

/**
 * Every constructor default is the proto3 identity value, so a default-built instance encodes to
 * nothing but its unknownFields bytes.
 */
class TrackUnpublished(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userId"
    )
    val user_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sessionId"
    )
    val session_id: String = "",
    @field:WireField(
        tag = 3,
        adapter = "stream.video.sfu.models.TrackType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val type: TrackType = TrackType.TRACK_TYPE_UNSPECIFIED,
    @field:WireField(
        tag = 4,
        adapter = "stream.video.sfu.models.TrackUnpublishReason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val cause: TrackUnpublishReason = TrackUnpublishReason.TRACK_UNPUBLISH_REASON_UNSPECIFIED,
    @field:WireField(
        tag = 5,
        adapter = "stream.video.sfu.models.Participant#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val participant: Participant? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackUnpublished, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError and is hidden from Kotlin callers, so new values must come from
     * the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields takes part in the comparison, so two events with the same known fields but
     * different retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackUnpublished) return false
        if (unknownFields != other.unknownFields) return false
        if (user_id != other.user_id) return false
        if (session_id != other.session_id) return false
        if (type != other.type) return false
        if (cause != other.cause) return false
        if (participant != other.participant) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached hashCode field starts at zero, which means "not yet computed". A message
        // whose real hash is zero is therefore recomputed on every call, which is harmless. It
        // uses the same fields as equals, keeping the two consistent.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + user_id.hashCode()
            result = result * 37 + session_id.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + cause.hashCode()
            result = result * 37 + (participant?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // String fields pass through sanitize before output. The participant entry appears only
        // when one is set, so a null participant is simply absent from the text.
        result += """user_id=${sanitize(user_id)}"""
        result += """session_id=${sanitize(session_id)}"""
        result += """type=$type"""
        result += """cause=$cause"""
        if (participant != null) result += """participant=$participant"""
        return result.joinToString(prefix = "TrackUnpublished{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, including unknownFields, so retained unknown
     * data carries over unless a caller replaces it explicitly, as redact does.
     */
    fun copy(
        user_id: String = this.user_id,
        session_id: String = this.session_id,
        type: TrackType = this.type,
        cause: TrackUnpublishReason = this.cause,
        participant: Participant? = this.participant,
        unknownFields: ByteString = this.unknownFields
    ): TrackUnpublished = TrackUnpublished(user_id, session_id, type, cause, participant,
            unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TrackUnpublished> = object :
                ProtoAdapter<TrackUnpublished>(
            FieldEncoding.LENGTH_DELIMITED, 
            TrackUnpublished::class, 
            "type.googleapis.com/stream.video.sfu.event.TrackUnpublished", 
            Syntax.PROTO_3, 
            null, 
            "video/sfu/event/events.proto"
        ) {
            // The skip conditions must match both encode methods exactly, or the computed length
            // prefix would disagree with the bytes written. For example, an empty user_id and an
            // UNSPECIFIED type add zero bytes, so the size is just the unknown bytes plus the
            // non-default fields.
            override fun encodedSize(value: TrackUnpublished): Int {
                var size = value.unknownFields.size
                if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.user_id)
                if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.session_id)
                if (value.type != TrackType.TRACK_TYPE_UNSPECIFIED)
                    size += TrackType.ADAPTER.encodedSizeWithTag(3, value.type)
                if (value.cause != TrackUnpublishReason.TRACK_UNPUBLISH_REASON_UNSPECIFIED)
                    size += TrackUnpublishReason.ADAPTER.encodedSizeWithTag(4, value.cause)
                if (value.participant != null) size +=
                        Participant.ADAPTER.encodedSizeWithTag(5, value.participant)
                return size
            }

            // Writes fields in ascending tag order, each only when it differs from its default,
            // and appends the preserved unknown bytes last.
            override fun encode(writer: ProtoWriter, value: TrackUnpublished) {
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
                if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.session_id)
                if (value.type != TrackType.TRACK_TYPE_UNSPECIFIED)
                    TrackType.ADAPTER.encodeWithTag(writer, 3, value.type)
                if (value.cause != TrackUnpublishReason.TRACK_UNPUBLISH_REASON_UNSPECIFIED)
                    TrackUnpublishReason.ADAPTER.encodeWithTag(writer, 4, value.cause)
                if (value.participant != null) Participant.ADAPTER.encodeWithTag(writer, 5,
                        value.participant)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from back to front, so the steps run in the
            // opposite order of the forward encode: unknownFields first and tag 1 last. The
            // finished bytes then have the same layout as the forward path.
            override fun encode(writer: ReverseProtoWriter, value: TrackUnpublished) {
                writer.writeBytes(value.unknownFields)
                if (value.participant != null) Participant.ADAPTER.encodeWithTag(writer, 5,
                        value.participant)
                if (value.cause != TrackUnpublishReason.TRACK_UNPUBLISH_REASON_UNSPECIFIED)
                    TrackUnpublishReason.ADAPTER.encodeWithTag(writer, 4, value.cause)
                if (value.type != TrackType.TRACK_TYPE_UNSPECIFIED)
                    TrackType.ADAPTER.encodeWithTag(writer, 3, value.type)
                if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.session_id)
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
            }

            // Every field starts at its default, so a tag missing from the input leaves that
            // default in place. If a tag appears more than once, each assignment overwrites the
            // last, so the final occurrence wins.
            override fun decode(reader: ProtoReader): TrackUnpublished {
                var user_id: String = ""
                var session_id: String = ""
                var type: TrackType = TrackType.TRACK_TYPE_UNSPECIFIED
                var cause: TrackUnpublishReason = TrackUnpublishReason.TRACK_UNPUBLISH_REASON_UNSPECIFIED
                var participant: Participant? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> user_id = ProtoAdapter.STRING.decode(reader)
                        2 -> session_id = ProtoAdapter.STRING.decode(reader)
                        // An enum number this build does not know is stored back as a VARINT
                        // unknown field rather than failing the decode. In that case type keeps
                        // whatever it held before, which is UNSPECIFIED if this was the first
                        // occurrence.
                        3 -> try { type = TrackType.ADAPTER.decode(reader) } catch (e:
                                ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // The same preservation applies to cause, so an unrecognized reason code
                        // is not lost when the message is re-encoded.
                        4 -> try { cause = TrackUnpublishReason.ADAPTER.decode(reader) } catch (e:
                                ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // The nested participant is decoded by its own adapter from the
                        // length-delimited bytes of this field.
                        5 -> participant = Participant.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TrackUnpublished(
                    user_id = user_id,
                    session_id = session_id,
                    type = type,
                    cause = cause,
                    participant = participant,
                    unknownFields = unknownFields
                )
            }

            // Only the nested participant is redacted, through its adapter, and unknownFields is
            // cleared. user_id, session_id, type and cause are returned unchanged.
            override fun redact(value: TrackUnpublished): TrackUnpublished = value.copy(
                participant = value.participant?.let(Participant.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // A fixed serial version keeps the Serializable identity of this class stable.
        private const val serialVersionUID: Long = 0L
    }
}
