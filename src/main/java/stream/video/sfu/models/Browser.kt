/*
 * Holds a browser name and version string, and encodes, decodes, sizes and redacts them as a
 * protobuf message through the companion ADAPTER. Both fields are proto3 strings, written under
 * tags 1 and 2 only when non-empty. Any unrecognised tags read during decode survive in
 * unknownFields and are written back after the known fields. Instances are immutable, and copy is
 * the way to vary one field.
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

public class Browser(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val version: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Browser, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin code.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Browser) return false
    // Because unknownFields take part in equality, a decoded instance carrying extra tags differs
    // from one built directly with the same name and version.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (version != other.version) return false
    return true
  }

  public override fun hashCode(): Int {
    // After the first call the hash is held in the inherited hashCode field; it is a base-37 mix
    // of unknownFields, name and version.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + version.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    result += """version=${sanitize(version)}"""
    return result.joinToString(prefix = "Browser{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: String = this.name,
    version: String = this.version,
    unknownFields: ByteString = this.unknownFields,
  ): Browser = Browser(name, version, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Browser> = object : ProtoAdapter<Browser>(
      FieldEncoding.LENGTH_DELIMITED, 
      Browser::class, 
      "type.googleapis.com/stream.video.sfu.models.Browser", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/models/models.proto"
    ) {
      // STRING is ProtoAdapter.STRING, reached as a member of the enclosing adapter. Example: name
      // "abcdef" alone gives 1 tag byte + 1 length byte + 6 bytes = 8, plus any unknown bytes.
      public override fun encodedSize(`value`: Browser): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += STRING.encodedSizeWithTag(1, value.name)
        if (value.version != "") size += STRING.encodedSizeWithTag(2, value.version)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Browser) {
        if (value.name != "") STRING.encodeWithTag(writer, 1, value.name)
        if (value.version != "") STRING.encodeWithTag(writer, 2, value.version)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in reverse because ReverseProtoWriter prepends; the final bytes are name, version,
      // then unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: Browser) {
        writer.writeBytes(value.unknownFields)
        if (value.version != "") STRING.encodeWithTag(writer, 2, value.version)
        if (value.name != "") STRING.encodeWithTag(writer, 1, value.name)
      }

      public override fun decode(reader: ProtoReader): Browser {
        var name: String = ""
        var version: String = ""
        // Unmatched tags are read with readUnknownField and gathered into the ByteString that
        // forEachTag returns; a missing tag leaves its field empty.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = STRING.decode(reader)
            2 -> version = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Browser(
          name = name,
          version = version,
          unknownFields = unknownFields
        )
      }

      // Keeps name and version and drops only the unknown bytes.
      public override fun redact(`value`: Browser): Browser = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
