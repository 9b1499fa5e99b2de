/*
 * Hosts a full-screen ViewPager2 of story collections and acts as the StoriesPagerHost that
 * handlers use to move between pages. Next and previous navigation wraps around at both ends and
 * mirrors each move into currentPage. onBindingCreated attaches the adapter, observes the selected
 * story and the story list, starts the auto-scroll task, expands the bottom sheet and registers
 * the page-change listener. A main-thread Handler holds the auto-scroll and pending runnables,
 * which onDestroyView removes before leaving immersive mode. applySystemBarColors chooses
 * immersive mode from the current page's orientation lock.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.PagerStateBinding2 as StoriesBinding
import app.ui.handlers.StoriesPageChangeListener
import app.ui.handlers.StoriesPagerHost
import app.ui.handlers.StoriesPagesObserver
import app.ui.handlers.StoriesSheetObserver
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.custom.CustomBottomSheetBehavior
import se.velrivik.pitch.utils.BottomSheetSlideListener
import se.velrivik.pitch.utils.FullscreenFragment
import se.velrivik.pitch.utils.adapter.FragmentPagedAdapter
import se.velrivik.pitch.utils.observeFragment
import viewmodels.StoriesViewModel

class StoriesListFragment : FullscreenFragment<ViewDataBinding>(R.layout.fragment_stories_list), StoriesPagerHost {


    private val storiesViewModel: StoriesViewModel by lazy {
        ViewModelProvider(this).get(StoriesViewModel::class.java)
    }

    var storyArgs: StoriesListFragmentArgs? = null
    /**
     * Posts to the main looper, so every queued runnable touches views on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Kept so onDestroyView can remove it from the handler.
     */
    var autoScrollTask: AutoScrollTask? = null
    var pendingTask: Runnable? = null

    override val isPagingEnabled = true


    override val isAutoScrollEnabled = true

    /**
     * Mirrors the pager's page and is updated through setCurrentPage.
     */
    override val currentPage = MutableLiveData<Int>()


    override fun goToNextPage() {
        // Calls that arrive when no binding exists are ignored.
        if (!hasBinding) return
        (binding as StoriesBinding).pager.apply {
            // With 5 items, page 4 wraps to 0 and page 2 moves to 3; with no adapter the count is
            // 0, so the target is 0.
            val nextPage = if (currentItem < (adapter?.itemCount ?: 0) - 1) currentItem + 1 else 0
            setCurrentPage(nextPage, true)
        }
    }

    override fun goToPreviousPage() {
        if (!hasBinding) return
        (binding as StoriesBinding).pager.apply {
            // With 5 items, page 0 gives 5 - 1 = 4 and page 3 gives 2; without an adapter, the
            // method returns without moving.
            val previousPage = if (currentItem == 0) {
                (adapter?: return).itemCount
            } else {
                currentItem
            } - 1
            setCurrentPage(previousPage, smoothScroll = true)
        }
    }

    /**
     * Has no binding guard, so callers must ensure the view exists.
     */
    fun setCurrentPage(page: Int, smoothScroll: Boolean) {
        (binding as StoriesBinding).pager.apply {
            setCurrentItem(page, smoothScroll)
            // postValue delivers on the main thread, and currentPage receives the requested page
            // even if the pager adjusts it.
            currentPage.postValue(page)
        }
    }


    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as StoriesBinding

        storyArgs = arguments?.let { StoriesListFragmentArgs.fromBundle(it) }
        val adapter = StoriesPagerAdapter(this)
        val pager: ViewPager2 = binding.pager.apply {
            this.adapter = adapter
        }
        with(storiesViewModel) {
            selectedStory.observeFragment(this@StoriesListFragment, StoriesListSelectionListener(adapter))
            stories.observeFragment(this@StoriesListFragment, StoriesPagesObserver(binding))
        }

        // Runs immediately, so the first auto-scroll step does not wait for a page change.
        autoScrollTask = AutoScrollTask(adapter, this).apply { run() }


        val bottomSheet = BottomSheetBehavior.from<View>(binding.stateView)
        // Reuses the custom behavior's own slide listener when there is one; otherwise it wraps
        // the plain behavior in a new listener.
        val bottomSheetSlideListener = (bottomSheet as? CustomBottomSheetBehavior)?.slideListener
            ?: BottomSheetSlideListener(bottomSheet)

        bottomSheetSlideListener.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            J = true
        }



        bottomSheetSlideListener.stateLiveData.observeFragment(
            this@StoriesListFragment,
            StoriesSheetObserver(this)
        )
        pager.registerOnPageChangeCallback(StoriesPageChangeListener(this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Removing both runnables stops queued work from reaching a binding that no longer exists;
        // the nulled fields let the next view start fresh.
        autoScrollTask?.let { handler.removeCallbacks(it) }
        autoScrollTask = null
        pendingTask?.let { handler.removeCallbacks(it) }
        pendingTask = null
        (activity as? MainActivity)?.exitImmersiveMode()
    }

    override fun applySystemBarColors() {
        if (!hasBinding) return
        val pagerAdapter = with(binding as StoriesBinding) { pager.adapter } as? StoriesPagerAdapter
        val pagerFragment  = pagerAdapter?.run {
            with(binding as StoriesBinding) {
                // The index is checked against itemCount before fragments is read, so a stale
                // currentItem yields null instead of an out-of-range access.
                pager.currentItem.takeIf { it in 0 until itemCount }?.let { fragments[it] }
            }
        }

        val storyPageFragment = pagerFragment as? StoryPageFragment
        (activity as? MainActivity)?.let {
            when {
                // Only a StoryPageFragment with a locked orientation leaves immersive mode; a
                // missing page or any other fragment type enters it.
                storyPageFragment != null && storyPageFragment.orientationLocked -> it.exitImmersiveMode()
                else -> it.enterImmersiveMode()
            }
        }
    }


    class StoriesPagerAdapter(fragment: Fragment) : FragmentPagedAdapter<StoryCollection>(fragment, StoryCollectionDiffCallback()) {
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // Turns off nested scrolling on ViewPager2's inner RecyclerView.
            recyclerView.isNestedScrollingEnabled = false
        }
    }

    class StoryCollectionDiffCallback : DiffUtil.ItemCallback<StoryCollection>() {
        override fun areItemsTheSame(oldItem: StoryCollection, newItem: StoryCollection): Boolean {
            // Items are matched by id; equals then decides whether a matched item needs rebinding.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: StoryCollection, newItem: StoryCollection): Boolean {
            return oldItem == newItem
        }
    }


}
