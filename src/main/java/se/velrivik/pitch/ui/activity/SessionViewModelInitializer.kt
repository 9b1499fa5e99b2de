/*
 * Gets the SessionViewModel scoped to the given activity, creating it on first call and reusing it
 * afterwards.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.feed2.SessionViewModel

class SessionViewModelInitializer(
    private val activity: FragmentActivity,
) : () -> SessionViewModel {
    override fun invoke(): SessionViewModel = ViewModelProvider(activity).get(SessionViewModel::class.java)
}
