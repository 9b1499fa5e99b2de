// Stand-in for the club's sign-in SDK client (not served): keeps its setup, signs no one in.
package auth

import android.content.Context
import environment.SdkEnvironment

class AuthClient private constructor() {
    var environment: SdkEnvironment? = null
        private set

    fun initialize(context: Context, clientId: String?, redirectUri: String?, environment: SdkEnvironment) {
        this.environment = environment
    }

    companion object {
        val instance = AuthClient()
    }
}
