/*
 * One shared instance, made with the companion, passes initialisation and the notifications
 * manager straight to the OneSignal singleton and keeps no state of its own.
 */
package notifications

import android.content.Context
import com.onesignal.OneSignal
import com.onesignal.notifications.INotificationsManager

/** OneSignal, the external push provider a flavour may name. */
class SdkProvider private constructor() {

    val notifications: INotificationsManager
        get() = OneSignal.Notifications

    fun initWithContext(context: Context, appId: String) {
        OneSignal.initWithContext(context, appId)
    }

    companion object {
        private val provider = SdkProvider()

        @JvmStatic
        fun instance(): SdkProvider = provider
    }
}
