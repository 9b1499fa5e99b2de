/*
 * Plugs the app into Android's AccountManager for one account type and one token type, both read
 * from string resources. It also gives TokenAuthenticator helpers that read the first account's
 * cached access token and stored password. Adding an account and asking for a token never return a
 * token: both answer with an intent that opens MainActivity with the login flag and the caller's
 * response. Adding is refused while an account of the requested type exists. Most other callbacks
 * return fixed bundles, while removal first runs the session's observeStories(false) and turns any
 * failure into a network error.
 */
package app.auth

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.NetworkErrorException
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.di.AppComponent
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.utils.CurrentEnv

class AppAccountAuthenticator(val application: Application) : AbstractAccountAuthenticator(application) {

    /**
     * TokenAuthenticator also uses this manager directly to invalidate tokens of accountType.
     */
    val accountManager: AccountManager = AccountManager.get(application)
    val accountType: String = application.getString(R.string.account_type)
    val authTokenType: String = application.getString(R.string.auth_token_type)

    /**
     * peekAuthToken only reads what the manager has cached and never prompts or refreshes, so this
     * gives null when no account exists or its token was invalidated; with several accounts only
     * the first is read.
     */
    fun getCachedAuthToken(): String? {
        val account = accountManager.getAccountsByType(accountType).firstOrNull() ?: return null
        return accountManager.peekAuthToken(account, authTokenType)
    }

    /** The cached access token, as the socket connection reads it. */
    val token: String? get() = getCachedAuthToken()

    /**
     * Returns the password stored on the first account of this type, which holds the refresh token.
     */
    fun getStoredPassword(): String? {
        val account = accountManager.getAccountsByType(accountType).firstOrNull() ?: return null
        return accountManager.getPassword(account)
    }

    /**
     * Here accountType is the parameter, not the property, so the lookup uses the type the caller
     * asked for.
     */
    override fun addAccount(
        response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?,
        requiredFeatures: Array<String>?, options: Bundle?
    ): Bundle {
        // If there is already an Account of this type, reject
        val foundAccounts = accountManager.getAccountsByType(accountType)
        return if (foundAccounts.isNotEmpty()) {
            // The literal keys here and below equal AccountManager's KEY_ERROR_CODE, KEY_INTENT
            // and KEY_BOOLEAN_RESULT.
            bundleOf("errorCode" to AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION)
        } else {
            val intent = Intent(application, MainActivity::class.java)
                .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
                .putExtra("se.velrivik.pitch.juarez.SHOW_LOGIN", true)
            bundleOf("intent" to intent)
        }
    }

    /**
     * Reports success for any account without checking anything.
     */
    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?,
                                    options: Bundle?): Bundle {
        return bundleOf("booleanResult" to true)
    }

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle {
        return bundleOf("errorCode" to AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION)
    }

    /**
     * runCatching catches any Throwable from observeStories, which is rethrown as a
     * NetworkErrorException; on success its result is dropped and removal is allowed.
     */
    @Throws(NetworkErrorException::class)
    override fun getAccountRemovalAllowed(
        response: AccountAuthenticatorResponse?, account: Account?): Bundle =
            (ForzaApplication.fromContext(application).component as AppComponent)
                .session
                .let { session -> runCatching { session.observeStories(false) } }
                .getOrElse { throw NetworkErrorException(it) }
                .let { bundleOf("booleanResult" to true) }

    /**
     * Ignores the account and the token type: every request gets the login intent.
     */
    override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account?,
                              authTokenType: String?, options: Bundle?): Bundle {
        val intent = Intent(application, MainActivity::class.java)
            .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
            .putExtra("se.velrivik.pitch.juarez.SHOW_LOGIN", true)
        return bundleOf("intent" to intent)
    }

    override fun getAuthTokenLabel(authTokenType: String?): String? {
        // null for any other auth token type
        return if (authTokenType != this.authTokenType) {
            null
        } else {
            // The matching token type is labelled with the staging or the normal app name.
            ForzaApplication.fromContext(application).run {
                getString(if (CurrentEnv.usesStaging()) R.string.app_name_staging else R.string.app_name)
            }
        }
    }

    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?,
                             features: Array<String>?): Bundle {
        // This call is used to query whether the Authenticator supports specific features.
        // We always return false (no) for any queries.
        return bundleOf("booleanResult" to false)
    }

    /**
     * Echoes the given account's name and type without prompting; both values are null when
     * account is null.
     */
    override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?,
                                   options: Bundle?): Bundle {
        return bundleOf(
            AccountManager.KEY_ACCOUNT_NAME to account?.name,
            AccountManager.KEY_ACCOUNT_TYPE to account?.type
        )
    }
}
