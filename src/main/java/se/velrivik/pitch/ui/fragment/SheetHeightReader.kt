package se.velrivik.pitch.ui.fragment

import app.databinding.StoryFragmentBinding

/**
 * Ignores the tick and reads how much of the story (comments) sheet is in view, in pixels: the
 * screen's height less the sheet's top. 0 while the screen has no view.
 */
internal class SheetHeightReader(private val fragment: StoryCollectionFragment) : (Long) -> Int {
    override fun invoke(tick: Long): Int {
        val root = fragment.view ?: return 0
        val sheet = (fragment.binding as StoryFragmentBinding).story.bottomSheet
        return (root.height - sheet.top).coerceAtLeast(0)
    }
}
