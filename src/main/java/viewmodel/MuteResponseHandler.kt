package viewmodel

import app.feed2.FeedViewModel2

/** The mute request has been answered: the feed's view model is no longer muting. */
class MuteResponseHandler(private val viewModel: FeedViewModel2) : (Any) -> Unit {
    override fun invoke(response: Any) {
        viewModel.isMuting.set(false)
    }
}
