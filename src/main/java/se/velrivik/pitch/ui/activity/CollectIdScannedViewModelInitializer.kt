/*
 * Gets the CollectIdScannedViewModel scoped to the given activity through ViewModelProvider,
 * creating it once and returning that instance on later calls.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import collectid.scan.CollectIdScannedViewModel

class CollectIdScannedViewModelInitializer(
    private val activity: FragmentActivity,
) : () -> CollectIdScannedViewModel {
    override fun invoke(): CollectIdScannedViewModel = ViewModelProvider(activity).get(CollectIdScannedViewModel::class.java)
}
