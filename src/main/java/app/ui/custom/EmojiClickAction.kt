/*
 * Click action for emoji item views that forwards the clicked pair's text and drawable to the
 * list's onEmojiClick callback.
 */
package app.ui.custom

import android.graphics.drawable.Drawable
import android.view.View
import se.velrivik.pitch.ui.custom.EmojiList

class EmojiClickAction(val list: EmojiList)
    :(View, Pair<CharSequence, Drawable?>) -> Unit{
    override fun invoke(view: View, item: Pair<CharSequence, Drawable?>) {
        list.onEmojiClick.invoke(item.first, item.second)
    }

}
