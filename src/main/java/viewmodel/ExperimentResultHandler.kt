package viewmodel

import app.feed2.FeedViewModel2
import se.velrivik.pitch.utils.getClassTag

/** The feed experiment's answer: the variant the user gets (null: the control) is logged. */
class ExperimentResultHandler(private val viewModel: FeedViewModel2) : (String?) -> Unit {
    override fun invoke(variant: String?) {
        viewModel.getClassTag().quietLogger.debug("Feed experiment variant: ${variant ?: "control"}")
    }
}
