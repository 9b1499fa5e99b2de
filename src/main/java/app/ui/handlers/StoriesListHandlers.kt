package app.ui.handlers

import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PagerStateBinding2
import app.state.ContentState
import app.state.ContentStateBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import se.velrivik.pitch.ui.fragment.StoriesFragmentAttacher
import se.velrivik.pitch.ui.fragment.StoriesListFragment

// The stories list's handlers (StoriesListFragment).

/** Shows the load state of the story collections in the list's state view (content, progress, error, empty). */
class StoriesPagesObserver(private val binding: PagerStateBinding2) : (ContentState) -> Unit {
    override fun invoke(state: ContentState) {
        ContentStateBindings.setContentState(binding.stateView, state)
    }
}

/** The list closes when its sheet is swiped away. */
class StoriesSheetObserver(private val fragment: StoriesListFragment) : (Int) -> Unit {
    override fun invoke(state: Int) {
        if (state == BottomSheetBehavior.STATE_HIDDEN && fragment.isAdded) {
            fragment.findNavController().popBackStack()
        }
    }
}

/**
 * A page the user moves to becomes the current one: the list follows it, only its screen reports
 * its touch state to the list ([StoriesFragmentAttacher]), and the system bars follow its state.
 */
class StoriesPageChangeListener(private val fragment: StoriesListFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (fragment.currentPage.value != position) fragment.currentPage.value = position
        fragment.pendingTask?.let { fragment.handler.removeCallbacks(it) }
        fragment.pendingTask = StoriesPageAttachTask(position, fragment).also { it.run() }
        fragment.applySystemBarColors()
    }
}

/**
 * Tells the pages which one is current ([StoriesFragmentAttacher]); a page selected before its
 * screen is in place (a list opened at it) is told again every 100 ms until it is.
 */
class StoriesPageAttachTask(private val position: Int, private val fragment: StoriesListFragment) : Runnable {
    override fun run() {
        val adapter = fragment.pagerAdapter ?: return
        adapter.fragments.forEach(StoriesFragmentAttacher(position, fragment))
        if (adapter.fragments[position] == null && position < adapter.itemCount) {
            fragment.handler.postDelayed(this, 100L)
        }
    }
}

/** While the user holds the current page (or its player is paused), the pager takes no swipes. */
class ToggleCallback(private val fragment: StoriesListFragment) : (Boolean) -> Unit {
    override fun invoke(touching: Boolean) {
        if (!fragment.hasBinding) return
        (fragment.binding as PagerStateBinding2).pager.isUserInputEnabled = !touching
    }
}

/** The list's pager adapter, while the list has a view. */
val StoriesListFragment.pagerAdapter: StoriesListFragment.StoriesPagerAdapter?
    get() = if (hasBinding) (binding as PagerStateBinding2).pager.adapter as? StoriesListFragment.StoriesPagerAdapter else null
