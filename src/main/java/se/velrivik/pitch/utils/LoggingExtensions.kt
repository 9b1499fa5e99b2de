package se.velrivik.pitch.utils

/** The logger of this object's class. */
fun Any.classTag(): Logging = Loggers.of(this)

/** The logger of this object's class, as a property. */
val Any.classTag: Logging get() = Loggers.of(this)

/** The logger of [owner]'s class. */
fun getLogger(owner: Any): Logging = Loggers.of(owner)

/** The logger of [owner]'s class, by its class name (see Any.getClassTag). */
@JvmName("getClassTagOf")
fun getClassTag(owner: Any): Logging = owner.getClassTag()
