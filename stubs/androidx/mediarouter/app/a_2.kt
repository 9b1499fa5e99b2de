// Join for the shortened name androidx.mediarouter.app.a_2: the vibration effect of the PIN failure feedback on Android 8 to 9 (a 96 ms one-shot pulse, as the callers' fallback below Android 8).
package androidx.mediarouter.app

import android.os.VibrationEffect

object a_2 {
    @JvmStatic
    fun d(): VibrationEffect = VibrationEffect.createOneShot(96L, VibrationEffect.DEFAULT_AMPLITUDE)
}
