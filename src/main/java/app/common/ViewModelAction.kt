package app.common

import emailverification.EmailVerificationViewModel
import io.reactivex.functions.Action

/**
 * Runs when a view model's request ends (as the request's finally step). [kind] picks the step: 2
 * (the only one the mail verification screen uses) ends the e-mail verification's saving, so its
 * loading state goes off.
 */
class ViewModelAction(private val target: Any, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            2 -> (target as EmailVerificationViewModel).loading.postValue(false)
            else -> throw IllegalArgumentException("Unknown view model action $kind")
        }
    }
}
