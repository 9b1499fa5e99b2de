/*
 * Zero-argument callback that, each time it runs, calls openPremium on the details fragment given
 * at construction.
 */
package se.velrivik.pitch.ui.fragment.shop

/**
 * Forwards the callback to [ShopItemDetailsFragment.openPremium].
 */
internal class ShopItemDetailsCallback(
    private val fragment: ShopItemDetailsFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.openPremium()
    }
}
