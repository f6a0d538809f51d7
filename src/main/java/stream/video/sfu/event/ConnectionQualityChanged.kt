/*
 * Holds a protobuf message that carries a list of per-participant connection quality entries, and
 * converts it to and from the proto3 wire format through the companion ADAPTER. Decoding collects
 * every tag-1 record into a list and keeps all other tags as raw unknown bytes. Encoding writes
 * the list and then replays those bytes, so fields this class does not model survive a round trip.
 * Instances never change: the list is copied on construction, and copy builds a new instance for
 * any change.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

public class ConnectionQualityChanged(
    connection_quality_updates: List<ConnectionQualityInfo> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConnectionQualityChanged, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "stream.video.sfu.event.ConnectionQualityInfo#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "connectionQualityUpdates",
    )
    /**
     * The list is copied into an immutable one, so later changes to the caller's list cannot alter
     * the message. Repeated fields have no presence, so an empty list is both the default and what
     * decoding yields when no tag 1 appears.
     */
    public val connection_quality_updates: List<ConnectionQualityInfo> =
            immutableCopyOf("connection_quality_updates", connection_quality_updates)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; in Kotlin, build a changed instance with copy instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes take part in equality, so two messages with the same entries but different
     * unrecognized fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConnectionQualityChanged) return false
        if (unknownFields != other.unknownFields) return false
        if (connection_quality_updates != other.connection_quality_updates) return false
        return true
    }

    /**
     * The result is cached in the base class's hashCode field, where zero means not yet computed.
     * A message whose combined hash is exactly 0 is therefore recomputed on every call, which
     * gives the same answer because the fields never change.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + connection_quality_updates.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so an empty message prints as ConnectionQualityChanged{}.
        if (connection_quality_updates.isNotEmpty()) result +=
                """connection_quality_updates=$connection_quality_updates"""
        return result.joinToString(prefix = "ConnectionQualityChanged{", separator = ", ",
                postfix = "}")
    }

    public fun copy(connection_quality_updates: List<ConnectionQualityInfo> =
            this.connection_quality_updates, unknownFields: ByteString = this.unknownFields):
            ConnectionQualityChanged = ConnectionQualityChanged(connection_quality_updates,
            unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ConnectionQualityChanged> = object :
                ProtoAdapter<ConnectionQualityChanged>(
          FieldEncoding.LENGTH_DELIMITED, 
          ConnectionQualityChanged::class, 
          "type.googleapis.com/stream.video.sfu.event.ConnectionQualityChanged", 
          PROTO_3, 
          null, 
          "video/sfu/event/events.proto"
        ) {
            override fun encodedSize(value: ConnectionQualityChanged): Int {
                // Each element adds one tag byte, a varint length prefix and its own encoded size.
                // With an empty list, the size is just the count of retained unknown bytes.
                var size = value.unknownFields.size + ConnectionQualityInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.connection_quality_updates)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ConnectionQualityChanged) {
                ConnectionQualityInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.connection_quality_updates)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so these steps run in the opposite
            // order of the forward encode. This gives the same layout on the wire: tag-1 entries
            // first and unknown bytes last.
            override fun encode(writer: ReverseProtoWriter, value: ConnectionQualityChanged) {
                writer.writeBytes(value.unknownFields)
                ConnectionQualityInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.connection_quality_updates)
            }

            override fun decode(reader: ProtoReader): ConnectionQualityChanged {
                val connection_quality_updates = mutableListOf<ConnectionQualityInfo>()
                // forEachTag reads up to the end of this message and returns the bytes of every
                // field handed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    // Each occurrence of tag 1 is one element, appended in wire order, so
                    // duplicate entries are all kept.
                    1 -> connection_quality_updates.add(ConnectionQualityInfo.ADAPTER.decode(reader))
                    else -> reader.readUnknownField(tag)
                    }
                }
                return ConnectionQualityChanged(
                  connection_quality_updates = connection_quality_updates,
                  unknownFields = unknownFields
                )
            }

            // Redaction goes into each entry through the element adapter and drops the unknown
            // bytes, whose content cannot be inspected field by field.
            override fun redact(value: ConnectionQualityChanged): ConnectionQualityChanged = value.copy(
              connection_quality_updates = value.connection_quality_updates.redactElements(ConnectionQualityInfo.ADAPTER),
              unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
