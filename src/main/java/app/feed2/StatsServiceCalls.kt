package app.feed2

import se.velrivik.pitch.model.entities.match.MatchLineupData
import se.velrivik.pitch.ui.ForzaApplication
import state.AppState

/**
 * The match's lineups from the stats service, by the match's external id, as the club's backend serves them
 * (`stats/matches/{id}/lineups`); null while the service has none for the match (or can't be reached).
 */
fun fetchLineups(appState: AppState, matchId: Long): MatchLineupData? = runCatching {
    ForzaApplication.fromContext(appState.context).component.createApiClient().getMatchLineups(matchId).blockingGet().data
}.getOrNull()
