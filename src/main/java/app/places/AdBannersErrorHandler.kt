/*
 * Logs a failed ad banner load at error level, with the throwable attached.
 */
package app.places

import se.velrivik.pitch.utils.logger

class AdBannersErrorHandler(private val viewModel: ProfileViewModel) : Function1<Throwable, Unit> {


	override fun invoke(t1: Throwable) {
		viewModel.logger.error.log("Can't load the ad banners: ${t1.message}", t1)

	}
}
