package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R

/** Where the live stream end screen goes: back to the stories, at the story it was given. */
object LiveStreamEndFragmentDirections {

    @JvmStatic
    fun to(stories: StoriesListFragmentArgs): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.storiesList
        override val arguments: Bundle = Bundle().apply {
            putInt("position", stories.position)
            putLong("id", stories.id)
            putLong("storyItemId", stories.storyItemId)
        }
    }
}
