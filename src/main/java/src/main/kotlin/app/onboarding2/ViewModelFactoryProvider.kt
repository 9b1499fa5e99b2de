/*
 * Supplies the activity's default factory, completing activity-scoped view model creation
 * alongside the store and extras providers.
 */
package app.onboarding2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
