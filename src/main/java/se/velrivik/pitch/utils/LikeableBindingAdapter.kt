package se.velrivik.pitch.utils

import android.view.View

/** The poll rows' binding adapters (highlight and visibility), handing on to [BindingAdapters]. */
object LikeableBindingAdapter {

    @JvmStatic
    fun setHighlighted(view: View, highlighted: Boolean?) = BindingAdapters.setHighlighted(view, highlighted)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) = BindingAdapters.setVisible(view, visible)

    @JvmStatic
    fun setVisibility(view: View, visible: Boolean?, keepSpace: Boolean) = BindingAdapters.setVisibility(view, visible, keepSpace)
}
