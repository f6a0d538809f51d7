/*
 * Holds one codec description as an immutable proto3 message and converts it to and from protobuf
 * bytes through the companion ADAPTER. The size, encode and decode methods all agree on tags 1 to
 * 6. A scalar field equal to its default (0 or an empty string) is skipped on write and comes back
 * as that default on read, so a default value and an absent field look the same. Tags the decoder
 * does not recognize are kept in unknownFields and written back unchanged, and they also take part
 * in equality, hashing and copying.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every constructor parameter defaults to its proto3 identity value, so Codec() is the message
 * decoded from zero bytes; feedbacks is a plain parameter because the class stores it through
 * immutableCopyOf below.
 */
class Codec(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "payloadType"
    )
    val payload_type: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val name: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fmtpLine"
    )
    val fmtp_line: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "clockRate"
    )
    val clock_rate: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "encodingParameters"
    )
    val encoding_parameters: String = "",
    feedbacks: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Codec, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    /**
     * decode, copy() and direct construction all pass their feedbacks list through this call under
     * the field name "feedbacks".
     */
    val feedbacks: List<String> = immutableCopyOf("feedbacks", feedbacks)

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Codec) return false
        // unknownFields is compared first, so two codecs with identical known fields are still
        // unequal if one carried extra unrecognized tags when it was decoded.
        if (unknownFields != other.unknownFields) return false
        if (payload_type != other.payload_type) return false
        if (name != other.name) return false
        if (fmtp_line != other.fmtp_line) return false
        if (clock_rate != other.clock_rate) return false
        if (encoding_parameters != other.encoding_parameters) return false
        if (feedbacks != other.feedbacks) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning "not yet computed"; a hash that truly
        // works out to 0 is recomputed on each call but always gives the same value.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field folds in as result * 37 + fieldHash, in declaration order, so swapping
            // the order of these steps changes every hash.
            result = result * 37 + payload_type.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + fmtp_line.hashCode()
            result = result * 37 + clock_rate.hashCode()
            result = result * 37 + encoding_parameters.hashCode()
            result = result * 37 + feedbacks.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "payload_type=$payload_type"
        result += "name=${sanitize(name)}"
        result += "fmtp_line=${sanitize(fmtp_line)}"
        result += "clock_rate=$clock_rate"
        result += "encoding_parameters=${sanitize(encoding_parameters)}"
        // Scalar fields are printed even when they hold their defaults, but feedbacks appears only
        // when it is non-empty; string values go through sanitize before they are joined.
        if (feedbacks.isNotEmpty()) result += "feedbacks=${sanitize(feedbacks)}"
        return result.joinToString(prefix = "Codec{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this message's value, including unknownFields, so a copy
     * re-encodes any unrecognized tags the original carried.
     */
    public fun copy(
        payload_type: Int = this.payload_type,
        name: String = this.name,
        fmtp_line: String = this.fmtp_line,
        clock_rate: Int = this.clock_rate,
        encoding_parameters: String = this.encoding_parameters,
        feedbacks: List<String> = this.feedbacks,
        unknownFields: ByteString = this.unknownFields,
    ): Codec = Codec(payload_type, name, fmtp_line, clock_rate, encoding_parameters, feedbacks,
            unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Codec> = object : ProtoAdapter<Codec>(
            FieldEncoding.LENGTH_DELIMITED, 
            Codec::class, 
            "type.googleapis.com/stream.video.sfu.models.Codec", 
            Syntax.PROTO_3, 
            null, 
            "video/sfu/models/models.proto"
        ) {
            // The skip conditions here must match encode exactly, or the reported size would
            // disagree with the bytes written. For example, payload_type = 96 with all else
            // default gives 1 key byte + 1 varint byte = 2.
            override fun encodedSize(value: Codec): Int {
                var size = value.unknownFields.size
                if (value.payload_type != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1,
                        value.payload_type)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                if (value.fmtp_line != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.fmtp_line)
                if (value.clock_rate != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4,
                        value.clock_rate)
                if (value.encoding_parameters != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(5, value.encoding_parameters)
                // Called even for an empty list, which adds 0 bytes; each element is sized as its
                // own tag-6 entry.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.feedbacks)
                return size
            }

            // Writes tags in ascending order and appends the unknown bytes last.
            override fun encode(writer: ProtoWriter, value: Codec) {
                if (value.payload_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
                        value.payload_type)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.fmtp_line != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.fmtp_line)
                if (value.clock_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
                        value.clock_rate)
                if (value.encoding_parameters != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.encoding_parameters)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.feedbacks)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backward, so the steps run in the
            // opposite order to the forward encode to produce the same byte sequence.
            override fun encode(writer: ReverseProtoWriter, value: Codec) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.feedbacks)
                if (value.encoding_parameters != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.encoding_parameters)
                if (value.clock_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
                        value.clock_rate)
                if (value.fmtp_line != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.fmtp_line)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.payload_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
                        value.payload_type)
            }

            override fun decode(reader: ProtoReader): Codec {
                // The locals start at the proto3 defaults, so any tag missing from the input
                // leaves its field at the default.
                var payload_type: Int = 0
                var name: String = ""
                var fmtp_line: String = ""
                var clock_rate: Int = 0
                var encoding_parameters: String = ""
                val feedbacks = mutableListOf<String>()
                // forEachTag collects the bytes consumed by readUnknownField and returns them as
                // this message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // For a scalar tag that appears more than once, the last value read
                        // overwrites the earlier ones.
                        1 -> payload_type = ProtoAdapter.UINT32.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> fmtp_line = ProtoAdapter.STRING.decode(reader)
                        4 -> clock_rate = ProtoAdapter.UINT32.decode(reader)
                        5 -> encoding_parameters = ProtoAdapter.STRING.decode(reader)
                        // Each tag-6 entry appends one string, keeping the order of the input.
                        6 -> feedbacks.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Codec(
                    payload_type = payload_type,
                    name = name,
                    fmtp_line = fmtp_line,
                    clock_rate = clock_rate,
                    encoding_parameters = encoding_parameters,
                    feedbacks = feedbacks,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; every known field, including the strings, is kept as
            // it is.
            override fun redact(value: Codec): Codec = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
