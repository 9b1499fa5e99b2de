/*
 * True when at least one card is a loyalty card; an empty list gives false.
 */
package app.places

import se.velrivik.pitch.model.entities.ProfileCard

object HasLoyaltyCardFunc : Function1<List<ProfileCard>, Boolean> {
    override fun invoke(p1: List<ProfileCard>): Boolean = p1.any { it is ProfileCard.Loyalty }
}
