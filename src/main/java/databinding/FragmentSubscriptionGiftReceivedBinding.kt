package databinding

/** The gift-received screen's binding, under the name SubscriptionGiftReceivedFragment gives it. */
typealias FragmentSubscriptionGiftReceivedBinding = app.databinding.GiftReceivedBinding
