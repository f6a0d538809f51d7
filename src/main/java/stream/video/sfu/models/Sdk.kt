/*
 * Holds an SDK identity, made of a kind from SdkType plus major, minor and patch version strings,
 * as an immutable proto3 message whose wire conversion is all done by ADAPTER. decode reads tags
 * into local defaults and then builds one Sdk. encode writes only the fields that differ from
 * their defaults, and encodedSize applies the same skips so the two agree. Tags this code doesn't
 * know, and enum numbers SdkType can't map, are kept in unknownFields, so re-encoding writes them
 * back out. equals, hashCode and copy all cover the four fields plus unknownFields.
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
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

public class Sdk(
  @field:WireField(
    tag = 1,
    adapter = "stream.video.sfu.models.SdkType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val type: SdkType = SdkType.SDK_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val major: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val minor: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  val patch: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Sdk, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Builders are unavailable here and this call always throws AssertionError; derive changed
   * instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Sdk) return false
    // Two messages with the same four fields but different unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (major != other.major) return false
    if (minor != other.minor) return false
    if (patch != other.patch) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash field from Message uses 0 to mean "not yet computed", so a value whose real
    // hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + major.hashCode()
      result = result * 37 + minor.hashCode()
      result = result * 37 + patch.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    result += """major=${sanitize(major)}"""
    result += """minor=${sanitize(minor)}"""
    result += """patch=${sanitize(patch)}"""
    return result.joinToString(prefix = "Sdk{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields defaults to the current bytes, so an edited copy still re-encodes fields this
   * code can't read.
   */
  fun copy(
    type: SdkType = this.type,
    major: String = this.major,
    minor: String = this.minor,
    patch: String = this.patch,
    unknownFields: ByteString = this.unknownFields
  ): Sdk = Sdk(type, major, minor, patch, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // The wire format uses LENGTH_DELIMITED encoding because an Sdk nested in another message is
    // written as a length-prefixed byte run.
    @JvmField
    val ADAPTER: ProtoAdapter<Sdk> = object : ProtoAdapter<Sdk>(
      FieldEncoding.LENGTH_DELIMITED, 
      Sdk::class, 
      "type.googleapis.com/stream.video.sfu.models.Sdk", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/models/models.proto"
    ) {
      override fun encodedSize(value: Sdk): Int {
        var size = value.unknownFields.size
        // These skip tests must match encode exactly, or a length prefix would disagree with the
        // bytes written. For example, Sdk(SDK_TYPE_ANDROID, "1", "", "") gives tag 1 plus varint 3
        // for 2 bytes, and tag 2 with length 1 and "1" for 3 bytes, totalling 5.
        if (value.type != SdkType.SDK_TYPE_UNSPECIFIED) size += SdkType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.major != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.major)
        if (value.minor != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.minor)
        if (value.patch != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.patch)
        return size
      }

      // Fields go out in tag order 1 to 4, followed by the raw unknown bytes.
      override fun encode(writer: ProtoWriter, value: Sdk) {
        if (value.type != SdkType.SDK_TYPE_UNSPECIFIED) SdkType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.major != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.major)
        if (value.minor != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.minor)
        if (value.patch != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.patch)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so the steps run backwards to give the
      // same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Sdk) {
        writer.writeBytes(value.unknownFields)
        if (value.patch != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.patch)
        if (value.minor != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.minor)
        if (value.major != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.major)
        if (value.type != SdkType.SDK_TYPE_UNSPECIFIED) SdkType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      // Fields missing from the input keep these defaults, and if a tag repeats, its last
      // occurrence wins because each one reassigns the local.
      override fun decode(reader: ProtoReader): Sdk {
        var type: SdkType = SdkType.SDK_TYPE_UNSPECIFIED
        var major: String = ""
        var minor: String = ""
        var patch: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unmapped number such as 9 throws here. type then stays SDK_TYPE_UNSPECIFIED and 9
            // is stored as an unknown varint under tag 1, so it survives re-encoding.
            1 -> try {
              type = SdkType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> major = ProtoAdapter.STRING.decode(reader)
            3 -> minor = ProtoAdapter.STRING.decode(reader)
            4 -> patch = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Sdk(
          type = type,
          major = major,
          minor = minor,
          patch = patch,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and all four known fields are kept unchanged.
      override fun redact(value: Sdk): Sdk = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
