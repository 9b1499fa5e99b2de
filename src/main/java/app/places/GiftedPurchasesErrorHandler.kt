/*
 * Reports a failed gifted-purchases fetch with the same message to the error log and to the
 * Crashlytics log. In both, the throwable appears only as text inside the message.
 */
package app.places

import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.velrivik.pitch.utils.logger

class GiftedPurchasesErrorHandler(private val viewModel: ProfileViewModel) : Function1<Throwable, Unit> {
	override fun invoke(t1: Throwable) {
		viewModel.logger.error.log("ProfileViewModel, could not get list of gifted purchases: $t1")
		FirebaseCrashlytics.getInstance().log("ProfileViewModel, could not get list of gifted purchases: $t1")
	}
}
