/*
 * Logs the current user's id into OneSignal only when the push settings list a OneSignal provider
 * and a user with an id exists; otherwise nothing happens.
 */
package se.velrivik.pitch.utils

import app.config.PushProvider
import com.onesignal.OneSignal
import se.velrivik.pitch.model.CurrentUser

object OneSignalLoginHelper {
    fun getOneSignalProvider() = JuarezFlavor.AppStateHolder.getPushSettings()?.externalProviders?.find { it.provider == PushProvider.ONE_SIGNAL }

    fun loginOneSignalUser() {
        getOneSignalProvider()?.let {
            CurrentUser.getCurrentUser()?.id?.let { userId ->
                OneSignal.login(userId)
            }
        }
    }
}
