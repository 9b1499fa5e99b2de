/*
 * One-shot layout listener that, after the next layout pass, schedules a scroll to the top of the
 * topics list.
 */
package app.topic

import android.view.ViewTreeObserver
import app.databinding.FragmentDiscussBinding
import se.velrivik.pitch.ui.fragment.discuss.DiscussFragment

class ScrollOnLayoutListener(
    val observer: ViewTreeObserver,
    val binding: FragmentDiscussBinding,
    val fragment: DiscussFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        runCatching {
            observer.apply {
                // It removes itself first so it fires only once; runCatching swallows the
                // exception a no-longer-alive observer throws.
                removeOnGlobalLayoutListener(this@ScrollOnLayoutListener)
                binding.topicsList.postDelayed(ScrollToTopRunnable(binding, fragment), 100L)
            }
        }
    }
}
