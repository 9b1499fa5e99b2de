package repository

/** The session step runner (kind 0 clears the stored user data for another user), under the name the login code gives it. */
internal typealias RepositoryAction = app.feed.RunnableAction
