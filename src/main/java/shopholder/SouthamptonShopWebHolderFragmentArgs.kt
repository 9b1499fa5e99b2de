package shopholder

/** The Southampton shop screen's arguments are the web shop holder's (app.shop.web, named so in its toString). */
typealias SouthamptonShopWebHolderFragmentArgs = app.shop.web.ShopWebHolderFragmentArgs
