/*
 * Tests whether a playback target is NATIVE. INSTANCE is a shared instance for reuse as a
 * predicate.
 */
package se.velrivik.pitch.ui.fragment

import app.feed2.CastViewModel

class StoryNativeTypeCheck : Function1<CastViewModel.PlaybackTarget, Boolean> {
	override operator fun invoke(p1: CastViewModel.PlaybackTarget) = {
		p1 == CastViewModel.PlaybackTarget.NATIVE
	}()

	companion object {
		@JvmField
		val INSTANCE = StoryNativeTypeCheck()
	}
}
