package viewmodel

/** The shop login sheet's view model (app.shop.ShopLoginViewModel), under the package its fragment imports. */
typealias ShopLoginViewModel = app.shop.ShopLoginViewModel
