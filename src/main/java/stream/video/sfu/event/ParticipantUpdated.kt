/*
 * Holds a message carrying a call identifier string and an optional Participant, and converts it
 * to and from protobuf bytes through the companion ADAPTER. Encoding measures with encodedSize,
 * then writes tag 1, tag 2 and any retained unknown bytes, in that order, with either writer.
 * Decoding gathers fields by tag and keeps unrecognised tags as unknownFields, so they survive a
 * re-encode. equals, hashCode and copy all cover the same three values.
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
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString
import stream.video.sfu.models.Participant

/**
 * Both fields use OMIT_IDENTITY, so an empty call_cid and a null participant are never written and
 * read back as those same defaults.
 */
class ParticipantUpdated(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "callCid",
        label = OMIT_IDENTITY,
    )
    public val call_cid: String = "",
    @field:WireField(
        tag = 2,
        adapter = "stream.video.sfu.models.Participant#ADAPTER",
        label = OMIT_IDENTITY,
    )
    public val participant: Participant? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ParticipantUpdated, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws AssertionError; copy is the way to derive a
   * changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ParticipantUpdated) return false
    if (unknownFields != other.unknownFields) return false
    if (call_cid != other.call_cid) return false
    if (participant != other.participant) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a result
    // that really is 0 is recomputed on every call.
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
    // call_cid always appears, passed through sanitize, while participant appears only when
    // non-null.
    result += """call_cid=${sanitize(call_cid)}"""
    if (participant != null) result += """participant=$participant"""
    return result.joinToString(prefix = "ParticipantUpdated{", separator = ", ", postfix = "}")
  }

  public fun copy(
    call_cid: String = this.call_cid,
    participant: Participant? = this.participant,
    unknownFields: ByteString = this.unknownFields,
  ): ParticipantUpdated = ParticipantUpdated(call_cid, participant, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ParticipantUpdated> = object :
        ProtoAdapter<ParticipantUpdated>(
      FieldEncoding.LENGTH_DELIMITED, 
      ParticipantUpdated::class, 
      "type.googleapis.com/stream.video.sfu.event.ParticipantUpdated", 
      PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      override fun encodedSize(value: ParticipantUpdated): Int {
        var size = value.unknownFields.size
        // An empty call_cid adds nothing; for example "abc" adds one key byte, one length byte and
        // three content bytes, which is 5.
        if (value.call_cid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.call_cid)
        if (value.participant != null) size +=
            Participant.ADAPTER.encodedSizeWithTag(2, value.participant)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ParticipantUpdated) {
        if (value.call_cid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.call_cid)
        if (value.participant != null) Participant.ADAPTER.encodeWithTag(writer, 2,
            value.participant)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so the steps run in reverse to give the same byte
      // order as the forward encode: tag 1, then tag 2, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: ParticipantUpdated) {
        writer.writeBytes(value.unknownFields)
        if (value.participant != null) Participant.ADAPTER.encodeWithTag(writer, 2,
            value.participant)
        if (value.call_cid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.call_cid)
      }

      override fun decode(reader: ProtoReader): ParticipantUpdated {
        var call_cid: String = ""
        var participant: Participant? = null
        // If a tag repeats, the later value replaces the earlier one, and a nested participant is
        // not merged; tags other than 1 and 2 are kept in the returned unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> call_cid = ProtoAdapter.STRING.decode(reader)
            2 -> participant = Participant.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ParticipantUpdated(
          call_cid = call_cid,
          participant = participant,
          unknownFields = unknownFields
        )
      }

      // Drops all unknown bytes and redacts the nested participant through its own adapter, while
      // call_cid is kept as is.
      override fun redact(value: ParticipantUpdated): ParticipantUpdated = value.copy(
        participant = value.participant?.let(Participant.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
