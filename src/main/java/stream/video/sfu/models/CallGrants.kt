/*
 * Holds three proto3 boolean permission flags for a call and converts them to and from protocol
 * buffer bytes through the companion ADAPTER, which is handed to the Message base class as its
 * serializer. Encoding skips every flag that is false, so decoding a message where that field is
 * absent gives false again. Fields with tags other than 1 to 3 are kept as raw bytes in
 * unknownFields and written back after the known fields. Equality and hashing cover those unknown
 * bytes as well as the flags, and the hash is cached in the inherited hashCode field after its
 * first computation.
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
import okio.ByteString

/**
 * Each flag defaults to false, which is also its proto3 identity value, so with OMIT_IDENTITY a
 * false flag never reaches the wire and cannot be told apart from an absent one.
 */
class CallGrants(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "canPublishAudio",
    )
    val can_publish_audio: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "canPublishVideo",
    )
    val can_publish_video: Boolean = false,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "canScreenshare",
    )
    val can_screenshare: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CallGrants, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws; Kotlin callers build instances with the constructor or copy, and the HIDDEN
     * deprecation keeps this method out of reach from Kotlin source.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallGrants) return false
        // Unrecognised bytes take part in equality, so two messages with identical flags but
        // different unknownFields compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (can_publish_audio != other.can_publish_audio) return false
        if (can_publish_video != other.can_publish_video) return false
        if (can_screenshare != other.can_screenshare) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means not yet computed; the hash starts from unknownFields and folds
        // in each flag as result * 37 + flag hash, in tag order.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + can_publish_audio.hashCode()
            result = result * 37 + can_publish_video.hashCode()
            result = result * 37 + can_screenshare.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """can_publish_audio=$can_publish_audio"""
        result += """can_publish_video=$can_publish_video"""
        result += """can_screenshare=$can_screenshare"""
        // All three flags are printed even when false, and unknownFields are left out, e.g.
        // CallGrants{can_publish_audio=true, can_publish_video=false, can_screenshare=false}.
        return result.joinToString(
            prefix = "CallGrants{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Unknown bytes carry over to the copy unless replaced explicitly.
     */
    fun copy(
        can_publish_audio: Boolean = this.can_publish_audio,
        can_publish_video: Boolean = this.can_publish_video,
        can_screenshare: Boolean = this.can_screenshare,
        unknownFields: ByteString = this.unknownFields
    ): CallGrants = CallGrants(can_publish_audio, can_publish_video, can_screenshare, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CallGrants> = object : ProtoAdapter<CallGrants>(
            FieldEncoding.LENGTH_DELIMITED,
            CallGrants::class,
            "type.googleapis.com/stream.video.sfu.models.CallGrants",
            Syntax.PROTO_3,
            null,
            "video/sfu/models/models.proto"
        ) {
            // Must agree byte for byte with what encode writes; each true flag costs one tag byte
            // plus one value byte, so all three true gives 6 plus the unknownFields size.
            override fun encodedSize(`value`: CallGrants): Int {
                var size = value.unknownFields.size
                if (value.can_publish_audio != false) {
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_publish_audio)
                }
                if (value.can_publish_video != false) {
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.can_publish_video)
                }
                if (value.can_screenshare != false) {
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.can_screenshare)
                }
                return size
            }

            // Writes the known fields in ascending tag order and appends the preserved unknown
            // bytes last.
            override fun encode(writer: ProtoWriter, `value`: CallGrants) {
                if (value.can_publish_audio != false) {
                    ProtoAdapter.BOOL.encodeWithTag(
                        writer,
                        1,
                        value.can_publish_audio
                    )
                }
                if (value.can_publish_video != false) {
                    ProtoAdapter.BOOL.encodeWithTag(
                        writer,
                        2,
                        value.can_publish_video
                    )
                }
                if (value.can_screenshare != false) {
                    ProtoAdapter.BOOL.encodeWithTag(
                        writer,
                        3,
                        value.can_screenshare
                    )
                }
                writer.writeBytes(value.unknownFields)
            }

            // This writer fills its buffer from the end, so calls run in reverse (unknown bytes
            // first, then tags 3, 2, 1) to yield the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: CallGrants) {
                writer.writeBytes(value.unknownFields)
                if (value.can_screenshare != false) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.can_screenshare)
                }
                if (value.can_publish_video != false) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_publish_video)
                }
                if (value.can_publish_audio != false) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_publish_audio)
                }
            }

            override fun decode(reader: ProtoReader): CallGrants {
                // Fields missing from the input stay false; if a tag appears more than once, the
                // last value read wins.
                var can_publish_audio: Boolean = false
                var can_publish_video: Boolean = false
                var can_screenshare: Boolean = false
                // forEachTag returns the bytes of every tag passed to readUnknownField, which
                // become the message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> can_publish_audio = ProtoAdapter.BOOL.decode(reader)
                        2 -> can_publish_video = ProtoAdapter.BOOL.decode(reader)
                        3 -> can_screenshare = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CallGrants(
                    can_publish_audio = can_publish_audio,
                    can_publish_video = can_publish_video,
                    can_screenshare = can_screenshare,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; the three flags are kept as they are.
            override fun redact(`value`: CallGrants): CallGrants =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
