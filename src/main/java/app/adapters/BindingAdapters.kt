package app.adapters

import android.view.View
import android.widget.TextView

/**
 * The text adapters that the bindings importing app.adapters call; each hands on to the app's
 * binding adapters.
 */
object BindingAdapters {

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = se.velrivik.pitch.utils.BindingAdapters.setText(view, text)

    @JvmStatic
    fun setBackgroundColor(view: View, color: Int) = view.setBackgroundColor(color)
}
