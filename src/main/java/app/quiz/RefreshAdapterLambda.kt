/*
 * Whenever a paged list arrives, null included, redraws the whole list adapter. It does nothing if
 * no adapter is set.
 */
package app.quiz

import app.databinding.SocialPagerBinding
import androidx.paging.PagedList

class RefreshAdapterLambda(private val binding: SocialPagerBinding) : (PagedList<*>?) -> Unit {
    override fun invoke(it: PagedList<*>?) {
        binding.list.adapter?.notifyDataSetChanged()
    }
}
