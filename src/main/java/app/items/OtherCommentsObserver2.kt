/*
 * When passed true, starts observing otherComments with the fragment as lifecycle owner; false
 * does nothing, and each true call adds another observer.
 */
package app.items

import app.databinding.MatchCommentsBinding

class OtherCommentsObserver2(
    private val fragment: MatchCommentsFragment,
    private val binding: MatchCommentsBinding
) : (Boolean) -> Unit {

  override fun invoke(include: Boolean) {
    if (include) {
      fragment.commentsViewModel.otherComments.observe(
          fragment,
          fragment.CommentsObserver(binding.otherComments, fragment.commentsViewModel.otherComments)
      )
    }
  }
}
