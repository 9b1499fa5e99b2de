/*
 * Bridges visibility changes from StoryCollectionFragment to a ToggleCallback, passing the flag
 * through unchanged.
 */
package se.velrivik.pitch.ui.fragment

import app.ui.handlers.ToggleCallback

class BooleanCallbackAdapter(
    private val callback: ToggleCallback
) : StoryCollectionFragment.OnVisibilityChangeListener {
    override fun onVisibilityChanged(isVisible: Boolean) {
        callback.invoke(isVisible)
    }
}
