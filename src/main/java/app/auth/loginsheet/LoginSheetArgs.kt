package app.auth.loginsheet

/** The sign-in sheet's arguments, under the name the sheet reads them by. */
typealias LoginSheetArgs = LoginBottomSheetFragmentArgs
