/*
 * Defines a proto3 message that carries an optional CallGrants value and a text message, plus the
 * Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Default values (null grants and
 * an empty string) are never written to the wire, so they decode back as the same defaults. Tags
 * the adapter does not recognize are kept in unknownFields and written back out after the known
 * fields. The hash code is computed once and cached in the base Message.
 */
package stream.video.sfu.event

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
import stream.video.sfu.models.CallGrants

public class CallGrantsUpdated(
  @field:WireField(
    tag = 1,
    adapter = "stream.video.sfu.models.CallGrants#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentGrants"
  )
  public val current_grants: CallGrants? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallGrantsUpdated, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; build changed instances with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallGrantsUpdated) return false
    // Unknown-field bytes take part in equality, so two messages with the same grants and message
    // but different unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (current_grants != other.current_grants) return false
    if (message != other.message) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cache as empty, so a hash that really comes out as 0 is recomputed on every
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (current_grants?.hashCode() ?: 0)
      result = result * 37 + message.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null grants are left out entirely, while the message is always listed, even when empty, and
    // is passed through sanitize first.
    if (current_grants != null) result += """current_grants=$current_grants"""
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "CallGrantsUpdated{", separator = ", ", postfix = "}")
  }

  public fun copy(
    current_grants: CallGrants? = this.current_grants,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): CallGrantsUpdated = CallGrantsUpdated(current_grants, message, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CallGrantsUpdated> = object :
        ProtoAdapter<CallGrantsUpdated>(
      FieldEncoding.LENGTH_DELIMITED, 
      CallGrantsUpdated::class, 
      "type.googleapis.com/stream.video.sfu.event.CallGrantsUpdated", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      public override fun encodedSize(`value`: CallGrantsUpdated): Int {
        var size = value.unknownFields.size
        if (value.current_grants != null) size +=
            CallGrants.ADAPTER.encodedSizeWithTag(1, value.current_grants)
        // Null grants and an empty message add no bytes, matching the skips in both encode
        // methods; for example, a value with only message="hi" sizes to just the tag-2 field plus
        // any unknown bytes.
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CallGrantsUpdated) {
        if (value.current_grants != null) CallGrants.ADAPTER.encodeWithTag(writer, 1,
            value.current_grants)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written in the opposite
      // order to produce the same layout as the forward encode: tag 1, then tag 2, then unknown
      // fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: CallGrantsUpdated) {
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.current_grants != null) CallGrants.ADAPTER.encodeWithTag(writer, 1,
            value.current_grants)
      }

      public override fun decode(reader: ProtoReader): CallGrantsUpdated {
        var current_grants: CallGrants? = null
        var message: String = ""
        // If a tag repeats, the later value replaces the earlier one; any other tag is read and
        // collected into the returned unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> current_grants = CallGrants.ADAPTER.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CallGrantsUpdated(
          current_grants = current_grants,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Grants are redacted through their own adapter and unknown fields are dropped; the message
      // string is kept as is.
      public override fun redact(`value`: CallGrantsUpdated): CallGrantsUpdated = value.copy(
        current_grants = value.current_grants?.let(CallGrants.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
