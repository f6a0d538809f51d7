/*
 * Holds one participant's state as an immutable proto3 message and converts it to and from the
 * protobuf wire format through the ADAPTER in the companion object. Decoding reads the tags one at
 * a time into local variables and then builds a Participant. Encoding writes only the fields that
 * differ from their proto3 default. Unrecognised tags and enum numbers with no matching constant
 * are kept in unknownFields. Both encoders write those bytes back out, and equals and hashCode
 * take them into account. New values are made with copy, not with a builder.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.immutableCopyOfStruct
import com.squareup.wire.`internal`.sanitize
import java.time.Instant
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Participant represents a single participant
 */
public class Participant(
    user_id: String = "",
    session_id: String = "",
    published_tracks: kotlin.collections.List<TrackType> = emptyList(),
    joined_at: Instant? = null,
    track_lookup_prefix: String = "",
    connection_quality: ConnectionQuality = ConnectionQuality.CONNECTION_QUALITY_UNSPECIFIED,
    is_speaking: Boolean = false,
    is_dominant_speaker: Boolean = false,
    audio_level: kotlin.Float = 0f,
    name: String = "",
    image: String = "",
    custom: Map<String, *>? = null,
    roles: kotlin.collections.List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Participant, Nothing>(ADAPTER, unknownFields) {

    /**
     * user_id id of the participant
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userId",
    )
    /**
     * An empty string is the proto3 default, so the adapter skips tag 1 when user_id is empty.
     * After decoding, an empty id and an absent id therefore look the same.
     */
    public val user_id: String = user_id

    /**
     * session_id is the identifier of the participant's session
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sessionId",
    )
    public val session_id: String = session_id

    /**
     * published_tracks is a list of track types that the participant is publishing
     */
    @field:WireField(
        tag = 3,
        adapter = "stream.video.sfu.models.TrackType#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "publishedTracks",
    )
    /**
     * Being REPEATED, an empty list adds nothing to size or output. Each element is encoded under
     * tag 3 through TrackType.ADAPTER, and decode appends elements in arrival order, so their
     * order survives a round trip.
     */
    public val published_tracks: kotlin.collections.List<TrackType> =
        immutableCopyOf("published_tracks", published_tracks)

    /**
     * This field is nullable instead of having a default value: null means no timestamp was sent.
     * Only a non-null value is counted and written under tag 4.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "joinedAt",
    )
    public val joined_at: Instant? = joined_at

    /**
     * track_lookup_prefix the track lookup prefix of the participant.
     */
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "trackLookupPrefix",
    )
    public val track_lookup_prefix: String = track_lookup_prefix

    /**
     * CONNECTION_QUALITY_UNSPECIFIED acts as the default, so it is never written. If decoding
     * finds a number with no matching constant, this field stays at that default and the raw
     * number goes into unknownFields.
     */
    @field:WireField(
        tag = 6,
        adapter = "stream.video.sfu.models.ConnectionQuality#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "connectionQuality",
    )
    public val connection_quality: ConnectionQuality = connection_quality

    /**
     * Only true is written under tag 7. False is the default and is omitted, so a missing tag
     * decodes to false.
     */
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isSpeaking",
    )
    public val is_speaking: Boolean = is_speaking

    /**
     * As with is_speaking, only true is written, here under tag 8.
     */
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isDominantSpeaker",
    )
    public val is_dominant_speaker: Boolean = is_dominant_speaker

    /**
     * The value is written under tag 9 only when it is not 0f. A zero level therefore decodes the
     * same as a level that was never set.
     */
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "audioLevel",
    )
    public val audio_level: kotlin.Float = audio_level

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val name: String = name

    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val image: String = image

    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP",
        label = WireField.Label.OMIT_IDENTITY,
    )
    /**
     * Null means no struct was sent. A non-null map, even an empty one, passes the null check and
     * is written under tag 12. So null and empty are different cases for encoding.
     */
    public val custom: Map<String, *>? = immutableCopyOfStruct("custom", custom)

    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
    )
    /**
     * Each role becomes its own tag 13 entry. Decode appends each one to a list, so both
     * duplicates and order are kept.
     */
    public val roles: kotlin.collections.List<String> = immutableCopyOf("roles", roles)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * This is hidden from Kotlin callers and always throws. To get a changed value, call copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields are compared before the declared fields. So two messages with the same
     * declared values but different unread tags are not equal. Lists and the custom map are
     * compared by content.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Participant) return false
        if (unknownFields != other.unknownFields) return false
        if (user_id != other.user_id) return false
        if (session_id != other.session_id) return false
        if (published_tracks != other.published_tracks) return false
        if (joined_at != other.joined_at) return false
        if (track_lookup_prefix != other.track_lookup_prefix) return false
        if (connection_quality != other.connection_quality) return false
        if (is_speaking != other.is_speaking) return false
        if (is_dominant_speaker != other.is_dominant_speaker) return false
        if (audio_level != other.audio_level) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (custom != other.custom) return false
        if (roles != other.roles) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means "not yet computed". A
     * message whose hash really is 0 is therefore recomputed on every call. Each step multiplies
     * by 37 and adds the next field's hash, in the same field order as equals, and null fields add
     * 0.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + user_id.hashCode()
            result = result * 37 + session_id.hashCode()
            result = result * 37 + published_tracks.hashCode()
            result = result * 37 + (joined_at?.hashCode() ?: 0)
            result = result * 37 + track_lookup_prefix.hashCode()
            result = result * 37 + connection_quality.hashCode()
            result = result * 37 + is_speaking.hashCode()
            result = result * 37 + is_dominant_speaker.hashCode()
            result = result * 37 + audio_level.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + image.hashCode()
            result = result * 37 + (custom?.hashCode() ?: 0)
            result = result * 37 + roles.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * String fields and roles go through sanitize before printing. published_tracks, joined_at,
     * custom and roles are printed only when they are non-empty or non-null, while scalar fields
     * are always printed and unknownFields never are. Example: a default Participant prints
     * user_id through image but omits the list, timestamp and map fields.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """user_id=${sanitize(user_id)}"""
        result += """session_id=${sanitize(session_id)}"""
        if (published_tracks.isNotEmpty()) result += """published_tracks=$published_tracks"""
        if (joined_at != null) result += """joined_at=$joined_at"""
        result += """track_lookup_prefix=${sanitize(track_lookup_prefix)}"""
        result += """connection_quality=$connection_quality"""
        result += """is_speaking=$is_speaking"""
        result += """is_dominant_speaker=$is_dominant_speaker"""
        result += """audio_level=$audio_level"""
        result += """name=${sanitize(name)}"""
        result += """image=${sanitize(image)}"""
        if (custom != null) result += """custom=$custom"""
        if (roles.isNotEmpty()) result += """roles=${sanitize(roles)}"""
        return result.joinToString(prefix = "Participant{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(is_speaking = true) changes just that
     * one field. The result goes through the constructor again, which reapplies immutableCopyOf
     * and immutableCopyOfStruct. unknownFields carry over unless they are replaced.
     */
    public fun copy(
        user_id: String = this.user_id,
        session_id: String = this.session_id,
        published_tracks: kotlin.collections.List<TrackType> = this.published_tracks,
        joined_at: Instant? = this.joined_at,
        track_lookup_prefix: String = this.track_lookup_prefix,
        connection_quality: ConnectionQuality = this.connection_quality,
        is_speaking: Boolean = this.is_speaking,
        is_dominant_speaker: Boolean = this.is_dominant_speaker,
        audio_level: kotlin.Float = this.audio_level,
        name: String = this.name,
        image: String = this.image,
        custom: Map<String, *>? = this.custom,
        roles: kotlin.collections.List<String> = this.roles,
        unknownFields: ByteString = this.unknownFields,
    ): Participant = Participant(user_id, session_id, published_tracks, joined_at, track_lookup_prefix,
        connection_quality, is_speaking, is_dominant_speaker, audio_level, name, image, custom, roles, unknownFields)

    public companion object {
        // ADAPTER is the one codec for this type. It is handed to Message's constructor and does
        // encoding, size calculation, decoding and redaction. The type URL and PROTO_3 syntax
        // describe the message when it is embedded in another payload.
        @JvmField
        @Suppress("JAVA_CLASS_ON_COMPANION")
        public val ADAPTER: ProtoAdapter<Participant> =
            object : ProtoAdapter<Participant>(
                FieldEncoding.LENGTH_DELIMITED,
                Participant::class,
                "type.googleapis.com/stream.video.sfu.models.Participant",
                Syntax.PROTO_3,
                null,
                "video/sfu/models/models.proto",
            ) {
                // encodedSize must match both encoders exactly. The same default checks decide
                // which fields are counted, so a change to a condition here needs the same change
                // in both encode methods. Example: with only user_id = "ab" set and no unknown
                // fields, the size is 1 tag byte + 1 length byte + 2 content bytes = 4.
                public override fun encodedSize(value: Participant): Int {
                    var size = value.unknownFields.size
                    if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                            value.user_id)
                    if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                            value.session_id)
                    size += TrackType.ADAPTER.asRepeated().encodedSizeWithTag(3,
                            value.published_tracks)
                    if (value.joined_at != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4,
                            value.joined_at)
                    if (value.track_lookup_prefix != "") size +=
                            ProtoAdapter.STRING.encodedSizeWithTag(5, value.track_lookup_prefix)
                    if (value.connection_quality !=
                            ConnectionQuality.CONNECTION_QUALITY_UNSPECIFIED)
                        size +=
                            ConnectionQuality.ADAPTER.encodedSizeWithTag(6, value.connection_quality)
                    if (value.is_speaking) size += ProtoAdapter.BOOL.encodedSizeWithTag(7,
                            value.is_speaking)
                    if (value.is_dominant_speaker) size += ProtoAdapter.BOOL.encodedSizeWithTag(8,
                            value.is_dominant_speaker)
                    if (value.audio_level != 0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(9,
                            value.audio_level)
                    if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
                            value.name)
                    if (value.image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11,
                            value.image)
                    if (value.custom != null) size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(12,
                            value.custom)
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.roles)
                    return size
                }

                // Fields are written in ascending tag order, each behind the same default check
                // used in encodedSize. unknownFields are appended last.
                public override fun encode(writer: ProtoWriter, `value`: Participant) {
                    if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                            value.user_id)
                    if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                            value.session_id)
                    TrackType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.published_tracks)
                    if (value.joined_at != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4,
                            value.joined_at)
                    if (value.track_lookup_prefix != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                            value.track_lookup_prefix)
                    if (value.connection_quality !=
                            ConnectionQuality.CONNECTION_QUALITY_UNSPECIFIED)
                        ConnectionQuality.ADAPTER.encodeWithTag(writer, 6, value.connection_quality)
                    if (value.is_speaking) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
                            value.is_speaking)
                    if (value.is_dominant_speaker) ProtoAdapter.BOOL.encodeWithTag(writer, 8,
                            value.is_dominant_speaker)
                    if (value.audio_level != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 9,
                            value.audio_level)
                    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.name)
                    if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.image)
                    if (value.custom != null) ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 12,
                            value.custom)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.roles)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so this method emits
                // everything in the reverse of the forward encoder's order. unknownFields go
                // first, then tags 13 down to 1. The finished bytes keep ascending tag order with
                // unknown fields at the end.
                public override fun encode(writer: ReverseProtoWriter, `value`: Participant) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.roles)
                    if (value.custom != null) ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 12,
                            value.custom)
                    if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.image)
                    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.name)
                    if (value.audio_level != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 9,
                            value.audio_level)
                    if (value.is_dominant_speaker) ProtoAdapter.BOOL.encodeWithTag(writer, 8,
                            value.is_dominant_speaker)
                    if (value.is_speaking) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
                            value.is_speaking)
                    if (value.connection_quality !=
                            ConnectionQuality.CONNECTION_QUALITY_UNSPECIFIED)
                        ConnectionQuality.ADAPTER.encodeWithTag(writer, 6, value.connection_quality)
                    if (value.track_lookup_prefix != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                            value.track_lookup_prefix)
                    if (value.joined_at != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4,
                            value.joined_at)
                    TrackType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.published_tracks)
                    if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                            value.session_id)
                    if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                            value.user_id)
                }

                // Every field starts at its proto3 default, so a tag missing from the input leaves
                // that default in place. For a single-valued tag such as 1 or 10, a later
                // occurrence overwrites an earlier one. Tags 3 and 13 append instead.
                public override fun decode(reader: ProtoReader): Participant {
                    var user_id: String = ""
                    var session_id: String = ""
                    val published_tracks = mutableListOf<TrackType>()
                    var joined_at: Instant? = null
                    var track_lookup_prefix: String = ""
                    var connection_quality: ConnectionQuality =
                            ConnectionQuality.CONNECTION_QUALITY_UNSPECIFIED
                    var is_speaking: Boolean = false
                    var is_dominant_speaker: Boolean = false
                    var audio_level: kotlin.Float = 0f
                    var name: String = ""
                    var image: String = ""
                    var custom: Map<String, *>? = null
                    val roles = mutableListOf<String>()
                    // The token from beginMessage must be passed back to
                    // endMessageAndGetUnknownFields. That call also gathers every field given to
                    // readUnknownField or addUnknownField while the loop ran.
                    val token = reader.beginMessage()
                    while (true) {
                        // nextTag returns -1 once this message's bytes are used up, which ends the
                        // loop.
                        val tag = reader.nextTag()
                        when (tag) {
                            -1 -> break
                            1 -> user_id = ProtoAdapter.STRING.decode(reader)
                            2 -> session_id = ProtoAdapter.STRING.decode(reader)
                            3 ->
                                try {
                                    // tryDecode adds decoded constants to published_tracks. If a
                                    // number matches no TrackType, it throws, and the catch keeps
                                    // the number as a VARINT unknown field under tag 3 so the
                                    // value still goes out again on encode.
                                    TrackType.ADAPTER.tryDecode(reader, published_tracks)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag,
                                            FieldEncoding.VARINT,
                                            e.value.toLong())
                                }
                            4 -> joined_at = ProtoAdapter.INSTANT.decode(reader)
                            5 -> track_lookup_prefix = ProtoAdapter.STRING.decode(reader)
                            6 ->
                                try {
                                    // If the number is unknown, connection_quality keeps its
                                    // current value and the raw number is stored under tag 6 in
                                    // unknownFields.
                                    connection_quality = ConnectionQuality.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag,
                                            FieldEncoding.VARINT,
                                            e.value.toLong())
                                }
                            7 -> is_speaking = ProtoAdapter.BOOL.decode(reader)
                            8 -> is_dominant_speaker = ProtoAdapter.BOOL.decode(reader)
                            9 -> audio_level = ProtoAdapter.FLOAT.decode(reader)
                            10 -> name = ProtoAdapter.STRING.decode(reader)
                            11 -> image = ProtoAdapter.STRING.decode(reader)
                            // A later tag 12 replaces the earlier map; the two are not merged.
                            12 -> custom = ProtoAdapter.STRUCT_MAP.decode(reader)
                            13 -> roles.add(ProtoAdapter.STRING.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The mutable lists built above are handed to the constructor, which passes
                    // them through immutableCopyOf.
                    return Participant(user_id, session_id, published_tracks, joined_at,
                            track_lookup_prefix, connection_quality, is_speaking, is_dominant_speaker,
                            audio_level, name, image, custom, roles, reader.endMessageAndGetUnknownFields(token))
                }

                // Only joined_at and each value of custom pass through their adapters' redact, and unknownFields
                // are dropped. Every other field, including name, image and roles, is returned
                // unchanged.
                public override fun redact(`value`: Participant): Participant = value.copy(
                    joined_at = value.joined_at?.let(ProtoAdapter.INSTANT::redact),
                    custom = value.custom?.mapValues { ProtoAdapter.STRUCT_VALUE.redact(it.value) },
                    unknownFields = ByteString.EMPTY
                )
            }

        // A fixed serialVersionUID for Java serialization of this message class.
        private const val serialVersionUID: Long = 0L
    }
}
