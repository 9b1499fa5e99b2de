/*
 * Ignores the Void argument; each invocation passes true to AppEvents.setNetworkAvailable,
 * whatever the event carried.
 */
package se.velrivik.pitch.ui.fragment.shop

import se.velrivik.pitch.utils.AppEvents

/**
 * Calls AppEvents.setNetworkAvailable(true) when the event fires.
 */
internal class ShopEnableFlagSetter(
    private val fragment: ShopFragment
) : Function1<Void?, Unit> {

    override fun invoke(p: Void?) {
        AppEvents.setNetworkAvailable(true)
    }
}
