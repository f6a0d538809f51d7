/*
 * Holds an immutable proto3 message with a from_sfu_id string and two repeated lists, one of
 * TrackInfo and one of TrackSubscriptionDetails, plus the Wire ProtoAdapter that sizes, writes,
 * reads and redacts it. decode gathers the elements into mutable lists, and the constructor passes
 * them through immutableCopyOf, so the instance exposes its own lists rather than the caller's. An
 * empty id is not written, and an empty list adds no bytes. Unknown tags are kept in unknownFields
 * and written back on encode.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import stream.video.sfu.models.TrackInfo
import stream.video.sfu.signal.TrackSubscriptionDetails

public class Migration(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fromSfuId"
    )
    public val from_sfu_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "stream.video.sfu.models.TrackInfo#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "announcedTracks"
    )
    announced_tracks: List<TrackInfo> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "stream.video.sfu.signal.TrackSubscriptionDetails#ADAPTER",
        label = WireField.Label.REPEATED
    )
    subscriptions: List<TrackSubscriptionDetails> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Migration, Nothing>(ADAPTER, unknownFields) {
    /**
     * The property stores the result of immutableCopyOf rather than the argument itself; the
     * string names the field for that helper.
     */
    public val announced_tracks: List<TrackInfo> =
            immutableCopyOf("announced_tracks", announced_tracks)

    public val subscriptions: List<TrackSubscriptionDetails> =
            immutableCopyOf("subscriptions", subscriptions)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Migration) return false
        if (unknownFields != other.unknownFields) return false
        if (from_sfu_id != other.from_sfu_id) return false
        // Lists compare element by element and in order, so the same tracks in a different order
        // make the messages unequal.
        if (announced_tracks != other.announced_tracks) return false
        if (subscriptions != other.subscriptions) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the value, with 0 meaning "not computed"; a real
        // hash of 0 is just recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + from_sfu_id.hashCode()
            result = result * 37 + announced_tracks.hashCode()
            result = result * 37 + subscriptions.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // from_sfu_id is always printed, even when empty, after passing through sanitize; the
        // lists appear only when they are non-empty.
        result += """from_sfu_id=${sanitize(from_sfu_id)}"""
        if (announced_tracks.isNotEmpty()) result += """announced_tracks=$announced_tracks"""
        if (subscriptions.isNotEmpty()) result += """subscriptions=$subscriptions"""
        return result.joinToString(prefix = "Migration{", separator = ", ", postfix = "}")
    }

    /**
     * With no arguments, copy builds an equal message; the constructor runs immutableCopyOf on
     * whatever lists are passed.
     */
    public fun copy(
        from_sfu_id: String = this.from_sfu_id,
        announced_tracks: List<TrackInfo> = this.announced_tracks,
        subscriptions: List<TrackSubscriptionDetails> = this.subscriptions,
        unknownFields: ByteString = this.unknownFields
    ): Migration = Migration(from_sfu_id, announced_tracks, subscriptions, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Migration> = object : ProtoAdapter<Migration>(
            FieldEncoding.LENGTH_DELIMITED,
            Migration::class,
            "type.googleapis.com/stream.video.sfu.event.Migration",
            Syntax.PROTO_3,
            null,
            "video/sfu/event/events.proto"
        ) {
            override fun encodedSize(`value`: Migration): Int {
                var size = value.unknownFields.size
                // The default id costs nothing; for example, an id of "a" adds a one-byte tag, a
                // one-byte length and one byte of text, which makes three bytes.
                if (value.from_sfu_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.from_sfu_id)
                // A repeated message field writes each element under its own tag 2 with a length
                // prefix, so three tracks make three entries and an empty list adds zero bytes.
                size += TrackInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.announced_tracks)
                size += TrackSubscriptionDetails.ADAPTER.asRepeated().encodedSizeWithTag(3,
                        value.subscriptions)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: Migration) {
                if (value.from_sfu_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.from_sfu_id)
                TrackInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.announced_tracks)
                TrackSubscriptionDetails.ADAPTER.asRepeated().encodeWithTag(writer, 3,
                        value.subscriptions)
                // Unknown bytes come last, after every known field, matching what encodedSize
                // counted.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so fields are visited in the order 3, 2, 1
            // here to produce the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: Migration) {
                writer.writeBytes(value.unknownFields)
                TrackSubscriptionDetails.ADAPTER.asRepeated().encodeWithTag(writer, 3,
                        value.subscriptions)
                TrackInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.announced_tracks)
                if (value.from_sfu_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.from_sfu_id)
            }

            override fun decode(reader: ProtoReader): Migration {
                var from_sfu_id: String = ""
                val announced_tracks = mutableListOf<TrackInfo>()
                val subscriptions = mutableListOf<TrackSubscriptionDetails>()
                // Each tag 2 or 3 appends one element, keeping wire order; a repeated tag 1
                // replaces the id read earlier.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> from_sfu_id = ProtoAdapter.STRING.decode(reader)
                        2 -> announced_tracks.add(TrackInfo.ADAPTER.decode(reader))
                        3 -> subscriptions.add(TrackSubscriptionDetails.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Migration(from_sfu_id = from_sfu_id, announced_tracks = announced_tracks,
                        subscriptions = subscriptions, unknownFields = unknownFields)
            }

            // Each list element is redacted through its own adapter and unknown bytes are dropped;
            // from_sfu_id is kept unchanged.
            override fun redact(`value`: Migration): Migration = value.copy(
                announced_tracks = value.announced_tracks.redactElements(TrackInfo.ADAPTER),
                subscriptions = value.subscriptions.redactElements(TrackSubscriptionDetails.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
