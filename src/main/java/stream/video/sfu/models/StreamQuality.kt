/*
 * StreamQuality is an immutable proto3 message carrying a VideoQuality and a user id string, with
 * a companion ProtoAdapter that sizes, encodes, decodes and redacts it. Fields equal to their
 * defaults (VIDEO_QUALITY_LOW_UNSPECIFIED and the empty string) are left out on write and come
 * back as those defaults on read. Bytes for tags this class does not know are kept in
 * unknownFields and take part in equality, hashing and re-encoding, so they survive a decode and
 * encode round trip.
 */
package stream.video.sfu.models

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * StreamQuality pairs a video quality with the UserID this message refers to
 */
public class StreamQuality(
    @field:WireField(
        tag = 1,
        adapter = "stream.video.sfu.models.VideoQuality#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "videoQuality",
    )
    public val video_quality: VideoQuality = VideoQuality.VIDEO_QUALITY_LOW_UNSPECIFIED,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userId",
    )
    public val user_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<StreamQuality, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, so use copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StreamQuality) return false

        // Retained unknown bytes count too: two messages with the same quality and user id but
        // different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (video_quality != other.video_quality) return false
        if (user_id != other.user_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose real hash is 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding: with unknownFields hash u, quality hash q
            // and id hash s, the result is (u*37 + q)*37 + s.
            result = result * 37 + video_quality.hashCode()
            result = result * 37 + user_id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """video_quality=$video_quality"""
        result += """user_id=${sanitize(user_id)}"""
        return result.joinToString(prefix = "StreamQuality{", separator = ", ", postfix = "}")
    }

    public fun copy(
        video_quality: VideoQuality = this.video_quality,
        user_id: String = this.user_id,
        unknownFields: ByteString = this.unknownFields,
    ): StreamQuality = StreamQuality(video_quality, user_id, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<StreamQuality> = object : ProtoAdapter<StreamQuality>(
            FieldEncoding.LENGTH_DELIMITED,
            StreamQuality::class,
            "type.googleapis.com/stream.video.sfu.models.StreamQuality",
            PROTO_3,
            null,
            "video/sfu/models/models.proto"
        ) {
            // The skip rules here must match both encode overloads, or the length prefix written
            // for a nested message would disagree with the bytes that follow.
            override fun encodedSize(`value`: StreamQuality): Int {
                var size = value.unknownFields.size
                if (value.video_quality != VideoQuality.VIDEO_QUALITY_LOW_UNSPECIFIED) size +=
                        VideoQuality.ADAPTER.encodedSizeWithTag(1, value.video_quality)
                if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.user_id)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: StreamQuality) {
                if (value.video_quality != VideoQuality.VIDEO_QUALITY_LOW_UNSPECIFIED)
                        VideoQuality.ADAPTER.encodeWithTag(writer, 1, value.video_quality)
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id)
                // Unknown fields go after the known tags in forward order.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: StreamQuality) {
                // ReverseProtoWriter builds output back to front, so writing unknown fields first
                // and tag 1 last gives the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.user_id)
                if (value.video_quality != VideoQuality.VIDEO_QUALITY_LOW_UNSPECIFIED)
                        VideoQuality.ADAPTER.encodeWithTag(writer, 1, value.video_quality)
            }

            override fun decode(reader: ProtoReader): StreamQuality {
                var video_quality: VideoQuality = VideoQuality.VIDEO_QUALITY_LOW_UNSPECIFIED
                var user_id: String = ""
                // forEachTag runs the block once per tag read and returns the unknown-field bytes
                // collected along the way.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            // If a field repeats, the last value read wins.
                            video_quality = VideoQuality.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number that VideoQuality does not define is kept as a raw
                            // varint under tag 1 instead of being dropped, and video_quality keeps
                            // its previous value.
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                    e.value.toLong())
                        }
                        2 -> user_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StreamQuality(
                    video_quality = video_quality,
                    user_id = user_id,
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are cleared, while user_id and video_quality are returned
            // unchanged.
            override fun redact(`value`: StreamQuality): StreamQuality = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
