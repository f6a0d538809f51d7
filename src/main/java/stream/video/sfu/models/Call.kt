/*
 * Holds one call's identifying strings, optional struct-valued custom data and optional created
 * and updated timestamps as an immutable protobuf message, and converts it to and from the wire
 * format through the companion ADAPTER. Encoding skips any string equal to "" and any null field,
 * so default values cost no bytes, and decoding restores those defaults when a tag is absent.
 * Bytes for tags the adapter does not recognise are kept in unknownFields, written back after the
 * known fields, and counted in size, equality and the hash. copy, equals and hashCode all cover
 * the seven fields plus unknownFields.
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
import com.squareup.wire.internal.immutableCopyOfStruct
import com.squareup.wire.internal.sanitize
import java.time.Instant
import kotlin.DeprecationLevel
import okio.ByteString

public class Call(
  /**
   * Type of the call
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val type: String = "",
  /**
   * ID of the call
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val id: String = "",
  /**
   * ID of the user who created the call
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "createdByUserId",
  )
  public val created_by_user_id: String = "",
  /**
   * ID of the user who is the host of the call
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "hostUserId",
  )
  public val host_user_id: String = "",
  custom: Map<String, *>? = null,
  /**
   * Timestamp when the call was created
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "createdAt",
  )
  public val created_at: Instant? = null,
  /**
   * Timestamp when the call was last updated
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "updatedAt",
  )
  public val updated_at: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Call, Nothing>(ADAPTER, unknownFields) {
  /**
   * Custom call data
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP",
    label = WireField.Label.OMIT_IDENTITY,
  )
  /**
   * The constructor's custom parameter is not itself a property; this body property holds what
   * immutableCopyOfStruct returns for it, and it still carries tag 5, so on the wire it sits
   * between host_user_id and created_at.
   */
  public val custom: Map<String, *>? = immutableCopyOfStruct("custom", custom)

  /**
   * Hidden from Kotlin callers and always throws AssertionError; build new values with the
   * constructor or copy instead.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    // Stateless adapter exposed as a static field for Java callers; it treats Call as a
    // length-delimited proto3 message under the given type URL.
    @JvmField
    public val ADAPTER: ProtoAdapter<Call> = object : ProtoAdapter<Call>(
      FieldEncoding.LENGTH_DELIMITED, 
      Call::class, 
      "type.googleapis.com/stream.video.sfu.models.Call",
      Syntax.PROTO_3, 
      null, 
      "video/sfu/models/models.proto"
    ) {
      // Must agree byte for byte with both encode methods: it adds the unknown bytes to the tagged
      // size of each field that encode would write. For example, type = "audio" with every other
      // field at its default gives 1 tag byte + 1 length byte + 5 content bytes = 7.
      override fun encodedSize(value: Call): Int {
        var size = value.unknownFields.size
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
        if (value.created_by_user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.created_by_user_id)
        if (value.host_user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.host_user_id)
        if (value.custom != null) size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(5, value.custom)
        if (value.created_at != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(6,
            value.created_at)
        if (value.updated_at != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(7,
            value.updated_at)
        return size
      }

      // Writes fields in ascending tag order and then the preserved unknown bytes; the same
      // empty-string and null checks as encodedSize decide which fields appear.
      override fun encode(writer: ProtoWriter, value: Call) {
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
        if (value.created_by_user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.created_by_user_id)
        if (value.host_user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.host_user_id)
        if (value.custom != null) ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 5, value.custom)
        if (value.created_at != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.created_at)
        if (value.updated_at != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.updated_at)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the back, so the steps run in the opposite order:
      // unknown bytes first, then tags 7 down to 1. This gives the same final layout as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Call) {
        writer.writeBytes(value.unknownFields)
        if (value.updated_at != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.updated_at)
        if (value.created_at != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.created_at)
        if (value.custom != null) ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 5, value.custom)
        if (value.host_user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.host_user_id)
        if (value.created_by_user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.created_by_user_id)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      // Each local starts at the value the encoder omits, so a missing tag yields "" or null. If a
      // tag appears more than once, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): Call {
        var type: String = ""
        var id: String = ""
        var created_by_user_id: String = ""
        var host_user_id: String = ""
        var custom: Map<String, *>? = null
        var created_at: Instant? = null
        var updated_at: Instant? = null
        // forEachTag returns the raw bytes of every tag handed to readUnknownField; these become
        // unknownFields, so re-encoding the result keeps them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> id = ProtoAdapter.STRING.decode(reader)
            3 -> created_by_user_id = ProtoAdapter.STRING.decode(reader)
            4 -> host_user_id = ProtoAdapter.STRING.decode(reader)
            5 -> custom = ProtoAdapter.STRUCT_MAP.decode(reader)
            6 -> created_at = ProtoAdapter.INSTANT.decode(reader)
            7 -> updated_at = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Call(
          type = type,
          id = id,
          created_by_user_id = created_by_user_id,
          host_user_id = host_user_id,
          custom = custom,
          created_at = created_at,
          updated_at = updated_at,
          unknownFields = unknownFields
        )
      }

      // Leaves the four strings unchanged, runs each custom value and both timestamps through
      // their adapters' redact, and drops all unknown bytes.
      override fun redact(value: Call): Call = value.copy(
        custom = value.custom?.mapValues { ProtoAdapter.STRUCT_VALUE.redact(it.value) },
        created_at = value.created_at?.let { ProtoAdapter.INSTANT.redact(it) },
        updated_at = value.updated_at?.let { ProtoAdapter.INSTANT.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Unknown bytes count toward equality, so two calls with identical known fields but different
   * unrecognised data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Call) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (id != other.id) return false
    if (created_by_user_id != other.created_by_user_id) return false
    if (host_user_id != other.host_user_id) return false
    if (custom != other.custom) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed; a hash that
   * really comes out as 0 is therefore recomputed on every call. Fields are folded in declaration
   * order with the multiplier 37, and a null field contributes 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + created_by_user_id.hashCode()
      result = result * 37 + host_user_id.hashCode()
      result = result * 37 + (custom?.hashCode() ?: 0)
      result = result * 37 + (created_at?.hashCode() ?: 0)
      result = result * 37 + (updated_at?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * The four strings always appear, passed through sanitize, while the nullable fields appear only
   * when they are set.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=${sanitize(type)}"""
    result += """id=${sanitize(id)}"""
    result += """created_by_user_id=${sanitize(created_by_user_id)}"""
    result += """host_user_id=${sanitize(host_user_id)}"""
    // custom is printed with the map's own toString and is not sanitized.
    if (custom != null) result += """custom=$custom"""
    if (created_at != null) result += """created_at=$created_at"""
    if (updated_at != null) result += """updated_at=$updated_at"""
    return result.joinToString(prefix = "Call{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(id = "x") changes only id and keeps the
   * unknown bytes; redact relies on this to replace just the fields it names.
   */
  public fun copy(
    type: String = this.type,
    id: String = this.id,
    created_by_user_id: String = this.created_by_user_id,
    host_user_id: String = this.host_user_id,
    custom: Map<String, *>? = this.custom,
    created_at: Instant? = this.created_at,
    updated_at: Instant? = this.updated_at,
    unknownFields: ByteString = this.unknownFields,
  ): Call = Call(type, id, created_by_user_id, host_user_id, custom, created_at, updated_at,
      unknownFields)
}
