package app.comment

import android.view.View
import se.velrivik.pitch.model.entities.response.Comment

/**
 * A row's click listener bound to the row's item: a click hands the clicked view and the item, as
 * a Comment, to the listener.
 */
class BoundClickListener(
    private val listener: (View, Comment) -> Unit,
    private val item: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener(view, item as Comment)
    }
}
