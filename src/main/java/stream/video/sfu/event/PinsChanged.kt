/*
 * Holds a message made only of a repeated list of Pin entries, with protobuf conversion through
 * the companion ADAPTER. Each pin is written as its own tag 1 entry, followed by any retained
 * unknown bytes. Decoding appends every tag 1 entry it meets in stream order. Any other tag is
 * kept as unknown bytes.
 */
package stream.video.sfu.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString
import stream.video.sfu.models.Pin

class PinsChanged(
    pins: List<Pin> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PinsChanged, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "stream.video.sfu.models.Pin#ADAPTER",
      label = REPEATED,
  )
  /**
   * The property holds the result of immutableCopyOf, not the constructor argument itself, and
   * equals, hashCode, toString and encoding all read this property.
   */
  public val pins: List<Pin> = immutableCopyOf("pins", pins)

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PinsChanged) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is order-sensitive, so two messages with the same pins in a different order
    // are not equal.
    if (pins != other.pins) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + pins.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as just "PinsChanged{}".
    if (pins.isNotEmpty()) result += """pins=$pins"""
    return result.joinToString(prefix = "PinsChanged{", separator = ", ", postfix = "}")
  }

  public fun copy(pins: List<Pin> = this.pins, unknownFields: ByteString = this.unknownFields):
      PinsChanged = PinsChanged(pins, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PinsChanged> = object : ProtoAdapter<PinsChanged>(
      FieldEncoding.LENGTH_DELIMITED, 
      PinsChanged::class, 
      "type.googleapis.com/stream.video.sfu.event.PinsChanged", 
      PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      override fun encodedSize(value: PinsChanged): Int {
        var size = value.unknownFields.size
        // The repeated adapter sizes every element with its own tag 1 key and length, so an empty
        // list adds 0 and the size is then only the unknown bytes.
        size += Pin.ADAPTER.asRepeated().encodedSizeWithTag(1, value.pins)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PinsChanged) {
        Pin.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pins)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first because the reverse writer builds output backwards, so they end up
      // after the pins, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PinsChanged) {
        writer.writeBytes(value.unknownFields)
        Pin.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pins)
      }

      override fun decode(reader: ProtoReader): PinsChanged {
        val pins = mutableListOf<Pin>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence adds one element, so duplicate entries are all kept, in the order
            // they arrived.
            1 -> pins.add(Pin.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PinsChanged(
          pins = pins,
          unknownFields = unknownFields
        )
      }

      // Each pin is redacted through Pin.ADAPTER and unknown bytes are cleared, so the result
      // keeps the same number of pins.
      override fun redact(value: PinsChanged): PinsChanged = value.copy(
        pins = value.pins.redactElements(Pin.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
