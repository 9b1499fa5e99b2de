package app.feed2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.di.appGraph
import app.state.ContentState
import app.state.DiscussState
import app.state.EmptyState
import app.state.LoadSuccess
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.utils.BaseViewModel

/** The single story screen's view model: one story collection, with the page to open it at. */
class StoryViewModel(app: Application) : BaseViewModel(app) {

    /** The loaded collection and the id of the page (story item) to start at. */
    val storyLiveData = MutableLiveData<Pair<StoryCollection, Long>>()

    /** LoadSuccess while the story loads, EmptyState once it is in, an error state whose retry loads it again. */
    val stateLiveData = MutableLiveData<ContentState>(LoadSuccess())

    fun loadStory(storyId: Long, pageId: Long) {
        stateLiveData.postValue(LoadSuccess())
        addDisposable(
            "load_story",
            appGraph().createApiClient().getComment(storyId).subscribe(
                { collection ->
                    storyLiveData.postValue(collection to pageId)
                    stateLiveData.postValue(EmptyState)
                },
                { error -> stateLiveData.postValue(DiscussState(error, RangeCallback(this, storyId, pageId))) },
            ),
        )
    }
}
