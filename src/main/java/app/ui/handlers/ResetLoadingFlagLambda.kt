/*
 * Ignores the given position and posts false to the story view model's loading LiveData.
 */
package app.ui.handlers

import se.velrivik.pitch.ui.fragment.StoryCollectionFragment

class ResetLoadingFlagLambda(
    private val fragment: StoryCollectionFragment
) : Function1<Int, kotlin.Unit> {

    override fun invoke(position: Int) {
        fragment.storyViewModel.loadingLiveData.postValue(false)
    }
}
