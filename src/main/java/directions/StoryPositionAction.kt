package directions

import android.os.Bundle
import navigation.NavigationAction
import se.velrivik.pitch.juarez.R

/**
 * Opens the stories list at the collection in [position] of the feed's story row ([id] its id),
 * on its item [storyItemId].
 */
data class StoryPositionAction(val position: Int, val id: Long, val storyItemId: Long) : NavigationAction {
    override val actionId: Int
        get() = R.id.action_feed_to_storiesList

    override fun toBundle(): Bundle = Bundle().apply {
        putInt("position", position)
        putLong("id", id)
        putLong("storyItemId", storyItemId)
    }
}
