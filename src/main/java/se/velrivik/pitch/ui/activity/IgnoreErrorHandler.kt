/*
 * Error handler that accepts any Error and does nothing with it.
 */
package se.velrivik.pitch.ui.activity

object IgnoreErrorHandler : Function1<Error, Unit> {
    override fun invoke(error: Error) {}
}
