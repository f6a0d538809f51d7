/*
 * Holds the proto3 reply to a publish request: an SDP string, a session id, an ice_restart flag
 * and an optional Error, converted to and from wire bytes by the companion ADAPTER. A field that
 * holds its proto3 default (empty string, false or null) is left out of the encoded bytes. For
 * that reason encodedSize and both encode paths test each field before writing it. When decoding,
 * unrecognized fields land in unknownFields and are written back on encode. equals, hashCode and
 * toString cover all four fields plus the unknown bytes, and copy and redact return new instances.
 */
package stream.video.sfu.signal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString
import stream.video.sfu.models.Error

/**
 * error is the only nullable field: null means tag 4 was absent, while the other fields fall back
 * to "" or false.
 */
public class SetPublisherResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val sdp: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sessionId",
  )
  public val session_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "iceRestart",
  )
  public val ice_restart: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "stream.video.sfu.models.Error#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val error: Error? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetPublisherResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError. The HIDDEN level makes it uncallable from Kotlin, so callers use
   * the constructor or copy.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetPublisherResponse) return false
    // Unknown bytes count toward equality. error is compared with Error's own equals, and two null
    // errors are equal.
    if (unknownFields != other.unknownFields) return false
    if (sdp != other.sdp) return false
    if (session_id != other.session_id) return false
    if (ice_restart != other.ice_restart) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. The value
    // starts from the hash of unknownFields and folds in each field as result * 37 + fieldHash. A
    // null error contributes 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sdp.hashCode()
      result = result * 37 + session_id.hashCode()
      result = result * 37 + ice_restart.hashCode()
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sdp=${sanitize(sdp)}"""
    result += """session_id=${sanitize(session_id)}"""
    result += """ice_restart=$ice_restart"""
    // ice_restart is always printed, even when false, but error is printed only when it is
    // present.
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "SetPublisherResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sdp: String = this.sdp,
    session_id: String = this.session_id,
    ice_restart: Boolean = this.ice_restart,
    error: Error? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): SetPublisherResponse = SetPublisherResponse(sdp, session_id, ice_restart, error, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetPublisherResponse> = object :
        ProtoAdapter<SetPublisherResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetPublisherResponse::class, 
      "type.googleapis.com/stream.video.sfu.signal.SetPublisherResponse", 
      PROTO_3, 
      null, 
      "video/sfu/signal_rpc/signal.proto"
    ) {
      override fun encodedSize(value: SetPublisherResponse): Int {
        var size = value.unknownFields.size
        if (value.sdp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sdp)
        if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id)
        // A false ice_restart and a null error add nothing, so a response with only sdp and
        // session_id set sizes to those two strings plus any unknown bytes.
        if (value.ice_restart != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.ice_restart)
        if (value.error != null) size += Error.ADAPTER.encodedSizeWithTag(4, value.error)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetPublisherResponse) {
        if (value.sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sdp)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        if (value.ice_restart != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.ice_restart)
        if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 4, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in descending tag order, starting with the unknown bytes and ending
      // with tag 1, because the reverse writer builds its output from the end. The final bytes
      // match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SetPublisherResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 4, value.error)
        if (value.ice_restart != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.ice_restart)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        if (value.sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sdp)
      }

      override fun decode(reader: ProtoReader): SetPublisherResponse {
        var sdp: String = ""
        var session_id: String = ""
        var ice_restart: Boolean = false
        var error: Error? = null
        // Tags that never appear keep their defaults. A repeated tag 4 replaces the earlier Error
        // instead of merging with it, and a repeated string or bool tag likewise keeps its last
        // value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sdp = ProtoAdapter.STRING.decode(reader)
            2 -> session_id = ProtoAdapter.STRING.decode(reader)
            3 -> ice_restart = ProtoAdapter.BOOL.decode(reader)
            4 -> error = Error.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetPublisherResponse(
          sdp = sdp,
          session_id = session_id,
          ice_restart = ice_restart,
          error = error,
          unknownFields = unknownFields
        )
      }

      // The nested Error is redacted through its own adapter only when it is present, and
      // unknownFields is emptied. sdp, session_id and ice_restart are copied unchanged.
      override fun redact(value: SetPublisherResponse): SetPublisherResponse = value.copy(
        error = value.error?.let(Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serial version for Java serialization of this message type.
    private const val serialVersionUID: Long = 0L
  }
}
