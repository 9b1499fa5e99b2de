package se.velrivik.pitch.utils

/**
 * A shared stateless instance for callers that need a () -> Unit that does nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
