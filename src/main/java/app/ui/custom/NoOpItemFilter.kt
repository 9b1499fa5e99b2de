package app.ui.custom

import android.graphics.drawable.Drawable

/**
 * Default item filter of EmojiBindingBuilder; filters nothing out, every emoji row is handled.
 */
object NoOpItemFilter : (Pair<CharSequence, Drawable?>) -> Boolean {
    override fun invoke(item: Pair<CharSequence, Drawable?>): Boolean = true
}
