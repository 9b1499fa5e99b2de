/*
 * Gets the CastViewModel scoped to the given activity, creating it on first call and reusing it
 * afterwards.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.feed2.CastViewModel

class CastViewModelInitializer(
    private val activity: FragmentActivity,
) : () -> CastViewModel {
    override fun invoke(): CastViewModel = ViewModelProvider(activity).get(CastViewModel::class.java)
}
