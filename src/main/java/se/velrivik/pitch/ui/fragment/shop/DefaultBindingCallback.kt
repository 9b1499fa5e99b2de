package se.velrivik.pitch.ui.fragment.shop

/** The bind step shop category rows start with: the layout binds the category itself ([ShopDefaultBinder]). */
internal typealias DefaultBindingCallback = ShopDefaultBinder
