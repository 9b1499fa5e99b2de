/*
 * Schedules the comments scroll-to-top on the list view's own queue, 300 ms after being invoked;
 * the Unit argument is ignored.
 */
package app.ui.handlers

import app.databinding.TopicDetailsBinding
import se.velrivik.pitch.ui.fragment.TopicDetailsFragmentNew

internal class CommentsScrollScheduler(
  private val binding: TopicDetailsBinding,
  private val fragment: TopicDetailsFragmentNew
) : (Unit) -> Unit {
  override fun invoke(unit: Unit) {
    binding.commentsList.run {
      // A fresh runnable is posted on each call, so repeated calls queue repeated scrolls.
      postDelayed(CommentsScrollRunnable(binding, fragment), 300L)
    }
  }
}
