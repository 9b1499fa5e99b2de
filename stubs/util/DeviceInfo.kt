// util.DeviceInfo: the device's Android version as Kaltura's ExoPlayer fork (not served by the registry) reads it (Util.SDK_INT).
package util

import android.os.Build

object DeviceInfo {
    @JvmField val SDK_INT: Int = Build.VERSION.SDK_INT
}
