/*
 * Layout manager for the discussion topics list that re-checks top visibility after the base e()
 * runs and always returns -1 from m().
 */
package app.topic

import android.content.Context
import androidx.recyclerview.widget.m_2
import app.databinding.FragmentDiscussBinding
import se.velrivik.pitch.ui.fragment.discuss.DiscussFragment

class TopicsLayoutManager(
    val fragment: DiscussFragment, context: Context
) : m_2(context) {
    override fun e() {
        super.e()
        // Checks the topics list again after a short delay
        val binding = fragment.binding as FragmentDiscussBinding
        binding.topicsList.postDelayed(TopVisibilityCheckRunnable(fragment), 300L)
    }

    override fun m(): Int {
        return -1
    }
}
