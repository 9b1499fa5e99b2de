/*
 * Gets the MiscViewModel scoped to the given activity, creating it on first call and reusing it
 * afterwards.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.misc.MiscViewModel

class MiscViewModelInitializer(
    private val activity: FragmentActivity,
) : () -> MiscViewModel {
    override fun invoke(): MiscViewModel = ViewModelProvider(activity).get(MiscViewModel::class.java)
}
