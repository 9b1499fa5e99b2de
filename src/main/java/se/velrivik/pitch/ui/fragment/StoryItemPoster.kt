/*
 * Posts the current story item to the given MediatorLiveData when the fragment becomes visible,
 * and clears it when hidden.
 */
package se.velrivik.pitch.ui.fragment

import androidx.lifecycle.MediatorLiveData
import se.velrivik.pitch.model.entities.story.StoryItem
import se.velrivik.pitch.utils.Nullable

internal class StoryItemPoster(
    private val liveData: MediatorLiveData<Nullable<StoryItem>>,
    private val fragment: StoryCollectionFragment
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        // When visible, it wraps the current item, which may itself be null; when hidden, it posts
        // Nullable(null) so observers see the item cleared.
        val item: Nullable<StoryItem> = if (visible) Nullable(fragment.storyViewModel.currentItemLive.value) else Nullable(null)
        liveData.postValue(item)
    }
}
