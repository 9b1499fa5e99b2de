package app.ui.handlers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The screen that holds story collections (a pager of them, or a single one); the collection
 * screens inside it ask it to move between collections. Written from its implementers
 * (StoriesListFragment, SingleStoryFragment) and the collection screen, which calls it StoriesParent.
 */
interface StoriesPagerHost {
    /** The position of the collection on show. */
    val currentPage: MutableLiveData<Int>

    /** The position of the collection on show, as the collection screens follow it. */
    val storyState: LiveData<Int>
        get() = currentPage

    /** Whether the host pages between collections. */
    val isPagingEnabled: Boolean
        get() = false

    /** Whether the host moves on to the next collection by itself. */
    val isAutoScrollEnabled: Boolean
        get() = false

    /** Whether the screen can tap away the host. */
    val canDismissOnTap: Boolean
        get() = true

    /**
     * Whether a collection screen fetches the latest copy of its collection: a host of one
     * collection does (it was opened from a link and may be old); a pager's come fresh from its list.
     */
    val shouldUpdateLiveStory: Boolean
        get() = !isPagingEnabled

    /** Whether a collection screen can go on to a next collection. */
    fun canOpenNext(): Boolean = isPagingEnabled

    /** Shows the next collection; a host of one collection has none and leaves. */
    fun goToNextPage() {
        navigateBack()
    }

    /** Shows the previous collection; a host of one collection has none and leaves. */
    fun goToPreviousPage() {
        navigateBack()
    }

    fun goToNextCollection() = goToNextPage()

    fun goToPreviousCollection() = goToPreviousPage()

    fun onCloseClicked() {
        navigateBack()
    }

    /** Leaves the host; a pager host stays. */
    fun navigateBack() {}

    fun isToolbarVisible(): Boolean = true
}
