package app.ui.handlers

import android.view.ViewTreeObserver
import app.databinding.FeedBindingBase

/**
 * After the feed list's next layout pass: removes itself (it runs once) and brings the list back
 * to its first item.
 */
class FeedLayoutListener(
    private val observer: ViewTreeObserver,
    private val binding: FeedBindingBase
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // An observer that is no longer alive throws on removal; the scroll then still runs.
        runCatching { observer.removeOnGlobalLayoutListener(this) }
        binding.feedList.scrollToPosition(0)
    }
}
