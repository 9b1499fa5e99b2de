package onboarding2

import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

/** The profile card's details are complete: the card is hidden again. */
class DetailsObserver(private val fragment: RegisterChatFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.hideProfileAnimated()
    }
}
