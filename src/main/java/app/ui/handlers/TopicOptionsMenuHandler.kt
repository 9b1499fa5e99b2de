/*
 * Shows a topic options popup anchored to the tapped view. The topic's owner sees edit and delete,
 * and everyone else sees report. Item clicks go to a ResultListener built from the fragment and 7.
 */
package app.ui.handlers

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.callbacks2.ResultListener
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.fragment.TopicDetailsFragmentNew

class TopicOptionsMenuHandler(private val fragment: TopicDetailsFragmentNew) : Function2<Any?, Any?, Unit> {
    override fun invoke(view: Any?, feed: Any?) {
        val popupMenu = PopupMenu((view as View).context, view, Gravity.START).apply {
            inflate(R.menu.topic_details)
        }
        val ownerId = (feed as Feed?)?.user?.id
        val currentUser = CurrentUser.getCurrentUser()
        // If the feed or its user is null and the current user is also null, null == null makes
        // isOwner true.
        val isOwner = ownerId == currentUser?.id
        popupMenu.menu.findItem(R.id.edit_topic).isVisible = isOwner
        popupMenu.menu.findItem(R.id.delete_topic).isVisible = isOwner
        popupMenu.menu.findItem(R.id.report_topic).isVisible = !isOwner
        popupMenu.setOnMenuItemClickListener(ResultListener(fragment, 7))
        popupMenu.show()
    }
}
