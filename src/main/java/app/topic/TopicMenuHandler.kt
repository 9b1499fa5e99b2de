/*
 * Shows the topic_details popup at the clicked view, with edit and delete visible only when the
 * topic author's id equals the current user's id, and report visible otherwise. A chosen item goes
 * to the fragment's onTopicMenuItemClick along with the topic.
 */
package app.topic

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.GravityCompat
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Feed

internal class TopicMenuHandler(private val fragment: DiscussPageFragment) : (View, Feed?) -> Unit {
    override fun invoke(view: View, topic: Feed?) {
        PopupMenu(view.context, view, GravityCompat.START).apply {
            inflate(R.menu.topic_details)
            // Two null ids also compare equal here, which shows the owner's items.
            val currentUserFeed = (topic?.user?.id == CurrentUser.currentUser?.id)
            menu.findItem(R.id.edit_topic).setVisible(currentUserFeed)
            menu.findItem(R.id.delete_topic).setVisible(currentUserFeed)
            menu.findItem(R.id.report_topic).setVisible(!currentUserFeed)
            setOnMenuItemClickListener { item -> fragment.onTopicMenuItemClick(item, topic) }
            show()
        }
    }
}
