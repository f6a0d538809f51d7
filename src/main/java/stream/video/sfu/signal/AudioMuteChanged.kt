/*
 * Holds a single muted flag as an immutable protobuf message and converts it to and from bytes
 * through the companion ADAPTER. Encoding skips muted when it is false, the proto3 default, and
 * decoding starts from false, so an absent field reads back as false. Fields with tags other than
 * 1 are kept as raw bytes in unknownFields. Those bytes are written back on encode and counted in
 * equals and hashCode.
 */
package stream.video.sfu.signal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * OMIT_IDENTITY means false is never written, so an empty message and one with muted=false decode
 * to equal objects.
 */
public class AudioMuteChanged(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val muted: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AudioMuteChanged, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws and is hidden from Kotlin callers, so use copy to derive a changed message.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AudioMuteChanged) return false
        // Two messages with the same muted value still differ if they kept different unknown
        // bytes.
        if (unknownFields != other.unknownFields) return false
        if (muted != other.muted) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed. A hash that works out
        // to 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + muted.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """muted=$muted"""
        return result.joinToString(prefix = "AudioMuteChanged{", separator = ", ", postfix = "}")
    }

    public fun copy(muted: Boolean = this.muted, unknownFields: ByteString = this.unknownFields):
        AudioMuteChanged = AudioMuteChanged(muted, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AudioMuteChanged> = object :
            ProtoAdapter<AudioMuteChanged>(
                FieldEncoding.LENGTH_DELIMITED, 
                AudioMuteChanged::class, 
                "type.googleapis.com/stream.video.sfu.signal.AudioMuteChanged", 
                Syntax.PROTO_3, 
                null, 
                "video/sfu/signal_rpc/signal.proto"
            ) {
            public override fun encodedSize(`value`: AudioMuteChanged): Int {
                // Must match what encode writes: the kept unknown bytes, plus a tag byte and a
                // one-byte varint only when muted is true. For example, muted=true with no unknown
                // bytes gives 2.
                var size = value.unknownFields.size
                if (value.muted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
                        value.muted)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: AudioMuteChanged): Unit {
                if (value.muted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.muted)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: AudioMuteChanged): Unit
                {
                // The reverse writer fills from the end, so writing the unknown bytes first places
                // them after field 1 in the output, the same order the forward encode produces.
                writer.writeBytes(value.unknownFields)
                if (value.muted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.muted)
            }

            public override fun decode(reader: ProtoReader): AudioMuteChanged {
                var muted: Boolean = false
                // forEachTag reads every field and returns the bytes collected by
                // readUnknownField. If tag 1 appears more than once, the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> muted = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AudioMuteChanged(
                    muted = muted,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared. muted is kept as is.
            public override fun redact(`value`: AudioMuteChanged): AudioMuteChanged = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
