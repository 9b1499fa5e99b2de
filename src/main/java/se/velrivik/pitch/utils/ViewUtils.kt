package se.velrivik.pitch.utils

import android.view.View

/** The view helpers the shop's jersey customization binding calls. */
object ViewUtils {

    /** Enables or disables the button; a disabled one is dimmed to half its opacity. */
    @JvmStatic
    fun setButtonEnabled(button: View, enabled: Boolean) {
        button.isEnabled = enabled
        button.alpha = if (enabled) 1f else 0.5f
    }

    /** VISIBLE when [visible] is true, else GONE ([BindingAdapters.setVisible]). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = BindingAdapters.setVisible(view, visible)
}
