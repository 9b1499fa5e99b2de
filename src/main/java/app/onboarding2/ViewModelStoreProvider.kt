/*
 * Supplies the activity's ViewModelStore, so view models outlive this fragment; requires
 * attachment.
 */
package app.onboarding2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
