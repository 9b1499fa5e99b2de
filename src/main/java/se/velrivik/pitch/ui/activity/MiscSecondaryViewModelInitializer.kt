/*
 * Gets the MiscSecondaryViewModel scoped to the given activity through ViewModelProvider, creating
 * it once and reusing it on later calls.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.misc.MiscSecondaryViewModel

class MiscSecondaryViewModelInitializer(
    private val activity: FragmentActivity,
) : () -> MiscSecondaryViewModel {
    override fun invoke(): MiscSecondaryViewModel = ViewModelProvider(activity).get(MiscSecondaryViewModel::class.java)
}
