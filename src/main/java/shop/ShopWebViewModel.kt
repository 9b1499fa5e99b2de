package shop

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.BaseViewModel

/** The club shop hub's state: whether the user may go premium from it. */
class ShopWebViewModel(app: Application) : BaseViewModel(app) {

    /** A confirmed (registered) user may go premium; a guest is asked to finish registering first. */
    val premium: Boolean
        get() = CurrentUser.isConfirmed()

    /** Whether the hub hides its premium card: true once the signed-in user has premium access. */
    @JvmField
    val hidden: LiveData<Boolean> = CurrentUser.user.map { it?.canAccessPremiumContent == true }
}
