/*
 * Holds one audio-level report for a participant: user and session id strings, a float level and a
 * speaking flag. The companion ADAPTER converts it to and from protobuf bytes. Decoding builds an
 * immutable instance from a ProtoReader and keeps any tags it does not recognise as raw bytes in
 * unknownFields. Encoding writes only the fields that differ from their defaults, then those raw
 * bytes. encodedSize and both encode methods must apply the same skip conditions, or a size
 * computed in advance would not match the bytes written.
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

/**
 * Every field defaults to its proto3 zero value, so a default-constructed instance with empty
 * unknownFields encodes to zero bytes.
 */
public class AudioLevelChanged(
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
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val level: Float = 0.0f,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isSpeaking",
  )
  public val is_speaking: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AudioLevelChanged, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers, who derive modified instances
   * with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares field by field and also requires byte-equal unknownFields, so two messages with the
   * same known fields but different preserved unknown tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AudioLevelChanged) return false
    if (unknownFields != other.unknownFields) return false
    if (user_id != other.user_id) return false
    if (session_id != other.session_id) return false
    if (level != other.level) return false
    if (is_speaking != other.is_speaking) return false
    return true
  }

  public override fun hashCode(): Int {
    // Reuses the hash cached in the inherited hashCode field, where 0 means not yet computed; a
    // hash that itself comes out as 0 is therefore recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + session_id.hashCode()
      result = result * 37 + level.hashCode()
      result = result * 37 + is_speaking.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // String values pass through sanitize before being embedded, while level and is_speaking print
    // as they are; unknownFields never appear in the text.
    result += """user_id=${sanitize(user_id)}"""
    result += """session_id=${sanitize(session_id)}"""
    result += """level=$level"""
    result += """is_speaking=$is_speaking"""
    return result.joinToString(prefix = "AudioLevelChanged{", separator = ", ", postfix = "}")
  }

  public fun copy(
    user_id: String = this.user_id,
    session_id: String = this.session_id,
    level: Float = this.level,
    is_speaking: Boolean = this.is_speaking,
    unknownFields: ByteString = this.unknownFields,
  ): AudioLevelChanged = AudioLevelChanged(user_id, session_id, level, is_speaking, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AudioLevelChanged> = object :
        ProtoAdapter<AudioLevelChanged>(
      FieldEncoding.LENGTH_DELIMITED, 
      AudioLevelChanged::class, 
      "type.googleapis.com/stream.video.sfu.event.AudioLevelChanged", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      // Example: user_id "abc" and level 0.5f, with everything else at its default, give 1 tag
      // byte + 1 length byte + 3 bytes = 5 for the id. The float adds 1 tag byte + 4 fixed bytes =
      // 5, so the total is 10 plus unknownFields.size.
      public override fun encodedSize(`value`: AudioLevelChanged): Int {
        var size = value.unknownFields.size
        if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
        if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.session_id)
        if (!value.level.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.level)
        if (value.is_speaking != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.is_speaking)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AudioLevelChanged) {
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        if (!value.level.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.level)
        if (value.is_speaking != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.is_speaking)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output back to front, so the steps run in reverse: unknown
      // bytes first, then tag 4 down to tag 1. The final byte order is the same as the forward
      // encoder's.
      public override fun encode(writer: ReverseProtoWriter, `value`: AudioLevelChanged) {
        writer.writeBytes(value.unknownFields)
        if (value.is_speaking != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.is_speaking)
        if (!value.level.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.level)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
      }

      public override fun decode(reader: ProtoReader): AudioLevelChanged {
        var user_id: String = ""
        var session_id: String = ""
        var level: Float = 0.0f
        var is_speaking: Boolean = false
        // forEachTag reads every field and returns the bytes collected by readUnknownField. A tag
        // seen twice overwrites the earlier value, and an absent tag leaves its default.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_id = ProtoAdapter.STRING.decode(reader)
            2 -> session_id = ProtoAdapter.STRING.decode(reader)
            3 -> level = ProtoAdapter.FLOAT.decode(reader)
            4 -> is_speaking = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AudioLevelChanged(
          user_id = user_id,
          session_id = session_id,
          level = level,
          is_speaking = is_speaking,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes; the ids, the level and the speaking flag are kept unchanged.
      public override fun redact(`value`: AudioLevelChanged): AudioLevelChanged = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
