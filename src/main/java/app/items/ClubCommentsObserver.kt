/*
 * Reacts to a signal by subscribing the fragment's CommentsObserver, which feeds the recycler's
 * club comments view, to the view model's club comments.
 */
package app.items

import app.databinding.RecyclerBinding

class ClubCommentsObserver(
    private val fragment: ClubCommentsFragment,
    private val binding: RecyclerBinding
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Only a true value subscribes, and each true value adds one more observer.
        if (p1 as Boolean) {
            fragment.viewModel.clubComments.observe(
                fragment,
                fragment.CommentsObserver(
                    binding.clubComments,
                    fragment.viewModel.clubComments
                )
            )
        }
    }
}
