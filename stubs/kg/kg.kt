// Shortened name of Material's MaterialAlertDialogBuilder (com.google.android.material.dialog).
package kg

/** MaterialAlertDialogBuilder. */
typealias b_2 = com.google.android.material.dialog.MaterialAlertDialogBuilder
