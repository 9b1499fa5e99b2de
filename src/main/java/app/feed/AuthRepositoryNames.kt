package app.feed

import android.accounts.AccountManager
import android.content.Context
import app.auth.ForzaAccountAuthenticator
import se.velrivik.pitch.model.entities.response.AuthToken

/** The auth repository under the name the content repository gives it. */
typealias UserRepository = AuthRepository

/** The names the auth repository gives to its authenticator's members and to its error step. */
internal typealias UserByIdErrorHandler = UnauthorizedHandler

/** The authenticator's account manager, as the repository reads it. */
val ForzaAccountAuthenticator.am: AccountManager get() = accountManager

/** The authenticator's application, as the repository reads it. */
val ForzaAccountAuthenticator.context: Context get() = application

/** Stores the tokens, as the credentials repository hands them to its token store. */
fun AuthRepository.save(token: AuthToken) = saveToken(token)
