package se.velrivik.pitch.ui.fragment.shop

/** The answer to the shop's notification permission request: once granted, the fan's notifications are unmuted. */
class NotificationPermissionCallback(private val fragment: ShopFragment) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            fragment.shopViewModel.setMuteNotifications(false, false)
        }
    }
}
