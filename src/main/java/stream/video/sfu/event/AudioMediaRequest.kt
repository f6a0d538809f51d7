/*
 * Holds one audio channel count and converts it to and from the proto3 wire format through the
 * ADAPTER singleton. The constructor hands ADAPTER and any unrecognized bytes to Message. decode
 * builds an instance, encode and encodedSize read it back, and redact removes the retained unknown
 * bytes. equals, hashCode and copy all cover both channel_count and unknownFields. Two messages
 * with the same count but different retained unknown data are therefore unequal.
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

public class AudioMediaRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = OMIT_IDENTITY,
        jsonName = "channelCount",
    )
    public val channel_count: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AudioMediaRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError and is hidden from Kotlin callers; copy is the way to derive a
     * changed instance.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
                    "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AudioMediaRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (channel_count != other.channel_count) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached hashCode from Message uses 0 to mean not yet computed, so a hash that really
        // comes out as 0 is recomputed on each call, giving the same value each time.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Int.hashCode is the value itself, so with an unknown-bytes hash h and channel_count
            // 2 the result is h * 37 + 2.
            result = result * 37 + channel_count.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The count is always printed, even when it is 0, while unknownFields never appears in the
        // text.
        result += """channel_count=$channel_count"""
        return result.joinToString(prefix = "AudioMediaRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(channel_count: Int = this.channel_count, unknownFields: ByteString =
            this.unknownFields): AudioMediaRequest = AudioMediaRequest(channel_count,
            unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AudioMediaRequest> = object :
                ProtoAdapter<AudioMediaRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            AudioMediaRequest::class, 
            "type.googleapis.com/stream.video.sfu.event.AudioMediaRequest", 
            PROTO_3, 
            null, 
            "video/sfu/event/events.proto"
        ) {
            override fun encodedSize(`value`: AudioMediaRequest): Int {
                var size = value.unknownFields.size
                // Tag 1 as a varint takes one byte, so channel_count 2 adds 2 bytes, while a
                // negative count takes ten varint bytes because INT32 sign-extends.
                if (value.channel_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1,
                        value.channel_count)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: AudioMediaRequest) {
                if (value.channel_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
                        value.channel_count)
                // Unknown fields are written after the known field, so preserved data round-trips
                // at the end of the message.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: AudioMediaRequest) {
                // ReverseProtoWriter fills its output from the back, so writing unknownFields
                // first puts them last, giving the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.channel_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
                        value.channel_count)
            }

            @Suppress("DEPRECATION")
            override fun decode(reader: ProtoReader): AudioMediaRequest {
                var channel_count: Int = 0
                // forEachTag visits every tag and returns the bytes of the skipped ones; if tag 1
                // appears more than once, the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> channel_count = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AudioMediaRequest(
                    channel_count = channel_count,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; channel_count is kept as is.
            override fun redact(`value`: AudioMediaRequest): AudioMediaRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
