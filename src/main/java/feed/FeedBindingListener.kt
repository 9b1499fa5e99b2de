package feed

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeedBindingBase

/** The feed list's scrolling: back at the top of the list, the app bar opens again. */
class FeedBindingListener(private val binding: FeedBindingBase) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
            binding.appBarLayout.setExpanded(true)
        }
    }
}
