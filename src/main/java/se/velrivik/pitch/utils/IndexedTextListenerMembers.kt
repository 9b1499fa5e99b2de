package se.velrivik.pitch.utils

import app.listeners.IndexedTextListener

// IndexedTextListener under the names ClearOnEditorActionListener reads it by.

/** The target the field's text goes to ([IndexedTextListener.callback]). */
val IndexedTextListener.target: IndexedTextListener.IndexedTextTarget get() = callback

/** The index of the field ([IndexedTextListener.index]). */
val IndexedTextListener.position: Int get() = index

/** Hands the field's submitted text to the target ([IndexedTextListener.IndexedTextTarget.onItemText]). */
fun IndexedTextListener.IndexedTextTarget.onTextSubmitted(position: Int, text: CharSequence?) = onItemText(position, text)
