package se.velrivik.pitch.utils

/** Runs a tab listener's handler: the default hands each selection on at once, on the caller's thread. */
object DefaultDispatcher {
    @JvmField
    val DEFAULT = DefaultDispatcher

    fun dispatch(block: () -> Unit) = block()
}
