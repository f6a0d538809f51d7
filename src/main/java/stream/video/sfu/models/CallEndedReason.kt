/*
 * Lists the reasons a call can end, each tied to the integer sent on the wire, and converts
 * between those integers and the constants.
 */
package stream.video.sfu.models

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class CallEndedReason(
  override val `value`: Int,
) : WireEnum {
  /**
   * when the reason is not set or unknown
   */
  CALL_ENDED_REASON_UNSPECIFIED(0),
  /**
   * when the call is ended
   */
  CALL_ENDED_REASON_ENDED(1),
  CALL_ENDED_REASON_LIVE_ENDED(2),
  /**
   * when the user was kicked from the call
   */
  CALL_ENDED_REASON_KICKED(3),
  CALL_ENDED_REASON_SESSION_ENDED(4),
  ;

  public companion object {
    /**
     * CALL_ENDED_REASON_UNSPECIFIED is passed as the proto3 identity value, and decoding goes
     * through fromValue.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CallEndedReason> = object :
        EnumAdapter<CallEndedReason>(CallEndedReason::class, Syntax.PROTO_3, CALL_ENDED_REASON_UNSPECIFIED) {
      override fun fromValue(`value`: Int): CallEndedReason? = CallEndedReason.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): CallEndedReason? = when (value) {
      0 -> CALL_ENDED_REASON_UNSPECIFIED
      1 -> CALL_ENDED_REASON_ENDED
      2 -> CALL_ENDED_REASON_LIVE_ENDED
      3 -> CALL_ENDED_REASON_KICKED
      4 -> CALL_ENDED_REASON_SESSION_ENDED
      else -> null
    }
  }
}
