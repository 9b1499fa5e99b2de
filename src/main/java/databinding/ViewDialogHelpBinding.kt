package databinding

/**
 * The shop's help sheet's binding under the name its dialog gives it: the mapper builds a
 * ShopDialogButtonsBinding for view_dialog_help, which is a DialogButtonsBaseBinding.
 */
typealias ViewDialogHelpBinding = app.databinding.DialogButtonsBaseBinding
