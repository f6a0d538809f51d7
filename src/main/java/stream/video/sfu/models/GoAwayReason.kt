/*
 * Lists go-away reasons as protobuf enum values, with only 0 defined. ADAPTER maps wire numbers
 * through fromValue and treats GO_AWAY_REASON_UNSPECIFIED as the proto3 default.
 */
package stream.video.sfu.models

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class GoAwayReason(
  override val `value`: Int,
) : WireEnum {
  GO_AWAY_REASON_UNSPECIFIED(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GoAwayReason> = object :
        EnumAdapter<GoAwayReason>(GoAwayReason::class, Syntax.PROTO_3, GO_AWAY_REASON_UNSPECIFIED) {
      override fun fromValue(`value`: Int): GoAwayReason? = GoAwayReason.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): GoAwayReason? = when (value) {
      0 -> GO_AWAY_REASON_UNSPECIFIED
      else -> null
    }
  }
}
