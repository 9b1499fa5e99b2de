package app.socket

// The names that other files give to the socket's join callbacks.
typealias JoinSuccessCallback = JoinNextAction
typealias JoinErrorCallback = JoinErrorAction
