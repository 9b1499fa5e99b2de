package se.velrivik.pitch.ui.fragment

import app.state.DiscussState

/** A ticket card's retry button: runs the retry of the step that failed (none: nothing). */
object TicketListHandler : (DiscussState?) -> Unit {

    override fun invoke(error: DiscussState?) {
        error?.action?.onClick?.invoke()
    }
}
