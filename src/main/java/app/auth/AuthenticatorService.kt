package app.auth

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Hands the system's AccountManager the app's [AppAccountAuthenticator] for the account type
 * (R.string.account_type) under which AuthRepository stores the session: on a phone an app may add
 * accounts (addAccountExplicitly) and set their tokens only for a type whose authenticator it
 * registers. The manifest registers it with the android.accounts.AccountAuthenticator action and
 * xml/authenticator.
 */
class AuthenticatorService : Service() {
    private val authenticator by lazy { AppAccountAuthenticator(application) }

    override fun onBind(intent: Intent?): IBinder? = authenticator.iBinder
}
