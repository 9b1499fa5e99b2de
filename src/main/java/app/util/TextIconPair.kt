package app.util

/** A row's text and icon (an emoji's text and its picture); the row shows the icon when there is one, else the text. */
open class TextIconPair<T, I>(@JvmField val text: T, @JvmField val icon: I)
