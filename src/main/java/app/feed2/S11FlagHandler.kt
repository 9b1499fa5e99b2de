/*
 * Posts the response's isS11Enabled flag to isUserSubscribed through postValue, so it may be
 * called off the main thread.
 */
package app.feed2

import se.velrivik.pitch.model.entities.tournaments.TournamentDetailsResponse

class S11FlagHandler(val viewModel: MatchDetailsViewModel) :
        Function1<TournamentDetailsResponse, Unit> {
    override fun invoke(p1: TournamentDetailsResponse) {
        viewModel.isUserSubscribed.postValue(p1.isS11Enabled)
    }
}
