package listeners

import android.view.View

// The list rows' listeners under the basketball screen's names, handing on to a function.

/** A row's comment box: [onPost] gets the match id and the text to post. */
class ClickListenerWrapper(private val onPost: (Long, CharSequence) -> Unit) : PostCommentListener {
    override fun onPostComment(id: Long, text: CharSequence) = onPost(id, text)
}

/** A tap on a view of a row: [callback] gets the view and the row's item. */
class ActionListenerWrapper<T>(callback: (View, T) -> Unit) : CommentsCallback<T>(callback)

/** A tap on a row: [onSelect] gets the row's item. */
class SelectListenerWrapper<T>(private val onSelect: (T) -> Unit) : ItemClickListener<T> {
    override fun onItemClick(item: T) = onSelect(item)
}
