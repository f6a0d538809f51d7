/*
 * Holds a session id and an ordered list of per-track mute states as an immutable protobuf
 * message, encoded and decoded by the companion ADAPTER. decode gathers every tag-3 entry into a
 * list and keeps unrecognised bytes in unknownFields, which encode writes back out. The list is
 * copied into an immutable list when the object is built, so an instance cannot change after
 * construction. New values come from copy.
 */
package stream.video.sfu.signal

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The list parameter is not a property itself. It is copied into the mute_states property declared
 * in the body.
 */
class UpdateMuteStatesRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sessionId"
  )
  val session_id: String = "",
  mute_states: List<TrackMuteState> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateMuteStatesRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "stream.video.sfu.signal.TrackMuteState#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "muteStates"
  )
  /**
   * immutableCopyOf copies the list, so later changes to the caller's list do not reach this
   * message.
   */
  val mute_states: List<TrackMuteState> = immutableCopyOf("mute_states", mute_states)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateMuteStatesRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (session_id != other.session_id) return false
    // List equality depends on order, so the same states in a different order make the messages
    // unequal.
    if (mute_states != other.mute_states) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + session_id.hashCode()
      // For example, with empty unknownFields, session id "" and an empty list, each hashCode is 1
      // and 0 or 1 as the library gives them, and the result is chained as result * 37 + next.
      result = result * 37 + mute_states.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """session_id=${sanitize(session_id)}"""
    // An empty list is left out of the printed form.
    if (mute_states.isNotEmpty()) result += """mute_states=$mute_states"""
    return result.joinToString(prefix = "UpdateMuteStatesRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    session_id: String = this.session_id,
    mute_states: List<TrackMuteState> = this.mute_states,
    unknownFields: ByteString = this.unknownFields
  ): UpdateMuteStatesRequest = UpdateMuteStatesRequest(session_id, mute_states, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateMuteStatesRequest> = object : ProtoAdapter<UpdateMuteStatesRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateMuteStatesRequest::class, 
      "type.googleapis.com/stream.video.sfu.signal.UpdateMuteStatesRequest", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/signal_rpc/signal.proto"
    ) {
      override fun encodedSize(value: UpdateMuteStatesRequest): Int {
        var size = value.unknownFields.size
        if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.session_id)
        // A repeated field has no default check. An empty list adds 0 bytes, and each element adds
        // its own tag and length prefix.
        size += TrackMuteState.ADAPTER.asRepeated().encodedSizeWithTag(3, value.mute_states)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateMuteStatesRequest) {
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
        TrackMuteState.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.mute_states)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: UpdateMuteStatesRequest) {
        writer.writeBytes(value.unknownFields)
        // The list goes in before session_id because the reverse writer emits in reverse, which
        // puts tag 1 ahead of tag 3 in the output.
        TrackMuteState.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.mute_states)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
      }

      override fun decode(reader: ProtoReader): UpdateMuteStatesRequest {
        var session_id: String = ""
        val mute_states = mutableListOf<TrackMuteState>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> session_id = ProtoAdapter.STRING.decode(reader)
            // Each tag-3 occurrence appends one element in wire order, so duplicates are kept. A
            // repeated tag 1 instead replaces the earlier session_id.
            3 -> mute_states.add(TrackMuteState.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateMuteStatesRequest(
          session_id = session_id,
          mute_states = mute_states,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted with TrackMuteState's adapter, and unknownFields is cleared.
      override fun redact(value: UpdateMuteStatesRequest): UpdateMuteStatesRequest = value.copy(
        mute_states = value.mute_states.redactElements(TrackMuteState.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
