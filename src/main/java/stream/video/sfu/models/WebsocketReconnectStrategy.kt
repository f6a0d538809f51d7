/*
 * Maps six reconnect strategies to protobuf enum numbers 0 to 5 and back. ADAPTER relies on
 * fromValue to turn a decoded number into a constant, and the zero constant serves as the proto3
 * default.
 */
package stream.video.sfu.models

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class WebsocketReconnectStrategy(
    override val `value`: Int,
) : WireEnum {
    WEBSOCKET_RECONNECT_STRATEGY_UNSPECIFIED(0),
    WEBSOCKET_RECONNECT_STRATEGY_DISCONNECT(1),
    WEBSOCKET_RECONNECT_STRATEGY_FAST(2),
    WEBSOCKET_RECONNECT_STRATEGY_CLEAN(3),
    WEBSOCKET_RECONNECT_STRATEGY_FULL(4),
    WEBSOCKET_RECONNECT_STRATEGY_MIGRATE(5),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<WebsocketReconnectStrategy> = object :
            EnumAdapter<WebsocketReconnectStrategy>(
                WebsocketReconnectStrategy::class,
                Syntax.PROTO_3,
                WEBSOCKET_RECONNECT_STRATEGY_UNSPECIFIED
            ) {
            // A null from fromValue makes enum decoding raise EnumConstantNotFoundException.
            // Message decoders can catch it to keep the raw number.
            override fun fromValue(`value`: Int): WebsocketReconnectStrategy? =
                WebsocketReconnectStrategy.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): WebsocketReconnectStrategy? = when (value) {
            0 -> WEBSOCKET_RECONNECT_STRATEGY_UNSPECIFIED
            1 -> WEBSOCKET_RECONNECT_STRATEGY_DISCONNECT
            2 -> WEBSOCKET_RECONNECT_STRATEGY_FAST
            3 -> WEBSOCKET_RECONNECT_STRATEGY_CLEAN
            4 -> WEBSOCKET_RECONNECT_STRATEGY_FULL
            5 -> WEBSOCKET_RECONNECT_STRATEGY_MIGRATE
            else -> null
        }
    }
}
