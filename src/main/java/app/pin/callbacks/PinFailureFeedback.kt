/*
 * Gives feedback after a failed alternative-login PIN: it vibrates according to the API level,
 * shakes the PIN view and clears the typed digits.
 */
package app.pin.callbacks

import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Vibrator
import androidx.appcompat.widget.o0_2
import androidx.mediarouter.app.a_2
import app.databinding.AlternativeLoginBinding
import se.velrivik.pitch.ui.fragment.auth.pin.AlternativeLoginFragment
import se.velrivik.pitch.utils.shake

class PinFailureFeedback(
  private val fragment: AlternativeLoginFragment,
  private val binding: AlternativeLoginBinding
) : Function1<Unit, Unit> {
  override fun invoke(param: Unit): Unit {
    val context = fragment.requireContext()
    // A missing vibrator service skips only the vibration; the shake and clearing still happen.
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    if (vibrator != null) {
      when {
        // Tries Q and above first, then O, and otherwise uses a 96 ms vibrate(long) on older
        // devices.
        SDK_INT >= Build.VERSION_CODES.Q -> {
          vibrator.vibrate(o0_2.e())
        }
        SDK_INT >= Build.VERSION_CODES.O -> {
          vibrator.vibrate(a_2.d())
        }
        else -> {
          vibrator.vibrate(96L)
        }
      }
    }

    val pin = binding.pin
    val animator = shake(pin, 250L)
    animator.start()
    // Clearing after the shake starts leaves the field empty for the next attempt while the view
    // is still animating.
    binding.pin.editText.setText("")
  }
}
