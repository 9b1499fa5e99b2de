/*
 * Exposes the user's state to the match screen. The pro flag is read once, and the login state is
 * exposed as LiveData. The current user is re-emitted whenever the pro flag, the user name or the
 * user status changes.
 */
package app.feed2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.livedata.ItemModel
import app.repository.OnlineRepository
import io.reactivex.Observable
import io.reactivex.functions.Function3
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.toMediaWrapper

class MatchViewModel(app : Application) :BaseViewModel(app) {
    /**
     * The online repository is built from the context only on its first access.
     */
    val lazyRepo by lazy { OnlineRepository.provide(context) }

    /**
     * This is read once, at construction, so later changes to the pro setting do not reach it.
     */
    val isUserPro: Boolean = settings.isPro.value
    val isUserLoggedIn: LiveData<Boolean> = settings.isLoggedIn.asLiveData() as LiveData<Boolean>
    val pendingAction: ItemModel<Unit> = ItemModel()
    val userState: LiveData<User?> =
        Observable.combineLatest(
            settings.isPro.asObservable(), settings.userName.asObservable(), CurrentUser.userStatusState,
            object : Function3<Boolean, String?, Nullable<User>, Nullable<User>> {
                override fun apply(
                    isPro : Boolean, userName : String?, state :Nullable<User>
                ) : Nullable<User> {
                    // The pro flag and the name only trigger a new emission. The result is always
                    // the status, which is then unwrapped to a nullable User.
                    return state
                }
            }).toMediaWrapper().map { it.value }
}
