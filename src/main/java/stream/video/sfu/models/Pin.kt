/*
 * Holds a user id and a session id as an immutable proto3 message, with the companion ADAPTER
 * handling size calculation, encoding, decoding and redaction. Empty strings are the defaults and
 * are never written, so an instance with both ids empty and no unknown bytes encodes to zero
 * bytes. Unknown tags met while decoding are kept and written back after the known fields, and
 * equality and hashing cover them too.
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
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * jsonName supplies camel-case names for JSON, while the Kotlin properties keep the underscore
 * names.
 */
public class Pin(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userId",
  )
  public val user_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sessionId",
  )
  public val session_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Pin, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This is hidden from Kotlin and every call throws; use copy to derive an instance with changed
   * ids.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")


  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Pin) return false
    if (unknownFields != other.unknownFields) return false
    if (user_id != other.user_id) return false
    if (session_id != other.session_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field; a computed value of 0 is
    // indistinguishable from uncached and is recomputed each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + session_id.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """user_id=${sanitize(user_id)}"""
    result += """session_id=${sanitize(session_id)}"""
    return result.joinToString(prefix = "Pin{", separator = ", ", postfix = "}")
  }

  public fun copy(
    user_id: String = this.user_id,
    session_id: String = this.session_id,
    unknownFields: ByteString = this.unknownFields,
  ): Pin = Pin(user_id, session_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Pin> = object : ProtoAdapter<Pin>(
      FieldEncoding.LENGTH_DELIMITED, 
      Pin::class, 
      "type.googleapis.com/stream.video.sfu.models.Pin", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/models/models.proto"
    ) {
      public override fun encodedSize(`value`: Pin): Int {
        var size = value.unknownFields.size
        // Example: user_id "ab" adds 4 bytes, namely one key byte for tag 1, one length byte and
        // two UTF-8 bytes; an empty session_id adds nothing.
        if (value.user_id != "") size += STRING.encodedSizeWithTag(1, value.user_id)
        if (value.session_id != "") size += STRING.encodedSizeWithTag(2, value.session_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Pin) {
        if (value.user_id != "") STRING.encodeWithTag(writer, 1, value.user_id)
        if (value.session_id != "") STRING.encodeWithTag(writer, 2, value.session_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: Pin) {
        // The reverse writer builds from the end, so unknown bytes go first and session_id before
        // user_id, giving the same final byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.session_id != "") STRING.encodeWithTag(writer, 2, value.session_id)
        if (value.user_id != "") STRING.encodeWithTag(writer, 1, value.user_id)
      }

      public override fun decode(reader: ProtoReader): Pin {
        var user_id: String = ""
        var session_id: String = ""
        // A repeated tag overwrites the earlier value, and a missing tag leaves the empty-string
        // default; forEachTag hands back the unknown bytes read by readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_id = STRING.decode(reader)
            2 -> session_id = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Pin(
          user_id = user_id,
          session_id = session_id,
          unknownFields = unknownFields
        )
      }

      // Both ids stay in the redacted copy; only the unknown bytes are cleared.
      public override fun redact(`value`: Pin): Pin = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
