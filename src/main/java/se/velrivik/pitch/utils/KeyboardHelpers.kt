package se.velrivik.pitch.utils

import android.view.View

/** Hides the soft keyboard from [view] (see View.hideKeyboard). */
fun hideKeyboard(view: View, clearFocus: Boolean) = view.hideKeyboard(clearFocus)
