package app.stories

import se.velrivik.pitch.ui.fragment.StoryCollectionFragment

/**
 * Work posted on the story screen's view. Kind 10 (after the screen has been left untouched)
 * brings up the swipe hints of both lists.
 */
class StoryRunnable(private val fragment: StoryCollectionFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 10 && fragment.view != null) {
            fragment.updateTopSwipeHint()
            fragment.updateBottomSwipeHint()
        }
    }
}
