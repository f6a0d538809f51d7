/*
 * JoinRequest is an immutable proto3 message that carries a join token, a session id, the
 * subscriber SDP, optional client details and migration data, and a fast-reconnect flag. Its
 * companion ADAPTER turns instances into wire bytes and back. When encoding, fields equal to their
 * default (empty string, null, false) are skipped. Decoding starts every field at that same
 * default, so an absent field reads back unchanged. Tags the adapter does not recognise are kept
 * in unknownFields and written out again, so a round trip does not drop them.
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
import okio.ByteString
import stream.video.sfu.models.ClientDetails

/**
 * Every constructor parameter has a default, so JoinRequest() is the empty message and encodes to
 * zero bytes. Instances are immutable, so changes go through copy.
 */
public class JoinRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val token: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sessionId",
  )
  public val session_id: String = "",
  /**
   * subscriber_sdp - the SDP for the subscriber peer connection
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "subscriberSdp",
  )
  public val subscriber_sdp: String = "",
  @field:WireField(
    tag = 4,
    adapter = "stream.video.sfu.models.ClientDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clientDetails",
  )
  public val client_details: ClientDetails? = null,
  /**
   * migration - information about the migration (optional)
   */
  @field:WireField(
    tag = 5,
    adapter = "stream.video.sfu.event.Migration#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val migration: Migration? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fastReconnect",
  )
  public val fast_reconnect: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<JoinRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This is hidden from Kotlin callers and always throws when reached, so new values must be built
   * with the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields takes part in the comparison, so two requests with equal known fields but
   * different unrecognised tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JoinRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (token != other.token) return false
    if (session_id != other.session_id) return false
    if (subscriber_sdp != other.subscriber_sdp) return false
    if (client_details != other.client_details) return false
    if (migration != other.migration) return false
    if (fast_reconnect != other.fast_reconnect) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is the cache slot inherited from Message, and 0 means not yet computed. If the
    // combined hash happens to be 0, it is recomputed on every call. Each step multiplies by 37
    // before adding the next field, and a null nested message adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + token.hashCode()
      result = result * 37 + session_id.hashCode()
      result = result * 37 + subscriber_sdp.hashCode()
      result = result * 37 + (client_details?.hashCode() ?: 0)
      result = result * 37 + (migration?.hashCode() ?: 0)
      result = result * 37 + fast_reconnect.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings go through sanitize and null nested messages are left out. An empty request prints as
   * JoinRequest{token=, session_id=, subscriber_sdp=, fast_reconnect=false}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """token=${sanitize(token)}"""
    result += """session_id=${sanitize(session_id)}"""
    result += """subscriber_sdp=${sanitize(subscriber_sdp)}"""
    if (client_details != null) result += """client_details=$client_details"""
    if (migration != null) result += """migration=$migration"""
    result += """fast_reconnect=$fast_reconnect"""
    return result.joinToString(prefix = "JoinRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Unless a new value is passed, the unknown fields carry over, so a copied request re-emits any
   * tags it was decoded with.
   */
  public fun copy(
    token: String = this.token,
    session_id: String = this.session_id,
    subscriber_sdp: String = this.subscriber_sdp,
    client_details: ClientDetails? = this.client_details,
    migration: Migration? = this.migration,
    fast_reconnect: Boolean = this.fast_reconnect,
    unknownFields: ByteString = this.unknownFields,
  ): JoinRequest = JoinRequest(token, session_id, subscriber_sdp, client_details, migration,
      fast_reconnect, unknownFields)

  public companion object {
    // With JvmField, Java code sees ADAPTER as a static field. The class header hands this same
    // adapter to the Message constructor.
    @JvmField
    public val ADAPTER: ProtoAdapter<JoinRequest> = object : ProtoAdapter<JoinRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      JoinRequest::class, 
      "type.googleapis.com/stream.video.sfu.event.JoinRequest", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      // This must apply the same skip rules as both encode methods, or the size written ahead of
      // the nested message will not match its bytes. For example, token "abc" adds 5: one tag
      // byte, one length byte and three data bytes.
      public override fun encodedSize(`value`: JoinRequest): Int {
        var size = value.unknownFields.size
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
        if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.session_id)
        if (value.subscriber_sdp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.subscriber_sdp)
        if (value.client_details != null) size += ClientDetails.ADAPTER.encodedSizeWithTag(4,
            value.client_details)
        if (value.migration != null) size += Migration.ADAPTER.encodedSizeWithTag(5,
            value.migration)
        if (value.fast_reconnect != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6,
            value.fast_reconnect)
        return size
      }

      // The forward writer emits known fields in ascending tag order and appends the preserved
      // unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: JoinRequest) {
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        if (value.subscriber_sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.subscriber_sdp)
        if (value.client_details != null) ClientDetails.ADAPTER.encodeWithTag(writer, 4,
            value.client_details)
        if (value.migration != null) Migration.ADAPTER.encodeWithTag(writer, 5, value.migration)
        if (value.fast_reconnect != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
            value.fast_reconnect)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so calls go in the opposite order.
      // Writing unknownFields first places them last, which yields the same byte layout as the
      // forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: JoinRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.fast_reconnect != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
            value.fast_reconnect)
        if (value.migration != null) Migration.ADAPTER.encodeWithTag(writer, 5, value.migration)
        if (value.client_details != null) ClientDetails.ADAPTER.encodeWithTag(writer, 4,
            value.client_details)
        if (value.subscriber_sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.subscriber_sdp)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
      }

      // Each matching tag simply assigns its variable, so if a tag appears twice, the later value
      // replaces the earlier one. forEachTag collects the bytes of any tag that is not 1 through 6
      // and returns them as unknownFields.
      public override fun decode(reader: ProtoReader): JoinRequest {
        var token: String = ""
        var session_id: String = ""
        var subscriber_sdp: String = ""
        var client_details: ClientDetails? = null
        var migration: Migration? = null
        var fast_reconnect: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> token = ProtoAdapter.STRING.decode(reader)
            2 -> session_id = ProtoAdapter.STRING.decode(reader)
            3 -> subscriber_sdp = ProtoAdapter.STRING.decode(reader)
            4 -> client_details = ClientDetails.ADAPTER.decode(reader)
            5 -> migration = Migration.ADAPTER.decode(reader)
            6 -> fast_reconnect = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return JoinRequest(
          token = token,
          session_id = session_id,
          subscriber_sdp = subscriber_sdp,
          client_details = client_details,
          migration = migration,
          fast_reconnect = fast_reconnect,
          unknownFields = unknownFields
        )
      }

      // Only the nested messages are passed to their own adapters' redact, and the unknown bytes
      // are dropped. token, session_id, subscriber_sdp and fast_reconnect are copied unchanged.
      public override fun redact(`value`: JoinRequest): JoinRequest = value.copy(
        client_details = value.client_details?.let(ClientDetails.ADAPTER::redact),
        migration = value.migration?.let(Migration.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed value of 0 keeps Java serialization compatibility from depending on the class's
    // computed shape.
    private const val serialVersionUID: Long = 0L
  }
}
