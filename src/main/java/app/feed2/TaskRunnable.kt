/*
 * An RxJava Action whose kind picks the target type. Kind 0 sends false to a DiscussViewModel's
 * refreshSubject, and any other kind posts false to an EmailVerificationViewModel's isSent.
 */
package app.feed2

import emailverification.EmailVerificationViewModel
import io.reactivex.functions.Action
import se.velrivik.pitch.utils.BaseViewModel

class TaskRunnable(val target :BaseViewModel, val kind :Int) :Action {
    override fun run() {
        when (kind) {
            0 ->{
                (target as DiscussViewModel).refreshSubject.onNext(false)
            }
            else ->{
                (target as EmailVerificationViewModel).isSent.postValue(false)
            }
        }
    }
}
