package app.dialogs

/** dialog.InfoDialogFragment, under the package these callers import. */
typealias InfoDialogFragment = dialog.InfoDialogFragment
