package se.velrivik.pitch.ui.fragment

// The stories list's steps (StoriesListFragment), under the names its runnables and listeners give them.

/** The task that scrolls the list to the collection it was opened at, once the collections are in. */
typealias AutoScrollTask = StoriesScrollRunnable

/** A page of the stories list: one story collection's screen. */
typealias StoryPageFragment = StoryCollectionFragment

/** Hands a page's touch state on to the list ([app.ui.handlers.ToggleCallback]). */
typealias StoryPageListener = BooleanCallbackAdapter

/** The list's arguments (the collection to open at), read in onBindingCreated. */
val StoriesListFragment.args: StoriesListFragmentArgs? get() = storyArgs

/** Shows the collection at [position]. */
fun StoriesListFragment.scrollToPosition(position: Int, smoothScroll: Boolean) = setCurrentPage(position, smoothScroll)

/** The listener told of the page's touch state: the page's visibility listener. */
var StoryCollectionFragment.pageListener: StoryCollectionFragment.OnVisibilityChangeListener?
    get() = visibilityListener
    set(value) {
        visibilityListener = value
    }

/** Whether the user holds the page (or its player is paused), as the page last told its listener. */
val StoryCollectionFragment.pageState: Boolean get() = isTouching

/** Tells the listener the page's touch state. */
fun StoryCollectionFragment.OnVisibilityChangeListener.onPageState(touching: Boolean) = onVisibilityChanged(touching)
