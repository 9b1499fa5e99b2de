/*
 * Navigates from a clicked feed item to its details screen, passing the feed id and whether the
 * clicked view was the comment view.
 */
package se.velrivik.pitch.ui.fragment.discuss

import android.view.View
import androidx.navigation.fragment.findNavController
import feed.FeedDetailsDirections
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.navigateTo

class FeedCommentClickListener(private val fragment: DiscussFragment) : Function2<View, Feed, Unit> {

  override fun invoke(view: View, feed: Feed) {
    fragment.findNavController().navigateTo(FeedDetailsDirections(feed.id, null, view.id == R.id.comment))
  }
}
