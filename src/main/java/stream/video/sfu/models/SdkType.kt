/*
 * Lists the SDK kinds with their protobuf numbers 0 to 7, and ADAPTER maps numbers to constants
 * through fromValue, with SDK_TYPE_UNSPECIFIED as the proto3 default.
 */
package stream.video.sfu.models

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.EnumAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class SdkType(
  public override val `value`: Int,
) : WireEnum {
  /**
   * Sdk omits its type field when encoding whenever it holds this value.
   */
  SDK_TYPE_UNSPECIFIED(0),
  SDK_TYPE_REACT(1),
  SDK_TYPE_ANGULAR(2),
  SDK_TYPE_ANDROID(3),
  SDK_TYPE_IOS(4),
  SDK_TYPE_FLUTTER(5),
  SDK_TYPE_REACT_NATIVE(6),
  SDK_TYPE_UNITY(7),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SdkType> = object : EnumAdapter<SdkType>(
      SdkType::class,
      Syntax.PROTO_3,
      SDK_TYPE_UNSPECIFIED
    ) {
      public override fun fromValue(`value`: Int): SdkType? = SdkType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SdkType? = when (value) {
      0 -> SDK_TYPE_UNSPECIFIED
      1 -> SDK_TYPE_REACT
      2 -> SDK_TYPE_ANGULAR
      3 -> SDK_TYPE_ANDROID
      4 -> SDK_TYPE_IOS
      5 -> SDK_TYPE_FLUTTER
      6 -> SDK_TYPE_REACT_NATIVE
      7 -> SDK_TYPE_UNITY
      else -> null
    }
  }
}
