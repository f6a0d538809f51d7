/*
 * Carries an immutable proto3 message pairing a call identifier string with an optional
 * Participant, plus the bytes of any unrecognised tags. Its companion ADAPTER measures, writes
 * forward or in reverse, reads and redacts it, and omits default-valued fields when writing.
 * Unknown bytes take part in equals and hashCode, so messages with matching fields but different
 * extra data differ.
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
import com.squareup.wire.internal.sanitize
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString
import stream.video.sfu.models.Participant

class ParticipantLeft(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "callCid",
  )
  val call_cid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "stream.video.sfu.models.Participant#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val participant: Participant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ParticipantLeft, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers cannot see this method, and calling it throws AssertionError, so instances are
   * built with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ParticipantLeft) return false
    if (unknownFields != other.unknownFields) return false
    if (call_cid != other.call_cid) return false
    if (participant != other.participant) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited cache holds 0 until the first computation. Because of that, a computed value
    // of 0 is not remembered and is rebuilt each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + call_cid.hashCode()
      // A null participant contributes 0 after the running total is multiplied by 37.
      result = result * 37 + (participant?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize is applied to call_cid, and participant is omitted from the text when it is null.
    result += """call_cid=${sanitize(call_cid)}"""
    if (participant != null) result += """participant=$participant"""
    return result.joinToString(prefix = "ParticipantLeft{", separator = ", ", postfix = "}")
  }

  fun copy(
    call_cid: String = this.call_cid,
    participant: Participant? = this.participant,
    unknownFields: ByteString = this.unknownFields,
  ): ParticipantLeft = ParticipantLeft(call_cid, participant, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ParticipantLeft> = object :
        ProtoAdapter<ParticipantLeft>(
      FieldEncoding.LENGTH_DELIMITED, 
      ParticipantLeft::class, 
      "type.googleapis.com/stream.video.sfu.event.ParticipantLeft", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      override fun encodedSize(`value`: ParticipantLeft): Int {
        var size = value.unknownFields.size
        // The size must agree with encode, so an empty call_cid counts as zero bytes. A call_cid
        // of "xyz" counts 5: key byte, length byte, three text bytes.
        if (value.call_cid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.call_cid)
        if (value.participant != null) size +=
            Participant.ADAPTER.encodedSizeWithTag(2, value.participant)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ParticipantLeft) {
        if (value.call_cid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.call_cid)
        if (value.participant != null) Participant.ADAPTER.encodeWithTag(writer, 2,
            value.participant)
        // Unrecognised bytes are appended after the known fields, so data from unknown tags
        // survives a decode then encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes fields from last to first.
      override fun encode(writer: ReverseProtoWriter, `value`: ParticipantLeft) {
        // Emitting these first means that, once the writer reverses order, they sit behind both
        // fields exactly as in the forward path.
        writer.writeBytes(value.unknownFields)
        if (value.participant != null) Participant.ADAPTER.encodeWithTag(writer, 2,
            value.participant)
        if (value.call_cid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.call_cid)
      }

      override fun decode(reader: ProtoReader): ParticipantLeft {
        var call_cid: String = ""
        var participant: Participant? = null
        // Bytes of every tag routed to readUnknownField are collected and returned here. A
        // repeated known tag overwrites the value read before it, and a missing one leaves the ""
        // or null default.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> call_cid = ProtoAdapter.STRING.decode(reader)
            2 -> participant = Participant.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ParticipantLeft(
          call_cid = call_cid,
          participant = participant,
          unknownFields = unknownFields
        )
      }

      // This leaves call_cid untouched, redacts participant through its own adapter when it is
      // non-null, and clears the unknown bytes.
      override fun redact(`value`: ParticipantLeft): ParticipantLeft = value.copy(
        participant = value.participant?.let(Participant.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
