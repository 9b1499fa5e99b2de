package app.databinding

/** The floating cart's binding (view_cart_floating_layout, PriceCardBinding) under the name the shop binding gives it. */
typealias ViewCartFloatingLayoutBinding = PriceCardBinding
