package se.velrivik.pitch.utils

/** The logger tagged with the owner's class name, as callers that hand the owner in write it. */
fun getClassTag(owner: Any): Logging = owner.getClassTag()

/** The logger tagged with this object's class name, for messages that are only kept in debug logs. */
val Any.silentLogger: Logging get() = getClassTag()
