package se.velrivik.pitch.utils

/** The logger tagged with this object's class name, for messages that are only kept in debug logs. */
val Any.silentLogger: Logging get() = getClassTag()

/** The view model's logger, under the name the email screens log through. */
val BaseViewModel.loggingDelegate: Logging get() = logger()
