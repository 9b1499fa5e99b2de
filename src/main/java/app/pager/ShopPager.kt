package app.pager

/** The jersey inscription the shop's view model keeps, under the name it gives it. */
typealias ShopPager = inscription.InscriptionState
