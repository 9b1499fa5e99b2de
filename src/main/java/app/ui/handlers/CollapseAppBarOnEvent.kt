/*
 * Collapses the feed app bar whenever a DiscussState arrives; every other content state leaves the
 * app bar as it is.
 */
package app.ui.handlers

import app.databinding.FeedBindingBase
import app.state.ContentState
import app.state.DiscussState

class CollapseAppBarOnEvent(
    private val binding: FeedBindingBase
) : Function1<ContentState, kotlin.Unit> {

    override fun invoke(state: ContentState) {
        when (state) {
            is DiscussState -> {
                binding.appBarLayout.setExpanded(false)
            }
            else -> {}
        }
    }
}
