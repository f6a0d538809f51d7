/*
 * Pairs an optional AudioMediaRequest under tag 1 with an optional Codec under tag 2, and
 * serializes them through ADAPTER. ADAPTER hands each present sub-message to that type's own
 * adapter. Null means absent, so encode, encodedSize and toString skip null fields, and decode
 * leaves a field null when its tag never appears. Redaction recurses into both nested messages
 * before dropping this message's unknown bytes. equals and hashCode fold unknownFields and both
 * fields in the same order.
 */
package stream.video.sfu.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import okio.ByteString
import stream.video.sfu.models.Codec

public class AudioSender(
    @field:WireField(
        tag = 1,
        adapter = "stream.video.sfu.event.AudioMediaRequest#ADAPTER",
        label = OMIT_IDENTITY,
        jsonName = "mediaRequest",
    )
    public val media_request: AudioMediaRequest? = null,
    @field:WireField(
        tag = 2,
        adapter = "stream.video.sfu.models.Codec#ADAPTER",
        label = OMIT_IDENTITY,
    )
    public val codec: Codec? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AudioSender, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                    "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AudioSender) return false
        if (unknownFields != other.unknownFields) return false
        if (media_request != other.media_request) return false
        if (codec != other.codec) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field contributes 0, so with both fields null and unknown-bytes hash h the
            // result is (h * 37 + 0) * 37 + 0.
            result = result * 37 + (media_request?.hashCode() ?: 0)
            result = result * 37 + (codec?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so AudioSender() prints as AudioSender{}.
        if (media_request != null) result += """media_request=$media_request"""
        if (codec != null) result += """codec=$codec"""
        return result.joinToString(prefix = "AudioSender{", separator = ", ", postfix = "}")
    }

    public fun copy(
        media_request: AudioMediaRequest? = this.media_request,
        codec: Codec? = this.codec,
        unknownFields: ByteString = this.unknownFields,
    ): AudioSender = AudioSender(media_request, codec, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AudioSender> = object : ProtoAdapter<AudioSender>(
            FieldEncoding.LENGTH_DELIMITED, 
            AudioSender::class, 
            "type.googleapis.com/stream.video.sfu.event.AudioSender", 
            PROTO_3, 
            null, 
            "video/sfu/event/events.proto"
        ) {
            override fun encodedSize(`value`: AudioSender): Int {
                var size = value.unknownFields.size
                if (value.media_request != null) size +=
                        AudioMediaRequest.ADAPTER.encodedSizeWithTag(1, value.media_request)
                if (value.codec != null) size += Codec.ADAPTER.encodedSizeWithTag(2, value.codec)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: AudioSender) {
                if (value.media_request != null) AudioMediaRequest.ADAPTER.encodeWithTag(writer, 1,
                        value.media_request)
                if (value.codec != null) Codec.ADAPTER.encodeWithTag(writer, 2, value.codec)
                // Field order in the forward encode is tag 1, tag 2, then unknown bytes; the
                // reverse encode below must produce the same sequence.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: AudioSender) {
                // Written back to front as unknown bytes, codec, media_request, so the final
                // buffer reads media_request, codec, unknown bytes, matching the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.codec != null) Codec.ADAPTER.encodeWithTag(writer, 2, value.codec)
                if (value.media_request != null) AudioMediaRequest.ADAPTER.encodeWithTag(writer, 1,
                        value.media_request)
            }

            @Suppress("DEPRECATION")
            override fun decode(reader: ProtoReader): AudioSender {
                var media_request: AudioMediaRequest? = null
                var codec: Codec? = null
                // Each nested decode reads one length-delimited body; a repeated tag replaces the
                // earlier sub-message instead of combining with it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> media_request = AudioMediaRequest.ADAPTER.decode(reader)
                        2 -> codec = Codec.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AudioSender(
                    media_request = media_request,
                    codec = codec,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted through their own adapters, so any redaction rules
            // inside them apply before this level's unknown bytes are dropped.
            override fun redact(`value`: AudioSender): AudioSender = value.copy(
                media_request = value.media_request?.let(AudioMediaRequest.ADAPTER::redact),
                codec = value.codec?.let(Codec.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
