/*
 * Holds an immutable proto3 message made of a call identifier string and an optional Participant,
 * together with any bytes read under tags it does not recognise. The companion ADAPTER handles all
 * wire work. Sizing and both encode paths skip fields that hold their default value, decode
 * rebuilds an instance tag by tag, and redact delegates to Participant's adapter. Equality and
 * hashing also cover the unrecognised bytes.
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

class ParticipantJoined(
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
) : Message<ParticipantJoined, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This is hidden from Kotlin callers, and any call throws AssertionError, so new values come
   * from the constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ParticipantJoined) return false
    if (unknownFields != other.unknownFields) return false
    if (call_cid != other.call_cid) return false
    if (participant != other.participant) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cached field inherited from Message, and zero means it has not been computed
    // yet, so a hash that truly works out to zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + call_cid.hashCode()
      result = result * 37 + (participant?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // call_cid goes through sanitize and is printed even when empty, while participant appears
    // only when it is non-null.
    result += """call_cid=${sanitize(call_cid)}"""
    if (participant != null) result += """participant=$participant"""
    return result.joinToString(prefix = "ParticipantJoined{", separator = ", ", postfix = "}")
  }

  fun copy(
    call_cid: String = this.call_cid,
    participant: Participant? = this.participant,
    unknownFields: ByteString = this.unknownFields,
  ): ParticipantJoined = ParticipantJoined(call_cid, participant, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ParticipantJoined> = object :
        ProtoAdapter<ParticipantJoined>(
      FieldEncoding.LENGTH_DELIMITED, 
      ParticipantJoined::class, 
      "type.googleapis.com/stream.video.sfu.event.ParticipantJoined", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      override fun encodedSize(`value`: ParticipantJoined): Int {
        var size = value.unknownFields.size
        // An empty call_cid adds nothing, which matches encode writing nothing for it. For "ab"
        // the field costs 4 bytes: one key byte, one length byte and two bytes of text.
        if (value.call_cid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.call_cid)
        if (value.participant != null) size +=
            Participant.ADAPTER.encodedSizeWithTag(2, value.participant)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ParticipantJoined) {
        if (value.call_cid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.call_cid)
        if (value.participant != null) Participant.ADAPTER.encodeWithTag(writer, 2,
            value.participant)
        // Unknown bytes follow the known fields, so a decoded message re-encodes with its
        // unrecognised data kept.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes fields from last to first.
      override fun encode(writer: ReverseProtoWriter, `value`: ParticipantJoined) {
        // These are written first here so that they land after both known fields, which is the
        // same layout the forward encode produces.
        writer.writeBytes(value.unknownFields)
        if (value.participant != null) Participant.ADAPTER.encodeWithTag(writer, 2,
            value.participant)
        if (value.call_cid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.call_cid)
      }

      override fun decode(reader: ProtoReader): ParticipantJoined {
        // A field absent from the input keeps these defaults, "" and null.
        var call_cid: String = ""
        var participant: Participant? = null
        // forEachTag gathers the bytes of each tag passed to readUnknownField and returns them. If
        // a known tag repeats, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> call_cid = ProtoAdapter.STRING.decode(reader)
            2 -> participant = Participant.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ParticipantJoined(
          call_cid = call_cid,
          participant = participant,
          unknownFields = unknownFields
        )
      }

      // call_cid stays as it is, participant is swapped for its redacted form when present, and
      // all unknown bytes are dropped.
      override fun redact(`value`: ParticipantJoined): ParticipantJoined = value.copy(
        participant = value.participant?.let(Participant.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
