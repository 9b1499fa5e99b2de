package se.velrivik.pitch.ui.fragment

import com.google.android.material.appbar.AppBarLayout

// The squad screen's calls under the names the screen gives them.

/** Runs [listener] on each offset change of the app bar. */
fun AppBarLayout.addOnOffsetChangedListener(listener: () -> Unit) =
    addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ -> listener() })
