/*
 * Holds a proto3 message made of an optional VideoMediaRequest, an optional Codec and a repeated
 * list of VideoLayerSetting, plus the adapter that converts it to and from protobuf bytes. For
 * sizing, encoding, decoding and redaction, the adapter hands each nested value to that type's own
 * ADAPTER. A null nested message or an empty layer list is left out of the encoding. Bytes of
 * unrecognised fields are kept in unknownFields and written after the known fields.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.DeprecationLevel
import okio.ByteString
import stream.video.sfu.models.Codec

/**
 * A null media_request or codec means the field is absent on the wire; layers is a plain
 * constructor parameter that becomes the property below.
 */
class VideoSender(
    @field:WireField(
        tag = 1,
        adapter = "stream.video.sfu.event.VideoMediaRequest#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "mediaRequest"
    )
    val media_request: VideoMediaRequest? = null,
    @field:WireField(
        tag = 2,
        adapter = "stream.video.sfu.models.Codec#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val codec: Codec? = null,
    layers: List<VideoLayerSetting> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<VideoSender, Nothing>(ADAPTER, unknownFields) {

  @field:WireField(
      tag = 3,
      adapter = "stream.video.sfu.event.VideoLayerSetting#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * Every constructor call, including those from decode and copy, passes the given list through
   * immutableCopyOf before it is stored.
   */
  val layers: List<VideoLayerSetting> = immutableCopyOf("layers", layers)

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Kotlin code cannot see this method, and it throws AssertionError when called from Java; copy
   * is the way to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Nested messages and the layer list are compared with their own equals, and unknown bytes count
   * as well.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VideoSender) return false
    if (unknownFields != other.unknownFields) return false
    if (media_request != other.media_request) return false
    if (codec != other.codec) return false
    if (layers != other.layers) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed; a null
   * media_request or codec adds 0 before the next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (media_request?.hashCode() ?: 0)
      result = result * 37 + (codec?.hashCode() ?: 0)
      result = result * 37 + layers.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty layer list are left out, so a message with nothing set prints as
   * VideoSender{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (media_request != null) result += "media_request=$media_request"
    if (codec != null) result += "codec=$codec"
    if (layers.isNotEmpty()) result += "layers=$layers"
    return result.joinToString(prefix = "VideoSender{", separator = ", ", postfix = "}")
  }

  fun copy(
    media_request: VideoMediaRequest? = this.media_request,
    codec: Codec? = this.codec,
    layers: List<VideoLayerSetting> = this.layers,
    unknownFields: ByteString = this.unknownFields
  ): VideoSender = VideoSender(media_request, codec, layers, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VideoSender> = object : ProtoAdapter<VideoSender>(
      FieldEncoding.LENGTH_DELIMITED, 
      VideoSender::class, 
      "type.googleapis.com/stream.video.sfu.event.VideoSender", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      // This mirrors encode. A null nested message adds nothing; otherwise it adds its tag key,
      // length prefix and body. The repeated adapter adds one such tagged entry per layer and 0
      // for an empty list.
      override fun encodedSize(value: VideoSender): Int {
        var size = value.unknownFields.size
        if (value.media_request != null) size += VideoMediaRequest.ADAPTER.encodedSizeWithTag(1,
            value.media_request)
        if (value.codec != null) size += Codec.ADAPTER.encodedSizeWithTag(2, value.codec)
        size += VideoLayerSetting.ADAPTER.asRepeated().encodedSizeWithTag(3, value.layers)
        return size
      }

      override fun encode(writer: ProtoWriter, value: VideoSender) {
        if (value.media_request != null) VideoMediaRequest.ADAPTER.encodeWithTag(writer, 1,
            value.media_request)
        if (value.codec != null) Codec.ADAPTER.encodeWithTag(writer, 2, value.codec)
        // Each layer is written as its own tag-3 entry in list order, and decode appends them back
        // in that order.
        VideoLayerSetting.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.layers)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in the reverse of the forward order because the reverse writer fills from
      // the end, which gives the same byte layout; the repeated adapter handles the whole layer
      // list in one call.
      override fun encode(writer: ReverseProtoWriter, value: VideoSender) {
        writer.writeBytes(value.unknownFields)
        VideoLayerSetting.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.layers)
        if (value.codec != null) Codec.ADAPTER.encodeWithTag(writer, 2, value.codec)
        if (value.media_request != null) VideoMediaRequest.ADAPTER.encodeWithTag(writer, 1,
            value.media_request)
      }

      // If tag 1 or 2 appears again, the newly decoded value replaces the earlier one. Each tag-3
      // entry appends one decoded layer. Other tags go to readUnknownField and end up in the
      // returned unknownFields.
      override fun decode(reader: ProtoReader): VideoSender {
        var media_request: VideoMediaRequest? = null
        var codec: Codec? = null
        val layers = mutableListOf<VideoLayerSetting>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> media_request = VideoMediaRequest.ADAPTER.decode(reader)
            2 -> codec = Codec.ADAPTER.decode(reader)
            3 -> layers.add(VideoLayerSetting.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return VideoSender(
          media_request = media_request,
          codec = codec,
          layers = layers,
          unknownFields = unknownFields
        )
      }

      // Redaction is recursive: each nested message and every layer goes through its own adapter's
      // redact, and this message's unknown bytes are dropped.
      override fun redact(value: VideoSender): VideoSender = value.copy(
        media_request = value.media_request?.let(VideoMediaRequest.ADAPTER::redact),
        codec = value.codec?.let(Codec.ADAPTER::redact),
        layers = value.layers.redactElements(VideoLayerSetting.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
