/*
 * Each invocation registers a new TopicsGlobalLayoutListener on the topics list and hands it the
 * same ViewTreeObserver. Repeated calls therefore add repeated listeners.
 */
package app.topic

import app.databinding.FragmentDiscussBinding
import se.velrivik.pitch.ui.fragment.discuss.DiscussFragment

internal class TopicsLayoutAction(
    private val binding: FragmentDiscussBinding,
    private val fragment: DiscussFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        val viewTreeObserver = binding.topicsList.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(
            TopicsGlobalLayoutListener(viewTreeObserver, binding, fragment)
        )
    }
}
