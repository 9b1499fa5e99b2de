package app.feed2

import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.getClassTag

/** A failed mark-as-seen of a story item is only logged under the view model's tag. */
class ItemSeenErrorHandler(private val viewModel: BaseViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.getClassTag().logger.error("Could not mark story item seen", error)
    }
}
