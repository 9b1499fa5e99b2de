/*
 * Observer that reacts to any change by scrolling the other-comments list back to its top.
 */
package app.items

import androidx.lifecycle.Observer
import app.databinding.MatchCommentsBinding
import se.velrivik.pitch.utils.ScrollToTopRunnable

class OtherCommentsObserver(
    private val fragment: SupportersCommentsFragment,
    private val binding: MatchCommentsBinding
) : Observer<Any?> {
    /**
     * The value itself is ignored, so each emission posts its own ScrollToTopRunnable, even when
     * the value is unchanged.
     */
    override fun onChanged(value: Any?) {
        val chosenPosition = SupportersCommentsFragment.DEFAULT_INDEX
        val mainHandler = fragment.mainHandler
        val otherComments = binding.otherComments
        // The scroll runs on the fragment's main handler after 100 ms, not inside onChanged
        // itself.
        mainHandler.postDelayed(ScrollToTopRunnable(otherComments), 100L)
    }
}
