/*
 * Logs a mute-notifications failure, with its throwable, through the view model's class-tag error
 * logger.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

class MuteErrorHandler(val viewModel: MatchDetailsViewModel) :
        Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.getClassTag().error.log("Mute notifications error", p1)
    }
}
