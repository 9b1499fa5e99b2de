/*
 * A function object that gets the StoryCommentsViewModel scoped to the given fragment through
 * ViewModelProvider; the fragment uses it as its lazy initializer.
 */
package se.velrivik.pitch.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.feed2.StoryCommentsViewModel

class StoryViewModelProvider(
    private val instance: Fragment,
) : () -> StoryCommentsViewModel {

    override fun invoke(): StoryCommentsViewModel =
        ViewModelProvider(instance)
            .get(
                StoryCommentsViewModel::class.java,
            )
}
