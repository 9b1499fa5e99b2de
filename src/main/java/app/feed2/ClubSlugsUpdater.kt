/*
 * Posts the slug of each linked club, in list order, to the ads view model's clubSlugs.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.ClubTeam

class ClubSlugsUpdater(
    private val adsViewModel: AdsViewModel,
) : Function1<List<ClubTeam>, Unit> {

    override fun invoke(linkedClubs: List<ClubTeam>) {
        adsViewModel.clubSlugs.postValue(linkedClubs.map { it.slug })
    }
}
