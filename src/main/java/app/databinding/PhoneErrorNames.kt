package app.databinding

/**
 * The phone error sheet's binding under the name its fragment gives it: the mapper builds a
 * ShopSheetDialogBinding for fragment_phone_error, which is an ImageBaseBinding.
 */
typealias FragmentPhoneErrorBinding = ImageBaseBinding
