package se.velrivik.pitch.ui.fragment.shop

import se.velrivik.pitch.utils.BindingHandler

/**
 * Passes the received item on to the wardrobe view model.
 */
internal class MyWardrobeItemConsumer(
    private val fragment: MyWardrobeFragment
) : Function1<BindingHandler<*>, Unit> {

    /**
     * The handler is passed through unchanged; this consumer keeps nothing of its own.
     */
    override fun invoke(p: BindingHandler<*>) {
        fragment.viewModel.loadWardrobe(p)
    }
}
