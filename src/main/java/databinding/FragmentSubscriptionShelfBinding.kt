package databinding

/** The gift shelf sheet's binding, under the name SubscriptionShelfBottomSheet gives it. */
typealias FragmentSubscriptionShelfBinding = app.databinding.SubscriptionShelfBinding
