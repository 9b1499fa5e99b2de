package app.feed2

import se.velrivik.pitch.model.CurrentUser
import io.reactivex.Observable

/** One tick of the premium re-check: whether the signed-in user may still watch premium videos. */
class PremiumTimeCheck {

    operator fun invoke(tick: Long): Observable<Boolean> =
        Observable.just(CurrentUser.getCurrentUser()?.canAccessPremiumContent == true)

    companion object {
        @JvmField
        val INSTANCE = PremiumTimeCheck()
    }
}
