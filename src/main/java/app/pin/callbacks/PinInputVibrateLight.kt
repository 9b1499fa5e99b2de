/*
 * Gives a short haptic tick for PIN input on the alternative-login screen, taking the context from
 * the PIN edit text.
 */
package app.pin.callbacks

import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Vibrator
import androidx.appcompat.widget.l0_2
import app.databinding.AlternativeLoginBinding
import app.navigation.VibrationHelper

class PinInputVibrateLight(
  private val binding: AlternativeLoginBinding
) : Function0<Unit> {
  override fun invoke(): Unit {
    val context = binding.pin.editText.context
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    // Without a vibrator service nothing happens.
    if (vibrator != null) {
      // Uses the Q path first, then the O path, and otherwise a 32 ms vibrate(long).
      when {
        SDK_INT >= Build.VERSION_CODES.Q -> {
          vibrator.vibrate(l0_2.c())
        }
        SDK_INT >= Build.VERSION_CODES.O -> {
          vibrator.vibrate(VibrationHelper.create())
        }
        else -> {
          vibrator.vibrate(32L)
        }
      }
    }
  }
}
