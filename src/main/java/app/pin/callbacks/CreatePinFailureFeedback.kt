/*
 * Gives feedback when PIN creation fails: a vibration chosen by API level, then a shake animation
 * on the PIN view.
 */
package app.pin.callbacks

import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Vibrator
import androidx.appcompat.widget.o0_2
import androidx.mediarouter.app.a_2
import app.databinding.CreatePinBinding
import se.velrivik.pitch.ui.fragment.auth.pin.CreatePinFragment
import se.velrivik.pitch.utils.shake

class CreatePinFailureFeedback(
  private val fragment: CreatePinFragment,
  private val binding: CreatePinBinding
) : Function1<Unit, Unit> {
  override fun invoke(param: Unit): Unit {
    val context = fragment.requireContext()
    // The cast is nullable, so a missing vibrator service skips only the vibration and the shake
    // still runs.
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    if (vibrator != null) {
      when {
        // Branches run from the newest API down: Q and above, then O up to below Q, and older
        // devices fall back to vibrate(long), a fixed 96 ms pulse.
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
  }
}
