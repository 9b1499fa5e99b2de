package se.velrivik.pitch.utils

/**
 * A stateless no-op instance that can be shared wherever a () -> Unit is required.
 */
object NoOpFunction : () -> Unit {
    override fun invoke() {}
}
