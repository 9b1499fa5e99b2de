package app.auth

/** The account authenticator, under the name the socket code gives it (the app component builds the channel manager on it). */
typealias AccountAuthenticator = AppAccountAuthenticator
