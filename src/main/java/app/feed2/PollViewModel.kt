/*
 * Requests a poll ad when a user picks a poll answer and posts the result to pollAdResult, keyed
 * by the parent poll. A known match is used directly; otherwise the match is first fetched by the
 * answer's match id.
 */
package app.feed2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ads.AdRequest
import app.ads.LoadState
import app.ads.toAdStatus
import se.velrivik.pitch.model.entities.MatchStatus
import se.velrivik.pitch.model.entities.social.Poll
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.AppConfig
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.getClassTag

class PollViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Passed to fetchMatch when the poll's match has to be looked up.
     */
    @Volatile
    var variant: String = AppConfig.currentVariant()

    val pollAdResult = MutableLiveData<LoadState>()

    fun loadPollAd(answer: Poll.PollAnswer, match: Match) {
        // Only BEFORE matches get an ad; other statuses do nothing.
        if (match.matchStatus == MatchStatus.BEFORE) {
            val adRequest = AdRequest.Ad(
                match.matchStatus.toAdStatus(),
                match.externalId,
                answer.text
            )
            adLoader().load(adRequest) { ad ->
                pollAdResult.postValue(LoadState(answer.parentPollId, ad))
            }
        }
    }

    /** Without a match there is no match status to target, so no poll ad is requested. */
    @Suppress("UNUSED_PARAMETER")
    fun loadPollAd(answer: Poll.PollAnswer, match: Nothing?) = Unit

    /**
     * Nothing happens when ads are disabled, or when both match and matchIdOfPoll are null; fetch
     * errors are logged and then dropped.
     */
    fun selectAnswer(answer: Poll.PollAnswer, match: Match?) {
        if (AppConfig.appSettings().adsEnabled) {
            // The smart cast to Match selects the first loadPollAd overload.
            if (match != null) {
                loadPollAd(answer, match)
            } else {
                val matchIdOfPoll = answer.matchIdOfPoll
                if (matchIdOfPoll != null) {
                    rosterSource().fetchMatch(variant, matchIdOfPoll).doOnSuccess {
                        loadPollAd(answer, it)
                    }.doOnError { error ->
                        getClassTag(this).forwardingLogger.error("Error requesting match $error")
                    }.subscribe({ }, { })
                }
            }
        }
    }
}
