// Stand-in for the Intercom support chat SDK (io.intercom.android.sdk.identity.Registration): who registers with Intercom.
package io.intercom.android.sdk.identity

import io.intercom.android.sdk.UserAttributes

class Registration private constructor() {
    var userId: String? = null
        private set
    var userAttributes: UserAttributes? = null
        private set

    fun withUserId(userId: String?) = apply { this.userId = userId }
    fun withUserAttributes(userAttributes: UserAttributes) = apply { this.userAttributes = userAttributes }

    companion object {
        @JvmStatic
        fun create() = Registration()
    }
}
