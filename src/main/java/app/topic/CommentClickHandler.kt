/*
 * Posts a CommentEvent for the clicked id, with fromReply true only when the clicked view's id is
 * R.id.comment.
 */
package app.topic

import android.view.View
import comments.CommentEvent
import se.velrivik.pitch.juarez.R

internal class CommentClickHandler(private val fragment: DiscussPageFragment) : (View, Long) -> Unit {
    override fun invoke(view: View, id: Long) {
        fragment.discussViewModel.eventSubject.postValue(CommentEvent(id, null, fromReply = view.id == R.id.comment))
    }
}
