package se.velrivik.pitch.utils

/** The logger tagged with the owner's class name, as callers that hand the owner in write it. */
fun getClassTag(owner: Any): Logging = owner.getClassTag()
