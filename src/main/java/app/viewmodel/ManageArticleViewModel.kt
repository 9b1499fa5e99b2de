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

    private val pageList = MutableLiveData<List<String>>(emptyList())

    /** The urls of the article's images, in the order they are shown. */
    @JvmField
    val pages: LiveData<List<String>> = pageList

    private val contentState = MutableLiveData<ContentState>(EmptyState.LOADED)

    @JvmField
    val state: LiveData<ContentState> = contentState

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
