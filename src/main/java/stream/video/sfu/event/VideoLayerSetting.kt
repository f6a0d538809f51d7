/*
 * Holds one video layer's settings as an immutable proto3 message: a name, an on/off flag, bitrate
 * and frame-rate caps, a resolution downscale factor, a priority and an optional codec. The
 * companion ADAPTER serializes it with Wire. encodedSize, the forward encode and the reverse
 * encode each skip every field still at its proto3 default, so those fields add no bytes. decode
 * starts from the same defaults and overwrites only the tags it meets. It keeps unrecognised tags
 * and unknown priority numbers in unknownFields, so they are written out again on re-encode.
 * equals, hashCode and copy cover all seven fields plus unknownFields.
 */
package stream.video.sfu.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.EnumAdapter
import com.squareup.wire.internal.sanitize
import okio.ByteString
import stream.video.sfu.models.Codec
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Every constructor default equals the value the adapter treats as absent, so a default-built
 * instance encodes to just its unknownFields.
 */
@Suppress("RedundantVisibilityModifier")
public class VideoLayerSetting(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val active: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "maxBitrate",
  )
  public val max_bitrate: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "scaleResolutionDownBy",
  )
  public val scale_resolution_down_by: Float = 0.0f,
  @field:WireField(
    tag = 5,
    adapter = "stream.video.sfu.event.VideoLayerSetting${'$'}Priority#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val priority: Priority = Priority.PRIORITY_HIGH_UNSPECIFIED,
  @field:WireField(
    tag = 6,
    adapter = "stream.video.sfu.models.Codec#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val codec: Codec? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "maxFramerate",
  )
  public val max_framerate: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<VideoLayerSetting, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError and is hidden from Kotlin callers; build changed instances with
  // copy instead.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VideoLayerSetting) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (active != other.active) return false
    if (max_bitrate != other.max_bitrate) return false
    if (scale_resolution_down_by != other.scale_resolution_down_by) return false
    if (priority != other.priority) return false
    if (codec != other.codec) return false
    if (max_framerate != other.max_framerate) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached hash lives in the Message base field, and 0 means "not computed yet". A message
    // whose real hash is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + active.hashCode()
      result = result * 37 + max_bitrate.hashCode()
      result = result * 37 + scale_resolution_down_by.hashCode()
      result = result * 37 + priority.hashCode()
      // A null codec contributes 0, so an absent codec hashes like a codec whose hash is 0.
      result = result * 37 + (codec?.hashCode() ?: 0)
      result = result * 37 + max_framerate.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The name goes through sanitize before it is joined into the text.
    result += """name=${sanitize(name)}"""
    result += """active=$active"""
    result += """max_bitrate=$max_bitrate"""
    result += """scale_resolution_down_by=$scale_resolution_down_by"""
    result += """priority=$priority"""
    // Codec is the only field left out of the text, and only when it is null; every other field
    // always appears, even at its default.
    if (codec != null) result += """codec=$codec"""
    result += """max_framerate=$max_framerate"""
    return result.joinToString(prefix = "VideoLayerSetting{", separator = ", ", postfix = "}")
  }

  // Returns a new instance; unknownFields carry over unless replaced, which redact relies on to
  // clear them.
  public fun copy(
    name: String = this.name,
    active: Boolean = this.active,
    max_bitrate: Int = this.max_bitrate,
    scale_resolution_down_by: Float = this.scale_resolution_down_by,
    priority: Priority = this.priority,
    codec: Codec? = this.codec,
    max_framerate: Int = this.max_framerate,
    unknownFields: ByteString = this.unknownFields,
  ): VideoLayerSetting = VideoLayerSetting(name, active, max_bitrate, scale_resolution_down_by,
      priority, codec, max_framerate, unknownFields)

  // Each constant's value is its wire number. Number 0 is the proto3 default, so
  // PRIORITY_HIGH_UNSPECIFIED is never written by the encoders.
  public enum class Priority(
    public override val `value`: Int,
  ) : WireEnum {
    PRIORITY_HIGH_UNSPECIFIED(0),
    PRIORITY_LOW(1),
    PRIORITY_MEDIUM(2),
    PRIORITY_VERY_LOW(3),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Priority> = object : EnumAdapter<Priority>(
        Priority::class,
        Syntax.PROTO_3,
        PRIORITY_HIGH_UNSPECIFIED
      ) {
        // Returning null here makes EnumAdapter throw EnumConstantNotFoundException, which decode
        // catches for tag 5.
        public override fun fromValue(`value`: Int): Priority? = Priority.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Priority? = when (value) {
          0 -> PRIORITY_HIGH_UNSPECIFIED
          1 -> PRIORITY_LOW
          2 -> PRIORITY_MEDIUM
          3 -> PRIORITY_VERY_LOW
          else -> null
        }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VideoLayerSetting> = object :
        ProtoAdapter<VideoLayerSetting>(
      FieldEncoding.LENGTH_DELIMITED, 
      VideoLayerSetting::class, 
      "type.googleapis.com/stream.video.sfu.event.VideoLayerSetting", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      public override fun encodedSize(`value`: VideoLayerSetting): Int {
        // Unknown fields are counted first because both encoders always write them, whatever the
        // known fields hold.
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.active != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.active)
        if (value.max_bitrate != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
            value.max_bitrate)
        // Float.equals is used instead of !=, so -0.0f counts as non-default and is encoded, and
        // NaN is also written. Only +0.0f is skipped.
        if (!value.scale_resolution_down_by.equals(0.0f)) size +=
            ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.scale_resolution_down_by)
        if (value.priority != Priority.PRIORITY_HIGH_UNSPECIFIED) size +=
            Priority.ADAPTER.encodedSizeWithTag(5, value.priority)
        if (value.codec != null) size += Codec.ADAPTER.encodedSizeWithTag(6, value.codec)
        if (value.max_framerate != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7,
            value.max_framerate)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: VideoLayerSetting): Unit {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.active != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.active)
        if (value.max_bitrate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.max_bitrate)
        if (!value.scale_resolution_down_by.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4,
            value.scale_resolution_down_by)
        if (value.priority != Priority.PRIORITY_HIGH_UNSPECIFIED) Priority.ADAPTER.encodeWithTag(
            writer, 5, value.priority)
        if (value.codec != null) Codec.ADAPTER.encodeWithTag(writer, 6, value.codec)
        if (value.max_framerate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7,
            value.max_framerate)
        // Unknown fields come last, after known tags 1 to 7 in ascending order.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: VideoLayerSetting): Unit {
        // The reverse writer fills its buffer from the end, so the steps run backwards: unknown
        // fields first, then tags 7 down to 1. The result matches the forward encode byte for
        // byte.
        writer.writeBytes(value.unknownFields)
        if (value.max_framerate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7,
            value.max_framerate)
        if (value.codec != null) Codec.ADAPTER.encodeWithTag(writer, 6, value.codec)
        if (value.priority != Priority.PRIORITY_HIGH_UNSPECIFIED) Priority.ADAPTER.encodeWithTag(
            writer, 5, value.priority)
        if (!value.scale_resolution_down_by.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4,
            value.scale_resolution_down_by)
        if (value.max_bitrate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.max_bitrate)
        if (value.active != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.active)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      public override fun decode(reader: ProtoReader): VideoLayerSetting {
        var name: String = ""
        var active: Boolean = false
        var max_bitrate: Int = 0
        var scale_resolution_down_by: Float = 0.0f
        var priority: Priority = Priority.PRIORITY_HIGH_UNSPECIFIED
        var codec: Codec? = null
        var max_framerate: Int = 0
        // forEachTag runs the block once per tag and returns the bytes gathered by
        // readUnknownField and addUnknownField. If a tag repeats, the later occurrence replaces
        // the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> active = ProtoAdapter.BOOL.decode(reader)
            3 -> max_bitrate = ProtoAdapter.INT32.decode(reader)
            4 -> scale_resolution_down_by = ProtoAdapter.FLOAT.decode(reader)
            5 -> try {
              priority = Priority.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // For example, a priority of 9 on the wire leaves priority at its default and stores
              // 9 as an unknown varint under tag 5, so re-encoding preserves it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> codec = Codec.ADAPTER.decode(reader)
            7 -> max_framerate = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VideoLayerSetting(
          name = name,
          active = active,
          max_bitrate = max_bitrate,
          scale_resolution_down_by = scale_resolution_down_by,
          priority = priority,
          codec = codec,
          max_framerate = max_framerate,
          unknownFields = unknownFields
        )
      }

      // Only the codec is redacted further, through its own adapter. Unknown fields are cleared,
      // and the scalar fields and priority pass through unchanged.
      public override fun redact(`value`: VideoLayerSetting): VideoLayerSetting = value.copy(
        codec = value.codec?.let(Codec.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version of 0 for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
