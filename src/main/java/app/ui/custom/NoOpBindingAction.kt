/*
 * Bind action that ignores all its arguments; EmojiBindingBuilder starts with it as its bind
 * handler.
 */
package app.ui.custom

import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding

object NoOpBindingAction : (ViewDataBinding, Pair<CharSequence, Drawable?>?, Int, Int) -> Unit{
    override fun invoke(binding: ViewDataBinding, item: Pair<CharSequence, Drawable?>?, position: Int, count: Int) {}
}
