package se.velrivik.pitch.utils

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import se.velrivik.pitch.model.ForzaException

/** Requests any part of the app sends to the main activity, which shows or opens what they ask for. */
object GlobalEvents {

    /** The backend refused this version of the app; [info] is its answer. */
    class UpdateRequired(val info: ForzaException)

    val updateRequiredSubject: PublishSubject<UpdateRequired> = PublishSubject.create()

    val updateRequired: Observable<UpdateRequired> = updateRequiredSubject.hide()

    /** Open onboarding; true opens it on the login only. */
    val openOnboarding = MutableLiveData<Boolean>()

    /** Shop actions that need the shop login (AppEvents.runIfEnabled); each runs once the user has logged in. */
    val shopLoginRequests = AppEvents.pendingActions

    /** A link to open outside the app. */
    class ExternalLinkRequest(val target: String)

    val externalLinkRequests = MutableLiveData<ExternalLinkRequest>()
}
