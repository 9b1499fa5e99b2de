package app.navigation

import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** The key-press vibration of the PIN screens on Android 8 to 9: a 32 ms one-shot pulse, as the callers' fallback below Android 8. */
object VibrationHelper {
    @JvmStatic
    @RequiresApi(26)
    fun create(): VibrationEffect = VibrationEffect.createOneShot(32L, VibrationEffect.DEFAULT_AMPLITUDE)
}
