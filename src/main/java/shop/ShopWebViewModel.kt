package shop

import android.app.Application
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.BaseViewModel

/** The club shop hub's state: whether the user may go premium from it. */
class ShopWebViewModel(app: Application) : BaseViewModel(app) {

    /** A confirmed (registered) user may go premium; a guest is asked to finish registering first. */
    val premium: Boolean
        get() = CurrentUser.isConfirmed()
}
