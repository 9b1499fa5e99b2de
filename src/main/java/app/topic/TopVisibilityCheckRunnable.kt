/*
 * Acts only when the fragment still has a binding and the list's Y0 returns 0. It then calls j0(0)
 * on the list when V0 is not 0, and then calls e on the app bar.
 */
package app.topic

import androidx.recyclerview.widget.LinearLayoutManager
import se.velrivik.pitch.ui.fragment.discuss.DiscussFragment

internal class TopVisibilityCheckRunnable(private val fragment: DiscussFragment) : Runnable {
    override fun run() {
        if (fragment.hasBinding) {
            val llm = fragment.binding.topicsList.layoutManager as LinearLayoutManager
            if (llm.Y0() == 0) {
                if (llm.Y0() == 0 && llm.V0() != 0) {
                    fragment.binding.topicsList.j0(0)
                }
                fragment.binding.appBar.e(true, true, true)
            }
        }
    }
}
