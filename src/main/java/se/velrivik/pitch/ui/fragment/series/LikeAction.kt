/*
 * Sends a like for one feed entry through the series view model's feed service. The result is
 * observed on the main thread and mapped through ToggleLikeAction. The subscription is then handed
 * to the view model to own under a key.
 */
package se.velrivik.pitch.ui.fragment.series

import androidx.emoji2.text.h_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.response.Feed
import series.ToggleLikeAction
import series.ToggleLikeErrorHandler

class LikeAction(
    private val fragment: SingleSeriesFragment, private val feed: Feed
) : () -> Unit {

    override fun invoke() {

        // Reading value creates the view model if it does not exist yet.
        fragment.viewModel.value.let {
            val key = h_2.b("like", feed.id, feed.type.strId)

            val likeRequest = it.feedService().like(feed.id, feed.type.strId)
                .observeOn(AndroidSchedulers.mainThread())
                .map(ToggleLikeAction(feed))

            // Failures go to ToggleLikeErrorHandler together with the view model and the entry, so
            // a failed request does not reach the mapped success path.
            it.addDisposable(key, likeRequest.subscribeBy(onError = ToggleLikeErrorHandler(it, feed)))
        }
    }
}
