// Stand-in for the Intercom support chat SDK (io.intercom.android.sdk.Intercom): keeps the user it is given and opens nothing.
package io.intercom.android.sdk

import android.app.Application
import android.util.Log
import io.intercom.android.sdk.identity.Registration

/**
 * Keeps the registration and attributes it is given in memory; unlike Intercom's SDK, which opens
 * its messenger, present and displayMessageComposer only write a log line.
 */
class Intercom private constructor(val application: Application, val apiKey: String, val appId: String) {
    var registration: Registration? = null
        private set
    var userAttributes: UserAttributes? = null
        private set

    fun registerIdentifiedUser(registration: Registration) {
        this.registration = registration
        userAttributes = registration.userAttributes
    }

    fun updateUser(userAttributes: UserAttributes) {
        this.userAttributes = userAttributes
    }

    fun logout() {
        registration = null
        userAttributes = null
    }

    fun present(space: IntercomSpace) {
        Log.i(TAG, "present $space: the support chat is not available in this build")
    }

    fun displayMessageComposer() {
        Log.i(TAG, "displayMessageComposer: the support chat is not available in this build")
    }

    companion object {
        private const val TAG = "Intercom"
        private var instance: Intercom? = null

        @JvmStatic
        @Synchronized
        fun initialize(application: Application, apiKey: String, appId: String) {
            if (instance == null) instance = Intercom(application, apiKey, appId)
        }

        @JvmStatic
        @Synchronized
        fun client(): Intercom =
            instance ?: throw IllegalStateException("Please call Intercom.initialize() before requesting the client.")
    }
}
