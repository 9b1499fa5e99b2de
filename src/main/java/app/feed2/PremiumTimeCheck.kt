package app.feed2

import se.velrivik.pitch.model.CurrentUser

/** One tick of the premium re-check: whether the signed-in user may still watch premium videos. */
class PremiumTimeCheck {

    operator fun invoke(tick: Long): bw.o_2<Boolean> =
        bw.o_2.s(CurrentUser.getCurrentUser()?.canAccessPremiumContent == true)

    companion object {
        @JvmField
        val INSTANCE = PremiumTimeCheck()
    }
}
