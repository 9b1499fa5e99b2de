/*
 * Logs socket poll failures at error level, with both the message and the throwable.
 */
package app.feed2

import se.velrivik.pitch.utils.getTag

class SocketErrorLogger(private val viewModel: MatchDetailsViewModel) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        viewModel.getTag().log.error("Socket polls error: ${p1.message}", p1)
    }
}
