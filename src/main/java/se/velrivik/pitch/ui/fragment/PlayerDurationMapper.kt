/*
 * Ignores its Long input and returns, as an Int, the duration of the player that getOrCreatePlayer
 * yields for the story binding's player view.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.utils.getOrCreatePlayer

internal class PlayerDurationMapper(private val fragment: StoryCollectionFragment) : (Long) -> Int {
    override fun invoke(it: Long): Int {
        return with((fragment.binding as app.databinding.StoryFragmentBinding).player) {
            getOrCreatePlayer(this, fragment).duration.toInt()
        }
    }
}
