package se.velrivik.pitch.ui.fragment.shop

import events.CallbackEvent
import se.velrivik.pitch.utils.AppEvents

/**
 * Runs the callback carried by an action event.
 */
internal class ShopActionDispatcher(
    private val fragment: ShopFragment
) : Function1<CallbackEvent, Unit> {

    /**
     * Whether the callback runs is decided by AppEvents.runIfEnabled, not checked here.
     */
    override fun invoke(p: CallbackEvent) {
        AppEvents.runIfEnabled(p.callback)
    }
}
