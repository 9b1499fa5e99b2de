package feed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.fragment.FeedFragment
import se.velrivik.pitch.utils.getClassTag

/**
 * The answer to the feed's in-app review request: with a ReviewInfo the review flow starts on
 * [activity]; otherwise the failure is logged.
 */
class ReviewFlowListener(
    private val manager: ReviewManager,
    private val activity: MainActivity,
    private val fragment: FeedFragment,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            manager.launchReviewFlow(activity, task.result)
        } else {
            getClassTag(fragment).error.log("Request a ReviewInfo exception ${task.exception}")
        }
    }
}
