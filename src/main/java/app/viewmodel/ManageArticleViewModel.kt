package app.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.feed2.chatRepository
import app.state.ContentState
import app.state.DiscussState
import app.state.EmptyState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.utils.BaseViewModel

/**
 * The article editor's model (ManageArticleFragment): the title and description (subtitle) typed, the
 * images (pages) picked, and the state of loading an article that is edited.
 */
class ManageArticleViewModel(app: Application) : BaseViewModel(app) {

    @JvmField
    val title = MutableLiveData<String>()

    @JvmField
    val description = MutableLiveData<String>()

    /** The title typed ([title]), by the name the save action reads it. */
    val titleText: LiveData<String> get() = title

    /** The description typed ([description]), the article's subtitle, by the name the save action reads it. */
    val subtitleText: LiveData<String> get() = description

    private val pageList = MutableLiveData<List<String>>(emptyList())

    /** The urls of the article's images, in the order they are shown. */
    @JvmField
    val pages: LiveData<List<String>> = pageList

    /** The images' urls ([pages]), the article's body, by the name the save action reads it. */
    val messages: LiveData<List<String>> get() = pages

    private val contentState = EditorState(EmptyState.LOADED)

    @JvmField
    val state: EditorState = contentState

    /** The article once it has been saved (the editor then closes). */
    val articleSaved = MutableLiveData<se.velrivik.pitch.model.entities.response.Feed>()

    /** The backend's content calls, which the save action uses. */
    val repository: app.feed.ContentRepository get() = chatRepository()

    /** Adds an image (its url) after the others. */
    fun addPage(url: String) {
        pageList.value = pageList.value.orEmpty() + url
    }

    /** Takes an image (its url) out of the article. */
    fun removePage(url: String) {
        pageList.value = pageList.value.orEmpty() - url
    }

    /**
     * Loads the article to edit: its title and images fill the editor (the feed gives no subtitle). A negative id is a
     * new article, and nothing is loaded.
     */
    fun loadArticle(articleId: Long) {
        if (articleId < 0) return
        contentState.value = EmptyState.LOADING
        putDisposable("load_article", chatRepository().api.getFeedById(Type.ARTICLE, articleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ article ->
                title.value = article.titleText
                pageList.value = article.imageList.orEmpty().mapNotNull { it.url }
                contentState.value = EmptyState.LOADED
            }, { error ->
                contentState.value = DiscussState(error) { loadArticle(articleId) }
            }))
    }
}

/** The editor's state, as the screen's binding observes it; [d] publishes a new state from any thread. */
class EditorState(initial: ContentState) : MutableLiveData<ContentState>(initial) {
    fun d(state: ContentState) = postValue(state)
}
