package app.items

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import se.velrivik.pitch.utils.hideKeyboard

/** Scrolls the fans' comment list to its top. */
class ScrollToTopTask(private val recyclerView: RecyclerView) : Runnable {
    override fun run() = recyclerView.smoothScrollToPosition(0)
}

/** Scrolls the comment list to the comment the screen was opened for. */
class ScrollToFirstCommentTask(
    private val observer: SupportersCommentsFragment.CommentsObserver,
    private val index: Int
) : Runnable {
    override fun run() = observer.recyclerView.scrollToPosition(index)
}

/** Scrolls the comment list to the man of the match the screen was opened for. */
class ScrollToStartTask(
    private val observer: SupportersCommentsFragment.CommentsObserver,
    private val index: Int
) : Runnable {
    override fun run() = observer.recyclerView.scrollToPosition(index)
}

/** Scrolls the comment list to its top (the fans' comments page's observer). */
class ScrollToTopRunnable(private val recyclerView: RecyclerView) : Runnable {
    override fun run() = recyclerView.scrollToPosition(0)
}

/** A touch on the comment list puts the keyboard of the comment input away; the touch goes on to the list. */
class CommentsTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) view.hideKeyboard(false)
        return false
    }
}

/** The fans' comments page under the name its comment observers give it. */
typealias MatchCommentsFragment = SupportersCommentsFragment
