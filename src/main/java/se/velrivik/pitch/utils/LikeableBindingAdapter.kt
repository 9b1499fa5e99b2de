package se.velrivik.pitch.utils

import android.view.View

/** The poll rows' binding adapters (highlight, and visibility: each hides its view when true), handing on to [BindingAdapters]. */
object LikeableBindingAdapter {

    @JvmStatic
    fun setHighlighted(view: View, highlighted: Boolean?) = BindingAdapters.setHighlighted(view, highlighted)

    @JvmStatic
    fun setVisible(view: View, gone: Boolean?) = BindingAdapters.setVisible(view, gone != true)

    @JvmStatic
    fun setVisibility(view: View, gone: Boolean?, keepSpace: Boolean) = BindingAdapters.setVisibility(view, gone != true, keepSpace)
}
