package se.velrivik.pitch.ui.fragment.onboarding.v2

/**
 * Runs after the card video's animation has ended: the video was watched through (not skipped),
 * so the onboarding goes on from the card. Nothing happens once the screen has left.
 */
class EndAnimationRunnable(private val fragment: CardVideoRenderingFragment) : Runnable {
    override fun run() {
        if (fragment.isAdded) fragment.navigateAfterVideo(false)
    }
}
