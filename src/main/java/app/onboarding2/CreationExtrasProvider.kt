/*
 * Supplies the hosting activity's default creation extras, so the fragment must be attached when
 * invoked.
 */
package app.onboarding2

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke() = fragment.requireActivity().defaultViewModelCreationExtras
}
