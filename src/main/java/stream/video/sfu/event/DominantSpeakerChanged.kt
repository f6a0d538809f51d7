/*
 * Carries the user and session ids of the participant reported as dominant speaker, and maps them
 * to and from protobuf bytes through the companion ADAPTER. Both strings follow proto3
 * omit-identity rules: an empty string is never written, and a missing tag decodes to empty. As a
 * result, an empty id and an absent id cannot be told apart after a round trip. Unknown tags found
 * while decoding are kept in unknownFields and written again after the known fields on encode.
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
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

public class DominantSpeakerChanged(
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
) : Message<DominantSpeakerChanged, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws unconditionally; copy is the supported way to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DominantSpeakerChanged) return false
    // unknownFields are compared before the ids, so preserved unknown tags take part in equality.
    if (unknownFields != other.unknownFields) return false
    if (user_id != other.user_id) return false
    if (session_id != other.session_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computes the hash on first use and stores it in the inherited field, combining unknownFields
    // and both ids with multiplier 37.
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
    return result.joinToString(prefix = "DominantSpeakerChanged{", separator = ", ", postfix = "}")
  }

  public fun copy(
    user_id: String = this.user_id,
    session_id: String = this.session_id,
    unknownFields: ByteString = this.unknownFields,
  ): DominantSpeakerChanged = DominantSpeakerChanged(user_id, session_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DominantSpeakerChanged> = object :
        ProtoAdapter<DominantSpeakerChanged>(
      FieldEncoding.LENGTH_DELIMITED, 
      DominantSpeakerChanged::class, 
      "type.googleapis.com/stream.video.sfu.event.DominantSpeakerChanged", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      // Example: user_id "u1" with an empty session_id gives 1 tag byte + 1 length byte + 2 bytes
      // = 4, plus the unknown byte count.
      public override fun encodedSize(`value`: DominantSpeakerChanged): Int {
        var size = value.unknownFields.size
        if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
        if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.session_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DominantSpeakerChanged) {
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends each write, so unknown bytes go first and tag 2 before tag 1.
      // The finished bytes read tag 1, tag 2, then the unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: DominantSpeakerChanged) {
        writer.writeBytes(value.unknownFields)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
      }

      public override fun decode(reader: ProtoReader): DominantSpeakerChanged {
        var user_id: String = ""
        var session_id: String = ""
        // Tags other than 1 and 2 are copied raw into the ByteString that forEachTag returns; a
        // repeated tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_id = ProtoAdapter.STRING.decode(reader)
            2 -> session_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DominantSpeakerChanged(
          user_id = user_id,
          session_id = session_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; both ids pass through unchanged.
      public override fun redact(`value`: DominantSpeakerChanged): DominantSpeakerChanged =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
