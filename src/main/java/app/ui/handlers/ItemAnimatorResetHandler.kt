/*
 * Ignores its argument and gives the feed list a fresh DefaultItemAnimator whose change animations
 * take zero time.
 */
package app.ui.handlers

import androidx.recyclerview.widget.DefaultItemAnimator
import app.databinding.FeedBindingBase

class ItemAnimatorResetHandler(private val binding: FeedBindingBase) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.itemAnimator = DefaultItemAnimator().apply { changeDuration = 0L }
    }
}
