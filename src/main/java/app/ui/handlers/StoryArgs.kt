package app.ui.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The single story screen's arguments: the story and the page to open; missing keys read as -1.
 */
data class StoryArgs(
    val storyId: Long = -1L,
    val pageId: Long = -1L
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryArgs = StoryArgs(
            if (bundle.containsKey("storyId")) bundle.getLong("storyId") else -1L,
            if (bundle.containsKey("pageId")) bundle.getLong("pageId") else -1L
        )
    }
}
