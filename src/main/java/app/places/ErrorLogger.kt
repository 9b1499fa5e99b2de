/*
 * Logs a throwable twice, once at debug and once at error level, both times with the throwable
 * attached.
 */
package app.places

import se.velrivik.pitch.utils.logger

class ErrorLogger(private val viewModel: ProfileViewModel) : Function1<Throwable, Unit> {
	override fun invoke(t1: Throwable) {
		viewModel.logger.debug.log(t1.toString(), t1)
		viewModel.logger.error.log(t1.toString(), t1)
	}
}
