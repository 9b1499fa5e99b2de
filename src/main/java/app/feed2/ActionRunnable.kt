package app.feed2

import io.reactivex.functions.Action
import app.places.ProfileViewModel

/**
 * Runs one of several actions on the given target, chosen by type.
 */
class ActionRunnable(private val action: Any, private val type: Int) : Action {
    override fun run() {
        // action must match type, or the cast throws: 0 calls a (Boolean) -> Unit with false, 1
        // clears isPosting, anything else sets loading to true.
        when (type) {
            0 -> (action as (Boolean) -> Unit).invoke(false)
            1 -> (action as VideoCommentsViewModel).isPosting.onNext(false)
            else -> (action as ProfileViewModel).loading.postValue(true)
        }
    }
}
