package app.databinding

/** The phone error sheet's binding under the name its fragment gives it (the mapper builds ShopSheetDialogBinding for fragment_phone_error). */
typealias FragmentPhoneErrorBinding = ShopSheetDialogBinding
