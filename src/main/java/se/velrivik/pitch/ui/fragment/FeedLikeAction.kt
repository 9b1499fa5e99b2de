/*
 * Sends a like for one feed item through the view model's feed repository and observes the reply
 * on the main thread. Success goes to FeedLikeSuccessHandler and errors go to
 * FeedLikeErrorHandler.
 */
package se.velrivik.pitch.ui.fragment

import actions.ActionMapper
import androidx.emoji2.text.h_2
import app.feed2.FeedLikeErrorHandler
import app.feed2.FeedLikeSuccessHandler
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.response.Feed
import io.reactivex.android.schedulers.AndroidSchedulers

class FeedLikeAction(private val fragment: FeedFragment, private val feed: Feed) : Function0<Unit> {
	override operator fun invoke() {
		val viewModel = fragment.viewModel
		// The key combines the action name "like", the feed id and its type id. It is registered
		// with the subscription in addDisposable.
		val key = h_2.b("like", feed.id, feed.type.strId)
		val request = viewModel.feedRepository().like(feed.id, feed.type.strId).observeOn(AndroidSchedulers.mainThread())
		val onSuccess = FeedLikeSuccessHandler(feed, viewModel)
		val mapper = ActionMapper(7, onSuccess)
		// ActionMapper turns the single reply into a completable around the success handler. Any
		// failure reaches the error handler.
		viewModel.addDisposable(key, SingleFlatMapCompletable(request, mapper).subscribeBy(FeedLikeErrorHandler(feed, viewModel)))
	}
}
