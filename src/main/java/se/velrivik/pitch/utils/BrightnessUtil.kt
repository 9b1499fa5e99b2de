package se.velrivik.pitch.utils

import android.app.Activity
import android.view.WindowManager

/**
 * Keeps a window's screen brightness from before a screen turned it up, so the screen can put it
 * back ([originalBrightness]; the window's default, "no override", until the screen saves it).
 */
class BrightnessUtil(val activity: Activity) {
    var originalBrightness: Float = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
}
