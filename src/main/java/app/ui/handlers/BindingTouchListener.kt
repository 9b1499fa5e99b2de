package app.ui.handlers

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.databinding.SearchListBinding
import se.velrivik.pitch.utils.hideKeyboard

/**
 * Touching the search screen's list puts the keyboard away and takes the focus from the search
 * field; the touch itself goes on to the list (it still scrolls and its rows take taps). [sourceId]
 * tells the lists of one screen apart.
 */
class BindingTouchListener(private val binding: SearchListBinding, val sourceId: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN && binding.search_input.hasFocus()) {
            binding.search_input.hideKeyboard(true)
        }
        return false
    }
}
