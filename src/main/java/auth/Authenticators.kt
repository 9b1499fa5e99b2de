package auth

/** The account and token authenticators (app.auth), under the names the dependency graph gives them. */
typealias AccountAuthenticator = app.auth.TokenAuthenticator
typealias AppAuthenticator = app.auth.AppAccountAuthenticator
