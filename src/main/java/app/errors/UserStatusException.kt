package app.errors

/** The signed-in user is blocked, so the stream that checked the user's status fails with this. */
class UserStatusException : Exception("The user is blocked")
