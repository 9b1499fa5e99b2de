/*
 * Ignores what the activity result holds and runs the notification permission request again,
 * reporting its outcome to onResult.
 */
package se.velrivik.pitch.utils

import androidx.databinding.ViewDataBinding

class ResultCallbackAdapter(private val fragment: BaseBindingFragment<ViewDataBinding>, private val onResult: (Boolean) -> Unit) : (BaseBindingFragment.ActivityResult) -> Unit {
    override fun invoke(result: BaseBindingFragment.ActivityResult) {
        fragment.requestNotificationPermission(BooleanConsumerAdapter(onResult), false)
    }
}
