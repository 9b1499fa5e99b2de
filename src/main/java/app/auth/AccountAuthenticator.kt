package app.auth

/** The token authenticator, under the name the socket code gives it. */
typealias AccountAuthenticator = TokenAuthenticator
