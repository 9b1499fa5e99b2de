package se.velrivik.pitch.ui.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.AppAccountAuthenticator
import com.google.android.material.snackbar.Snackbar
import se.velrivik.pitch.ui.activity.MainActivity

/** The remote resource screen's handler of a deleted comment, under the name the screen's comment rows take it by. */
typealias ActionProvider = RemoteCommentDeleteHandler

/** Shows [message] in a snackbar raised [bottomOffset] pixels, above the screen's bottom bar. */
fun MainActivity.showSnackbar(message: String, bottomOffset: Int) {
    val snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
    snackbar.view.translationY = -bottomOffset.toFloat()
    snackbar.show()
}

/**
 * The remote resource page's web requests: the signed-in user's access token goes with each as
 * its Authorization header, so the club's pages know the user (none while signed out).
 */
class RemoteResourceWebViewModel(app: Application) : AndroidViewModel(app) {
    val headers: LiveData<Map<String, String>> = MutableLiveData(
        AppAccountAuthenticator(app).getCachedAuthToken()
            ?.let { mapOf("Authorization" to "Bearer $it") }
            ?: emptyMap()
    )
}
