package se.velrivik.pitch.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The row of emoji above the comment input. A tapped emoji (its text and, where it has one, its
 * picture) goes to [onEmojiClick].
 */
class EmojiList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    var onEmojiClick: (CharSequence, Drawable?) -> Unit = { _, _ -> }
}
