package se.velrivik.pitch.utils

/** The logger tagged with this object's class name, for messages that are only kept in debug logs. */
val Any.silentLogger: Logging get() = getClassTag()
