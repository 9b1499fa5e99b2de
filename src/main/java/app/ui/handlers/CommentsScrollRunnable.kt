/*
 * Smoothly scrolls the topic comments list back to its first item when run, building the scroller
 * from the fragment's context.
 */
package app.ui.handlers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TopicDetailsBinding
import se.velrivik.pitch.ui.fragment.TopicDetailsFragmentNew

internal class CommentsScrollRunnable(
  private val binding: TopicDetailsBinding,
  private val fragment: TopicDetailsFragmentNew
) : Runnable {
  override fun run() {
    // This is null once the fragment is detached, and it is handed to the scroller without a
    // check.
    val context: Context? = fragment.context
    val scroller = CommentsSmoothScroller(context)

    // Set the target scroll position to the very top item.
    scroller.targetPosition = 0

    (binding.commentsList.layoutManager as? LinearLayoutManager)?.apply {
      // Scrolling happens only when the list uses a LinearLayoutManager; any other or missing
      // manager makes the as? cast yield null, so nothing scrolls.
      startSmoothScroll(scroller)
    }
  }
}
