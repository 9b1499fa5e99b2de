package app.items

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerBinding
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.social.ManOfTheMatch
import se.velrivik.pitch.model.entities.social.Poll
import se.velrivik.pitch.utils.getClassTag

class ClubCommentsAutoScroller(
    private val fragment: ClubCommentsFragment,
    private val binding: RecyclerBinding,
) : (List<*>) -> Unit {

  override fun invoke(itemList: List<*>) {
    /* Only react when the list holds a club comment, a poll or a man-of-the-match item,
       and scroll only if the user is still at one of the first two items. */
    itemList.firstOrNull {
      // && binds tighter than ||, so isClubComment is checked only for Comment items. A null
      // isClubComment counts as false.
      it is Comment && it.isClubComment == true || it is Poll || it is ManOfTheMatch
    } ?: return
    val recyclerView = binding.clubComments
    // The recycler must use a LinearLayoutManager, or this cast throws.
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    val firstVisible = layoutManager.Y0()
    fragment.getClassTag().simpleLog.i("OnNewItem: current firstVisible: $firstVisible")
    if (firstVisible <= 1) {
      // The scroll is posted to the view's queue and runs after 64 ms.
      recyclerView.postDelayed(ScrollRunnable(recyclerView), 64L)
    }
  }
}
