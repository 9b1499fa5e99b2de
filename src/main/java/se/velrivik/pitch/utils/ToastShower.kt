/*
 * Shows a toast with the fixed message and duration on each invoke, styled by wrapping the context
 * with R.style.ToastTheme.
 */
package se.velrivik.pitch.utils

import android.content.Context
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import se.velrivik.pitch.juarez.R

class ToastShower(
    private val duration: Int,
    private val context: Context,
    private val message: CharSequence
) : Function0<Unit> {
    override fun invoke() {
        Toast.makeText(ContextThemeWrapper(context, R.style.ToastTheme), message, duration).show()
    }
}
