/*
 * Calls e on the app bar, then hands a fresh TopicsLayoutManager, with a set to 0, to L0.
 */
package app.topic

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentDiscussBinding
import se.velrivik.pitch.ui.fragment.discuss.DiscussFragment

internal class ScrollToTopRunnable(
        private val binding: FragmentDiscussBinding,
        private val fragment: DiscussFragment
) : Runnable {

    override fun run() {
        // This guard is needed because context!! below throws once the fragment is detached.
        if (!fragment.isAdded) {
            return
        }

        binding.appBar.e(true, false, true)
        val llm = TopicsLayoutManager(fragment, fragment.context!!)
        llm.a = 0
        (binding.topicsList.layoutManager as? LinearLayoutManager)?.L0(llm)
    }
}
