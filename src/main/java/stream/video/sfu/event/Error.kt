/*
 * Wraps an optional nested stream.video.sfu.models.Error together with a
 * WebsocketReconnectStrategy, and converts the pair to and from protobuf bytes through the
 * companion ADAPTER. Encoding skips a null error and the UNSPECIFIED strategy, so an instance
 * holding only defaults encodes to nothing beyond its unknown bytes. Decoding hands the nested
 * message to the models Error adapter and the strategy to the enum adapter. An enum number with no
 * known constant is kept as an unknown varint field rather than failing the decode. Redaction
 * clears the unknown bytes and also redacts the nested error through its own adapter.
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString
import stream.video.sfu.models.WebsocketReconnectStrategy

/**
 * The class shares its simple name with stream.video.sfu.models.Error, which is why that type is
 * always written fully qualified in this file.
 */
public class Error(
  @field:WireField(
    tag = 1,
    adapter = "stream.video.sfu.models.Error#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val error: stream.video.sfu.models.Error? = null,
  @field:WireField(
    tag = 2,
    adapter = "stream.video.sfu.models.WebsocketReconnectStrategy#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "reconnectStrategy",
  )
  public val reconnect_strategy: WebsocketReconnectStrategy =
      WebsocketReconnectStrategy.WEBSOCKET_RECONNECT_STRATEGY_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Error, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Equality needs equal unknownFields, nested errors that are equal by their own equals, and
    // the same strategy constant.
    if (other !is Error) return false
    if (unknownFields != other.unknownFields) return false
    if (error != other.error) return false
    if (reconnect_strategy != other.reconnect_strategy) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null error contributes 0 to the hash.
      result = result * 37 + (error?.hashCode() ?: 0)
      result = result * 37 + reconnect_strategy.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null error is left out of the text entirely, while reconnect_strategy is always printed.
    if (error != null) result += """error=$error"""
    result += """reconnect_strategy=$reconnect_strategy"""
    return result.joinToString(prefix = "Error{", separator = ", ", postfix = "}")
  }

  public fun copy(
    error: stream.video.sfu.models.Error? = this.error,
    reconnect_strategy: WebsocketReconnectStrategy = this.reconnect_strategy,
    unknownFields: ByteString = this.unknownFields,
  ): Error = Error(error, reconnect_strategy, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
      FieldEncoding.LENGTH_DELIMITED, 
      Error::class, 
      "type.googleapis.com/stream.video.sfu.event.Error", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      public override fun encodedSize(`value`: Error): Int {
        var size = value.unknownFields.size
        // For the nested message, the total adds its tag, its length prefix and its encoded body.
        if (value.error != null) size +=
            stream.video.sfu.models.Error.ADAPTER.encodedSizeWithTag(1, value.error)
        if (value.reconnect_strategy !=
            WebsocketReconnectStrategy.WEBSOCKET_RECONNECT_STRATEGY_UNSPECIFIED) size +=
            WebsocketReconnectStrategy.ADAPTER.encodedSizeWithTag(2, value.reconnect_strategy)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Error) {
        if (value.error != null) stream.video.sfu.models.Error.ADAPTER.encodeWithTag(writer, 1,
            value.error)
        if (value.reconnect_strategy !=
            WebsocketReconnectStrategy.WEBSOCKET_RECONNECT_STRATEGY_UNSPECIFIED)
            WebsocketReconnectStrategy.ADAPTER.encodeWithTag(writer, 2, value.reconnect_strategy)
        writer.writeBytes(value.unknownFields)
      }

      // Runs the forward encoder's steps in reverse order: unknown bytes, then tag 2, then tag 1.
      public override fun encode(writer: ReverseProtoWriter, `value`: Error) {
        writer.writeBytes(value.unknownFields)
        if (value.reconnect_strategy !=
            WebsocketReconnectStrategy.WEBSOCKET_RECONNECT_STRATEGY_UNSPECIFIED)
            WebsocketReconnectStrategy.ADAPTER.encodeWithTag(writer, 2, value.reconnect_strategy)
        if (value.error != null) stream.video.sfu.models.Error.ADAPTER.encodeWithTag(writer, 1,
            value.error)
      }

      public override fun decode(reader: ProtoReader): Error {
        var error: stream.video.sfu.models.Error? = null
        var reconnect_strategy: WebsocketReconnectStrategy =
            WebsocketReconnectStrategy.WEBSOCKET_RECONNECT_STRATEGY_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> error = stream.video.sfu.models.Error.ADAPTER.decode(reader)
            // An unrecognised strategy number throws EnumConstantNotFoundException. The catch
            // records the raw number under tag 2 as a varint unknown field, and reconnect_strategy
            // keeps its earlier value, normally UNSPECIFIED. Re-encoding then writes that number
            // back among the unknown bytes.
            2 -> try {
              reconnect_strategy = WebsocketReconnectStrategy.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Error(
          error = error,
          reconnect_strategy = reconnect_strategy,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested error only when it is present; the strategy is kept as it is.
      public override fun redact(`value`: Error): Error = value.copy(
        error = value.error?.let(stream.video.sfu.models.Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
