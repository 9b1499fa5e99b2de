/*
 * Handles the selection of a match in match details: it marks the screen as loading, publishes the
 * match, then builds the visible tab list in a coroutine while ads and tournament info are
 * requested at once. The coroutine reads the match back from matchRequests, so the accept has to
 * come first. Results flow out through the view model's live data: the tabs, the cleared error,
 * the primary and secondary ads, and the tournament info.
 */
package app.feed2

import app.ads.AdRequest
import app.ads.toAdStatus
import app.state.EmptyState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.velrivik.pitch.model.entities.MatchStatus
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.AppConfig
import se.velrivik.pitch.utils.FeatureFlags

class MatchSelectedHandler(private val viewModel: MatchDetailsViewModel) : Function1<Match, Unit> {

    override fun invoke(match: Match) {
        viewModel.refreshSubject.accept(EmptyState.LOADING)
        viewModel.matchRequests.accept(match)
        viewModel.viewModelScope.launch {
            // If matchRequests holds no value, no tabs are posted and the error is left as it was.
            val eligibleCompetitionAdOpenMatch = viewModel.matchRequests.value ?: return@launch
            // Each entry is a tab, or null when its condition fails; filterNotNull keeps the rest
            // in array order. For example, a LIVE match with odds and events enabled and a status
            // selection gets ODDS and STATISTICS, while a BEFORE match gets ODDS but not
            // STATISTICS.
            val tabs = arrayOf(
                MatchCommentsViewModel.MatchTab2.CLUB_COMMENTS,
                MatchCommentsViewModel.MatchTab2.WEB_VIEW.takeIf { AppConfig.appSettings().webViewEnabled && eligibleCompetitionAdOpenMatch.webUrl != null },
                MatchCommentsViewModel.MatchTab2.SUPPORTER_COMMENTS.takeIf { !FeatureFlags.isFeatureG() },
                MatchCommentsViewModel.MatchTab2.ODDS.takeIf {
                    AppConfig.appSettings().oddsEnabled &&
                        (eligibleCompetitionAdOpenMatch.matchStatus == MatchStatus.BEFORE ||
                            eligibleCompetitionAdOpenMatch.matchStatus == MatchStatus.LIVE)
                },
                MatchCommentsViewModel.MatchTab2.EVENTS.takeIf {
                    AppConfig.appSettings().eventsEnabled &&
                        AppConfig.features().isVariantEnabled(viewModel.apiVariant) &&
                        viewModel.matchStatusSelection.value != null
                },
                MatchCommentsViewModel.MatchTab2.STATISTICS.takeIf {
                    AppConfig.appSettings().eventsEnabled &&
                        AppConfig.features().isVariantEnabled(viewModel.apiVariant) &&
                        viewModel.matchStatusSelection.value != null &&
                        eligibleCompetitionAdOpenMatch.matchStatus in listOf(
                            MatchStatus.LIVE,
                            MatchStatus.AFTER,
                            MatchStatus.FIXTURE,
                            MatchStatus.PLAYED
                        )
                },
                MatchCommentsViewModel.MatchTab2.LINEUPS.takeIf {
                    // The && chain stops early, so the IO lookup of lineups runs only when the
                    // other checks pass; takeIf is inline, so the suspend call is allowed here.
                    AppConfig.appSettings().eventsEnabled &&
                        AppConfig.features().isVariantEnabled(viewModel.apiVariant) &&
                        viewModel.matchStatusSelection.value != null &&
                        withContext(Dispatchers.IO) {
                            viewModel.appState().lineupsAvailable(eligibleCompetitionAdOpenMatch.externalId)
                        }
                }
            ).filterNotNull()
            viewModel.tabsLiveData.postValue(tabs)
            viewModel.errorRelay.postValue(null)
        }
        // When ads are enabled, ads are requested only for BEFORE or LIVE matches, without waiting
        // for the tab coroutine.
        if (AppConfig.appSettings().adsEnabled &&
            (match.matchStatus == MatchStatus.BEFORE || match.matchStatus == MatchStatus.LIVE)
        ) {
            val primaryAdRequest = AdRequest.Primary(
                match.matchStatus?.toAdStatus(),
                match.externalId
            )
            viewModel.adLoader().load(primaryAdRequest, AdPostHandler(viewModel.primaryAd))
            val secondaryAdRequest = AdRequest.Secondary(
                match.matchStatus?.toAdStatus(),
                match.externalId
            )
            viewModel.adLoader().load(secondaryAdRequest, AdPostHandler(viewModel.secondaryAd))
        }

        val tournamentId = match.tournamentId
        if (tournamentId != null) {
            // The success value is posted to tournamentShowS11, and errors are swallowed by the
            // empty handler.
            viewModel.addDisposable(
                "get_tournament_info",
                viewModel.sponsorRepository().fetchTournament(viewModel.apiVariant, tournamentId).doOnSuccess {
                    viewModel.tournamentShowS11.postValue(it)
                }.subscribe({ }, { })
            )
        }

    }
}
