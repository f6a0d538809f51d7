/*
 * Defines a proto3 message holding two repeated lists, with audio senders under tag 1 and video
 * senders under tag 2, together with the Wire ProtoAdapter that sizes, encodes, decodes and
 * redacts it. Decoding gathers each occurrence of a tag into a mutable list, and the constructor
 * turns those lists into the properties through immutableCopyOf. Unrecognized tags are kept as
 * unknownFields and written after the lists. The hash code is cached in the base Message after its
 * first computation.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The list parameters are not properties themselves; they are only read by the initializers below.
 */
public class ChangePublishQuality(
  audio_senders: List<AudioSender> = emptyList(),
  video_senders: List<VideoSender> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChangePublishQuality, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "stream.video.sfu.event.AudioSender#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "audioSenders"
  )
  /**
   * Built from the constructor argument through immutableCopyOf, which is also given the field
   * name; copy and decode both pass their lists through this same step.
   */
  public val audio_senders: List<AudioSender> = immutableCopyOf("audio_senders", audio_senders)

  @field:WireField(
    tag = 2,
    adapter = "stream.video.sfu.event.VideoSender#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "videoSenders"
  )
  public val video_senders: List<VideoSender> = immutableCopyOf("video_senders", video_senders)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChangePublishQuality) return false
    if (unknownFields != other.unknownFields) return false
    // Lists are compared with List equality, so order matters: the same senders in a different
    // order make the messages unequal.
    if (audio_senders != other.audio_senders) return false
    if (video_senders != other.video_senders) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash has not been cached yet, so a computed value of 0 is recomputed on each
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + audio_senders.hashCode()
      result = result * 37 + video_senders.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so a message with no senders prints as ChangePublishQuality{}.
    if (audio_senders.isNotEmpty()) result += """audio_senders=$audio_senders"""
    if (video_senders.isNotEmpty()) result += """video_senders=$video_senders"""
    return result.joinToString(prefix = "ChangePublishQuality{", separator = ", ", postfix = "}")
  }

  public fun copy(
    audio_senders: List<AudioSender> = this.audio_senders,
    video_senders: List<VideoSender> = this.video_senders,
    unknownFields: ByteString = this.unknownFields,
  ): ChangePublishQuality = ChangePublishQuality(audio_senders, video_senders, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChangePublishQuality> = object :
        ProtoAdapter<ChangePublishQuality>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChangePublishQuality::class, 
      "type.googleapis.com/stream.video.sfu.event.ChangePublishQuality", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      public override fun encodedSize(`value`: ChangePublishQuality): Int {
        var size = value.unknownFields.size
        // The repeated adapter sizes one tagged record per element, so an empty list adds 0 bytes
        // and no explicit emptiness check is needed here.
        size += AudioSender.ADAPTER.asRepeated().encodedSizeWithTag(1, value.audio_senders)
        size += VideoSender.ADAPTER.asRepeated().encodedSizeWithTag(2, value.video_senders)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ChangePublishQuality) {
        AudioSender.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.audio_senders)
        VideoSender.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.video_senders)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front for the reverse writer, so the result matches the forward encode:
      // all audio senders, then all video senders, then unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: ChangePublishQuality) {
        writer.writeBytes(value.unknownFields)
        VideoSender.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.video_senders)
        AudioSender.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.audio_senders)
      }

      public override fun decode(reader: ProtoReader): ChangePublishQuality {
        val audio_senders = mutableListOf<AudioSender>()
        val video_senders = mutableListOf<VideoSender>()
        // Each tag-1 or tag-2 record appends one element, so elements keep their wire order even
        // when audio and video records are interleaved.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> audio_senders.add(AudioSender.ADAPTER.decode(reader))
            2 -> video_senders.add(VideoSender.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ChangePublishQuality(
          audio_senders = audio_senders,
          video_senders = video_senders,
          unknownFields = unknownFields
        )
      }

      // Every element of both lists is redacted with its own adapter, and the unknown fields are
      // dropped.
      public override fun redact(`value`: ChangePublishQuality): ChangePublishQuality = value.copy(
        audio_senders = value.audio_senders.redactElements(AudioSender.ADAPTER),
        video_senders = value.video_senders.redactElements(VideoSender.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
