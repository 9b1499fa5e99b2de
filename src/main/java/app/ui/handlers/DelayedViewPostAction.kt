/*
 * Whatever value it gets, it posts a StoryRunnable on the story fragment's view after 500 ms, and
 * nothing is posted when the view is gone.
 */
package app.ui.handlers

import app.stories.StoryRunnable
import se.velrivik.pitch.ui.fragment.StoryCollectionFragment

internal class DelayedViewPostAction(val fragment: StoryCollectionFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.view?.postDelayed(
            StoryRunnable(fragment, 10),
            500
        )
    }

}
