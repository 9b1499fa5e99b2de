package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.di.screenGraph
import app.feed.ApiHolder
import io.reactivex.rxjava3.core.Completable
import se.velrivik.pitch.model.entities.oauth.OauthProviderDetails
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.logger

/** Connecting a social account: the chosen provider's sign-in details, once the backend has given them. */
class OauthViewModel(app: Application) : BaseViewModel(app) {

    /** The backend's API, which gives a provider's sign-in details. */
    val repository: ApiHolder get() = screenGraph().apiHolder()

    val oauthState = MutableLiveData<OauthProviderDetails>()

    /** Runs the request under [key]; a new request under the same key replaces the running one. */
    fun execute(key: String, request: Completable) {
        track(key, request.subscribe({}, { logger.error.log("$key failed: ${it.message}", it) }))
    }
}
