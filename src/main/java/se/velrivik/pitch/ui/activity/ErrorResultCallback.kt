package se.velrivik.pitch.ui.activity

import android.content.Intent

class ErrorResultCallback(private val activity: Payment3DSecureActivity) : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        // Result code 1 reports a failed payment to the caller
        activity.setResult(
            1,
            Intent().apply {
                putExtra("error_message", message)
            }
        )
        activity.finish()
    }
}
