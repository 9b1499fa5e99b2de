/*
 * When invoked, it only calls openPremium on the shop fragment.
 */
package se.velrivik.pitch.ui.fragment.shop

class ResetShopAction(private val shopFragment: ShopFragment) : () -> Unit {
    override fun invoke() {
        shopFragment.openPremium()
    }
}
