/*
 * Forwards story items to the given MediatorLiveData only while the fragment's parentStoryLiveData
 * is true, otherwise posting an empty Nullable.
 */
package se.velrivik.pitch.ui.fragment

import androidx.lifecycle.MediatorLiveData
import se.velrivik.pitch.model.entities.story.StoryItem
import se.velrivik.pitch.utils.Nullable

internal class StoryLiveDataPoster(
    private val liveData: MediatorLiveData<Nullable<StoryItem>>,
    private val fragment: StoryCollectionFragment
) : (StoryItem?) -> Unit {
    override fun invoke(it: StoryItem?) {
        // A value of false or null for the parent flag both post Nullable(null), discarding the
        // incoming item.
        if (fragment.parentStoryLiveData.value == true) {
            liveData.postValue(Nullable(it))
        } else {
            liveData.postValue(Nullable(null))
        }
    }
}
