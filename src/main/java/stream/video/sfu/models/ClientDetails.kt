/*
 * Holds an immutable proto3 message that bundles optional sdk, os, browser and device
 * sub-messages, with a Wire ProtoAdapter in the companion that sizes, encodes, decodes and redacts
 * it. Decoding reads tags 1 to 4 into local variables and keeps any other tag's bytes as
 * unknownFields. Both encoders write those bytes back, so unrecognized data survives a
 * decode-encode round trip. Each sub-message is handled by its own type's ADAPTER. equals,
 * hashCode and toString look only at these fields and, except toString, the unknown bytes.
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
import okio.ByteString

/**
 * Each field defaults to null, which means absent; OMIT_IDENTITY means a null field is not written
 * at all.
 */
public class ClientDetails(
  @field:WireField(
    tag = 1,
    adapter = "stream.video.sfu.models.Sdk#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val sdk: Sdk? = null,
  @field:WireField(
    tag = 2,
    adapter = "stream.video.sfu.models.OS#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val os: OS? = null,
  @field:WireField(
    tag = 3,
    adapter = "stream.video.sfu.models.Browser#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val browser: Browser? = null,
  @field:WireField(
    tag = 4,
    adapter = "stream.video.sfu.models.Device#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val device: Device? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClientDetails, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Calling this always throws; use copy to derive a changed instance.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientDetails) return false
    // Two messages with equal known fields but different preserved unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (sdk != other.sdk) return false
    if (os != other.os) return false
    if (browser != other.browser) return false
    if (device != other.device) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode here is the cache inherited from Message, where 0 means not yet computed, so a hash
    // that truly works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0; with only sdk set the result is (unknownFields hash * 37 + sdk hash)
      // * 37 * 37 * 37.
      result = result * 37 + (sdk?.hashCode() ?: 0)
      result = result * 37 + (os?.hashCode() ?: 0)
      result = result * 37 + (browser?.hashCode() ?: 0)
      result = result * 37 + (device?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with nothing set prints "ClientDetails{}";
    // unknownFields are never printed.
    if (sdk != null) result += """sdk=$sdk"""
    if (os != null) result += """os=$os"""
    if (browser != null) result += """browser=$browser"""
    if (device != null) result += """device=$device"""
    return result.joinToString(prefix = "ClientDetails{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sdk: Sdk? = this.sdk,
    os: OS? = this.os,
    browser: Browser? = this.browser,
    device: Device? = this.device,
    unknownFields: ByteString = this.unknownFields,
  ): ClientDetails = ClientDetails(sdk, os, browser, device, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ClientDetails> = object : ProtoAdapter<ClientDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientDetails::class, 
      "type.googleapis.com/stream.video.sfu.models.ClientDetails", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/models/models.proto"
    ) {
      public override fun encodedSize(`value`: ClientDetails): Int {
        // The count starts from the preserved unknown bytes, and each set field adds its tag,
        // length prefix and body; an empty message with no unknown bytes sizes to 0.
        var size = value.unknownFields.size
        if (value.sdk != null) size += Sdk.ADAPTER.encodedSizeWithTag(1, value.sdk)
        if (value.os != null) size += OS.ADAPTER.encodedSizeWithTag(2, value.os)
        if (value.browser != null) size += Browser.ADAPTER.encodedSizeWithTag(3, value.browser)
        if (value.device != null) size += Device.ADAPTER.encodedSizeWithTag(4, value.device)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ClientDetails) {
        if (value.sdk != null) Sdk.ADAPTER.encodeWithTag(writer, 1, value.sdk)
        if (value.os != null) OS.ADAPTER.encodeWithTag(writer, 2, value.os)
        if (value.browser != null) Browser.ADAPTER.encodeWithTag(writer, 3, value.browser)
        if (value.device != null) Device.ADAPTER.encodeWithTag(writer, 4, value.device)
        // Unknown bytes go last, after the known fields in ascending tag order.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ClientDetails) {
        // ReverseProtoWriter builds output from the end backward, so the steps mirror the forward
        // encoder to yield the same byte order.
        writer.writeBytes(value.unknownFields)
        if (value.device != null) Device.ADAPTER.encodeWithTag(writer, 4, value.device)
        if (value.browser != null) Browser.ADAPTER.encodeWithTag(writer, 3, value.browser)
        if (value.os != null) OS.ADAPTER.encodeWithTag(writer, 2, value.os)
        if (value.sdk != null) Sdk.ADAPTER.encodeWithTag(writer, 1, value.sdk)
      }

      public override fun decode(reader: ProtoReader): ClientDetails {
        var sdk: Sdk? = null
        var os: OS? = null
        var browser: Browser? = null
        var device: Device? = null
        // forEachTag returns the bytes collected by the else branch; if a tag repeats, the later
        // value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sdk = Sdk.ADAPTER.decode(reader)
            2 -> os = OS.ADAPTER.decode(reader)
            3 -> browser = Browser.ADAPTER.decode(reader)
            4 -> device = Device.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientDetails(
          sdk = sdk,
          os = os,
          browser = browser,
          device = device,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is redacted by its own adapter, null ones stay null, and unknown
      // bytes are dropped.
      public override fun redact(`value`: ClientDetails): ClientDetails = value.copy(
        sdk = value.sdk?.let(Sdk.ADAPTER::redact),
        os = value.os?.let(OS.ADAPTER::redact),
        browser = value.browser?.let(Browser.ADAPTER::redact),
        device = value.device?.let(Device.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serial version used by Java serialization of this class.
    private const val serialVersionUID: Long = 0L
  }
}
