/*
 * Text-and-drawable callback that ignores both arguments.
 */
package app.ui.custom

import android.graphics.drawable.Drawable

object NoOpSequenceDrawableAction : (CharSequence, Drawable?) -> Unit{
    override fun invoke(text: CharSequence, icon: Drawable?) {}
}
