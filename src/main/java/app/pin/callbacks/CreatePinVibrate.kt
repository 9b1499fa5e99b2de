/*
 * Gives a light haptic tick for PIN entry on the create-PIN screen, taking the context from the
 * PIN edit text so it needs no fragment.
 */
package app.pin.callbacks

import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Vibrator
import androidx.appcompat.widget.l0_2
import app.databinding.CreatePinBinding
import app.navigation.VibrationHelper

class CreatePinVibrate(
  private val binding: CreatePinBinding
) : Function0<Unit> {
  override fun invoke(): Unit {
    val context = binding.pin.editText.context
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    // Without a vibrator service this does nothing and raises no error.
    if (vibrator != null) {
      // Checks the newest API first; below O, the plain duration overload vibrates for 32 ms.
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
