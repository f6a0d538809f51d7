/*
 * Lists the two peer roles with their protobuf numbers, and fromValue maps a number back to a
 * role, returning null for anything but 0 or 1.
 */
package stream.video.sfu.models

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class PeerType(
  override val `value`: Int,
) : WireEnum {
  PEER_TYPE_PUBLISHER_UNSPECIFIED(0),
  PEER_TYPE_SUBSCRIBER(1),
  ;

  public companion object {
    /**
     * PEER_TYPE_PUBLISHER_UNSPECIFIED is given as the identity value, the proto3 default for an
     * unset field.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PeerType> = object : EnumAdapter<PeerType>(
      PeerType::class,
      Syntax.PROTO_3,
      PEER_TYPE_PUBLISHER_UNSPECIFIED
    ) {
      public override fun fromValue(`value`: Int): PeerType? = PeerType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): PeerType? = when (value) {
      0 -> PEER_TYPE_PUBLISHER_UNSPECIFIED
      1 -> PEER_TYPE_SUBSCRIBER
      else -> null
    }
  }
}
