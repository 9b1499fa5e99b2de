/*
 * Dialog click listener for deleting a topic. It acts only for a non-null feed with a non-negative
 * id: it marks the view model refreshing and deletes the topic remotely, then locally.
 */
package app.topic

import android.content.DialogInterface
import app.feed2.DeleteTopicErrorHandler
import app.feed2.DeleteTopicSuccessHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.response.Feed

internal class DeleteTopicClickListener(private val feed: Feed?, private val fragment: DiscussPageFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        feed?.let { feed ->
            fragment.discussViewModel.run {
                feed.id.takeIf { it >= 0 }?.let { id ->
                    isRefreshing.postValue(true)
                    val repository = contentRepository()
                    // andThen runs the local DAO delete only after the API call completes. A
                    // remote failure therefore leaves the stored topic in place and goes to the
                    // error handler.
                    addDisposable("deleteTopic", repository.api
                        .deleteTopic(id)
                        .andThen(repository.local.topicDao.deleteTopic(id))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onError = DeleteTopicErrorHandler(this@run), onComplete = DeleteTopicSuccessHandler(this@run)))
                }
            }
        }
    }
}
