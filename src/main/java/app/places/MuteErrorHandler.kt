package app.places

import se.velrivik.pitch.utils.logger

/** Logs a failed mute request; the switch has already been put back. */
class MuteErrorHandler(private val viewModel: ProfileViewModel) : Function1<Throwable, Unit> {
	override fun invoke(t1: Throwable) {
		viewModel.logger.error.log("Could not mute notifications: ${t1.message}", t1)
	}
}
