// Join of the shortened dialogs.AlertDialogBuilder: Material's MaterialAlertDialogBuilder (setTitle, setMessage, setPositiveButton, show).
package dialogs

typealias AlertDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder
