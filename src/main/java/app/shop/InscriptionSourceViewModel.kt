package app.shop

import app.pager.ShopPager

/** A view model that holds a jersey inscription: the sources its text and number come from ([ShopPager]). */
interface InscriptionSourceViewModel {
    val sources: ShopPager
}
