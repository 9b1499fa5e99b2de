package se.velrivik.pitch.ui.fragment.shop

import events.CallbackEvent
import se.velrivik.pitch.utils.AppEvents

/**
 * Runs the callback carried by an action event on the item details screen.
 */
internal class ShopItemDetailsActionDispatcher(
    private val fragment: ShopItemDetailsFragment
) : Function1<CallbackEvent, Unit> {

    /**
     * Works like ShopActionDispatcher: the callback runs only if AppEvents.runIfEnabled allows it.
     */
    override fun invoke(p: CallbackEvent) {
        AppEvents.runIfEnabled(p.callback)
    }
}
