package app.ui.handlers

import androidx.navigation.NavArgs
import se.velrivik.pitch.utils.openCustomTab

/**
 * Opens the URL it receives in a custom tab, using the fragment's context.
 */
class ShowToastLambda(private val fragment: BasePremiumFragment<NavArgs>) : (String) -> Unit {
    override fun invoke(url: String) {
        openCustomTab(fragment.requireContext(), url)
    }
}
