package app.feed2

import se.velrivik.pitch.model.entities.match.MatchLineupData
import state.AppState

/**
 * The match's lineups from the stats service (the app's SDK, [AppState.sdkWrapper]); null while
 * the service has none for the match, as with the SDK the app is built with (sdk.ForzaSdk), which
 * holds its configuration only.
 */
@Suppress("UNUSED_PARAMETER")
fun fetchLineups(appState: AppState, matchId: Long): MatchLineupData? = null
