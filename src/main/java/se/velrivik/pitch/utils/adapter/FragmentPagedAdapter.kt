package se.velrivik.pitch.utils.adapter

import androidx.fragment.app.Fragment
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.ui.fragment.StoriesListFragment
import se.velrivik.pitch.ui.fragment.StoryCollectionFragment

/**
 * A ViewPager2 adapter of one fragment a page over a paged list: [c] hands it a new list, which
 * [a] diffs against the one shown; showing a page loads the pages around it.
 */
open class FragmentPagedAdapter<T : Any>(
    private val host: Fragment,
    diffCallback: DiffUtil.ItemCallback<T>
) : FragmentStateAdapter(host) {

    /** The differ that holds the paged list. */
    @JvmField
    val a: AsyncPagedListDiffer<T> = AsyncPagedListDiffer(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(diffCallback).build()
    )

    /** The page fragments the pager holds, by position. */
    val fragments = PageFragments()

    /** Shows [pagedList] (null clears the pager). */
    @Suppress("UNCHECKED_CAST")
    fun c(pagedList: PagedList<*>?) {
        a.submitList(pagedList as PagedList<T>?)
    }

    override fun getItemCount(): Int = a.itemCount

    /** The item of the page at [position]; reading it loads the pages around it. */
    fun getItem(position: Int): T? = a.getItem(position)

    override fun createFragment(position: Int): Fragment = createPage(getItem(position), position)

    /** The page of [item]: a story collection's is its collection screen, at the story item the list was opened at. */
    open fun createPage(item: T?, position: Int): Fragment = when (item) {
        is StoryCollection -> {
            val args = (host as? StoriesListFragment)?.storyArgs
            val itemId = if (args != null && args.id == item.id) args.storyItemId else -1L
            StoryCollectionFragment.newInstance(item, itemId, position)
        }
        else -> throw IllegalStateException("No page for $item at $position")
    }

    /** The page fragments in the host's fragment manager (the pager tags each "f" + its item id). */
    inner class PageFragments {
        operator fun get(position: Int): Fragment? =
            if (host.isAdded) host.childFragmentManager.findFragmentByTag("f" + getItemId(position)) else null

        /** Runs [action] with each page's item id and fragment. */
        fun forEach(action: (Long, Fragment) -> Unit) {
            for (position in 0 until itemCount) {
                val itemId = getItemId(position)
                get(position)?.let { action(itemId, it) }
            }
        }
    }
}
