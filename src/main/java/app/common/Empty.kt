package app.common

/** The result of a callback that returns nothing of use. */
object Empty
