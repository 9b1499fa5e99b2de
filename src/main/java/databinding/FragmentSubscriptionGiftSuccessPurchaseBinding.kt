package databinding

/** The gift purchase success screen's binding (GiftSuccessBinding builds it) is one of the ProfileCardBinding family. */
typealias FragmentSubscriptionGiftSuccessPurchaseBinding = app.databinding.ProfileCardBinding
