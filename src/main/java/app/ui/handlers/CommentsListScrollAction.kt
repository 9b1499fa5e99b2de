/*
 * Posts a CommentsListScrollRunnable on the comments list with a 300 ms delay. It runs later on
 * the list's UI thread with this binding and fragment.
 */
package app.ui.handlers

import app.databinding.FeedItemBaseBinding
import se.velrivik.pitch.ui.fragment.TopicDetailsFragment

class CommentsListScrollAction(

    private val binding: FeedItemBaseBinding,

    private val fragment: TopicDetailsFragment

) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val commentsList = binding.commentsList
        commentsList.postDelayed(CommentsListScrollRunnable(binding, fragment), 300)
    }
}
