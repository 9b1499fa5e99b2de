package se.velrivik.pitch.ui.fragment.shop

/** A product card's premium button: opens the premium offer from the shop ([ShopFragment.openPremium]). */
class ProductItemHandler(private val fragment: ShopFragment) : () -> Unit {

    override fun invoke() {
        fragment.openPremium()
    }
}
