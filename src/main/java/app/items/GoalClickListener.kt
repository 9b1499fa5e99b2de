/*
 * Click listener that passes the clicked view and the item, captured when the listener was
 * created, to the stored callback.
 */
package app.items

import android.view.View
import app.comments.CommentItem.GoalEvent

internal class GoalClickListener(private val callback: (View, GoalEvent) -> Unit, private val item: Any?) : View.OnClickListener {
	override fun onClick(v: View?) {
		// Expects a non-null view and an item that is a GoalEvent; otherwise this line throws.
		callback(v!!, item as GoalEvent)
	}
}
