package databinding

/** The purchased gifts list's binding, under the name PurchasedGiftsListFragment gives it. */
typealias FragmentPurchasedGiftsListBinding = app.databinding.PurchasedGiftsListBinding
