package app.feed

/** The session repository, under the name its token and user-data steps give it. */
typealias CredentialsRepository = SessionRepository
