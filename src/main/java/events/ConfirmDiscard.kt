package events

/**
 * Asks the screen to confirm that unsaved edits may be thrown away; [onConfirm] runs once the user
 * agrees (the cart's payment details when leaving it).
 */
class ConfirmDiscard(val onConfirm: () -> Unit)
