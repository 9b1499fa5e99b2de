package app.auth

/** The account authenticator, under the name the repositories give it. */
typealias ForzaAccountAuthenticator = AppAccountAuthenticator
