/*
 * When invoked with a NavDirections action, navigates there through the paged discussion
 * fragment's NavController using the navigateTo extension.
 */
package app.topic

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.ui.fragment.discuss.PagedDiscussFragment
import se.velrivik.pitch.utils.navigateTo

internal class BindFeedAction(private val fragment: PagedDiscussFragment) : (NavDirections) -> Unit {
    override fun invoke(action: NavDirections) {
        fragment.findNavController().navigateTo(action)
    }
}
