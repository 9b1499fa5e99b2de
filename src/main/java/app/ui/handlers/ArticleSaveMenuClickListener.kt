/*
 * Saves the article being edited in a ManageArticleFragment when its save menu item is clicked. It
 * reads the title, subtitle and message body from the fragment's view model, then picks an update
 * or a create call on the repository's API. It wraps that call in SingleDoOnSuccess so a success
 * side effect runs, and keeps the subscription in the view model under the key "article".
 */
package app.ui.handlers

import android.view.MenuItem
import app.feed.ArticleUpdateFunction
import app.feed.FeedConsumer
import app.feed.ResponseMapper
import app.mapping.FunctionMapper
import app.state.LoadingState
import app.viewmodel.FeedCompleteConsumer
import app.viewmodel.FeedUpdateConsumer
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.request.ArticleRequest
import se.velrivik.pitch.ui.fragment.ManageArticleFragment

class ArticleSaveMenuClickListener(private val fragment: ManageArticleFragment) :
    MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val feedViewModel = fragment.viewModel
        val requestType = fragment.articleId
        // A blank or missing title or subtitle, or a null body, ends the click without any
        // request. Every path returns true, so the click always counts as handled.
        val title = feedViewModel.titleText.value?.takeUnless { it.isBlank() } ?: return true
        val subtitle = feedViewModel.subtitleText.value?.takeUnless { it.isBlank() } ?: return true
        val body = feedViewModel.messages.value ?: return true
        feedViewModel.state.d(LoadingState(false, null, 63))
        // A non-negative articleId is sent to saveArticleUpdate as the id of an existing article.
        // A negative one makes a new article through saveArticle.
        val to = if (requestType >= 0) {
            val update = feedViewModel.repository
            val request = ArticleRequest(title, subtitle, body, false)
            val call = update.api.saveArticleUpdate(requestType, request)
            SingleDoOnSuccess(call, FunctionMapper(2, ArticleUpdateFunction(update)))
        } else {
            val login = feedViewModel.repository
            val request1 = ArticleRequest(title, subtitle, body, false)
            val call1 = login.api.saveArticle(request1)
            SingleDoOnSuccess(call1, ResponseMapper(0, FeedConsumer(login)))
        }
        // RxKotlin's subscribeBy for a Single takes onError first and onSuccess second. So
        // FeedCompleteConsumer receives failures and FeedUpdateConsumer receives the response.
        feedViewModel.putDisposable("article", to.subscribeBy(FeedCompleteConsumer(feedViewModel), FeedUpdateConsumer(feedViewModel)))
        return true
    }

}
