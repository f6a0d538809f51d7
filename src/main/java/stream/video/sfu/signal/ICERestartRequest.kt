/*
 * Carries a session id and peer type as an immutable protobuf message and serializes it through
 * ADAPTER. Fields holding their proto3 defaults, the empty string and
 * PEER_TYPE_PUBLISHER_UNSPECIFIED, are left out on encode and restored by decode, which starts
 * from those defaults. Unrecognized tags, and peer type numbers PeerType cannot map, are kept in
 * unknownFields so re-encoding does not drop them. equals, hashCode and copy all cover both fields
 * plus those unknown bytes.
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
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString
import stream.video.sfu.models.PeerType

/**
 * Both fields use OMIT_IDENTITY, so default values are not written. jsonName gives the camel-case
 * names used for JSON.
 */
public class ICERestartRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sessionId",
    )
    public val session_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "stream.video.sfu.models.PeerType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "peerType",
    )
    public val peer_type: PeerType = PeerType.PEER_TYPE_PUBLISHER_UNSPECIFIED,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ICERestartRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws an AssertionError and is hidden from Kotlin callers. Use copy to change a
     * field.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ICERestartRequest) return false
        // Kept unknown bytes count here, so an unmapped peer type number makes two otherwise equal
        // requests unequal.
        if (unknownFields != other.unknownFields) return false
        if (session_id != other.session_id) return false
        if (peer_type != other.peer_type) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in super.hashCode, with 0 meaning not computed. It folds the same
        // fields that equals compares, so equal messages share a hash.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + session_id.hashCode()
            result = result * 37 + peer_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // session_id goes through sanitize, unlike the enum, because free text could contain the
        // separator characters used in this output.
        result += """session_id=${sanitize(session_id)}"""
        result += """peer_type=$peer_type"""
        return result.joinToString(prefix = "ICERestartRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(
        session_id: String = this.session_id,
        peer_type: PeerType = this.peer_type,
        unknownFields: ByteString = this.unknownFields,
    ): ICERestartRequest = ICERestartRequest(session_id, peer_type, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ICERestartRequest> = object :
            ProtoAdapter<ICERestartRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                ICERestartRequest::class, 
                "type.googleapis.com/stream.video.sfu.signal.ICERestartRequest", 
                Syntax.PROTO_3, 
                null, 
                "video/sfu/signal_rpc/signal.proto"
            ) {
            public override fun encodedSize(`value`: ICERestartRequest): Int {
                // Must equal what encode writes: the unknown bytes plus each non-default field
                // with its tag. For example, session_id "ab" alone adds 4 bytes: the tag, the
                // length and two characters.
                var size = value.unknownFields.size
                if (value.session_id != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id)
                // The default peer type adds nothing, matching the check in both encode methods.
                if (value.peer_type != PeerType.PEER_TYPE_PUBLISHER_UNSPECIFIED) size +=
                        PeerType.ADAPTER.encodedSizeWithTag(2, value.peer_type)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ICERestartRequest): Unit {
                if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.session_id)
                if (value.peer_type != PeerType.PEER_TYPE_PUBLISHER_UNSPECIFIED)
                        PeerType.ADAPTER.encodeWithTag(writer, 2, value.peer_type)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: ICERestartRequest): Unit
                {
                // The reverse writer fills from the end. Writing unknown bytes, then tag 2, then
                // tag 1 yields tag 1, tag 2 and then the unknown bytes in the final output, the
                // same order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.peer_type != PeerType.PEER_TYPE_PUBLISHER_UNSPECIFIED)
                        PeerType.ADAPTER.encodeWithTag(writer, 2, value.peer_type)
                if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.session_id)
            }

            public override fun decode(reader: ProtoReader): ICERestartRequest {
                var session_id: String = ""
                var peer_type: PeerType = PeerType.PEER_TYPE_PUBLISHER_UNSPECIFIED
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        1 -> session_id = ProtoAdapter.STRING.decode(reader)
                        // A number PeerType cannot map raises EnumConstantNotFoundException. The
                        // raw number is then stored as a varint unknown field under tag 2, so
                        // peer_type stays at its default while encode still writes the number
                        // back.
                        2 -> try {
                            peer_type = PeerType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ICERestartRequest(
                    session_id = session_id,
                    peer_type = peer_type,
                    unknownFields = unknownFields
                )
            }

            // Clears only unknownFields, which also drops any unmapped peer type number kept
            // there. session_id and peer_type are kept.
            public override fun redact(`value`: ICERestartRequest): ICERestartRequest =
                value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
