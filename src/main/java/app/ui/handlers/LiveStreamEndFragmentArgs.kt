package app.ui.handlers

import android.os.Bundle
import androidx.navigation.NavArgs
import se.velrivik.pitch.ui.fragment.StoriesListFragmentArgs

/**
 * Navigation arguments for the live stream end screen, stored in a bundle under three keys and
 * read back with -1 as the default for any key that is absent.
 */
data class LiveStreamEndFragmentArgs(
    val position: Int = -1,
    val id: Long = -1L,
    val storyItemId: Long = -1L
) : NavArgs {

    /** The story the stories list opens at when the viewer goes back to the stories. */
    val initiateLivestreamOnReturn: StoriesListFragmentArgs
        get() = StoriesListFragmentArgs(position, id, storyItemId)

    fun toBundle(): Bundle = Bundle().apply {
        putInt("position", position)
        putLong("id", id)
        putLong("storyItemId", storyItemId)
    }

    companion object {

        /**
         * Each key is checked on its own, so a bundle holding only id 42 yields position -1, id 42
         * and storyItemId -1.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveStreamEndFragmentArgs = LiveStreamEndFragmentArgs(
            if (bundle.containsKey("position")) bundle.getInt("position") else -1,
            if (bundle.containsKey("id")) bundle.getLong("id") else -1L,
            if (bundle.containsKey("storyItemId")) bundle.getLong("storyItemId") else -1L
        )
    }
}
