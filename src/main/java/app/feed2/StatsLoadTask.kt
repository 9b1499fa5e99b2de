/*
 * Runs one player-stats load for the match as an Action. A paged request starting at the given
 * cursor is mapped by PlayerStatsMapper, then handed to ManOfMatchRevealHandler, then passed with
 * the reveal time to RevealManOfTheMatch.
 */
package app.feed2

import adapters.HandlerAdapter
import adapters.MapperAdapter
import app.feed.ForwardingConsumer
import io.reactivex.functions.Action
import io.reactivex.internal.operators.single.SingleDoAfterSuccess
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleMap
import requests.PagedRequest

class StatsLoadTask  (
        private val revealTime: Long,
        private val cursor: Long?,
        private val viewModel: MatchDetailsViewModel
) : Action {

    override fun run() {
        // The order of success hooks matters: doOnSuccess runs before the value goes downstream,
        // and doAfterSuccess runs after downstream has received it.
        viewModel.authRepository().currentUserFlow().f(
                SingleDoAfterSuccess(
                        SingleDoOnSuccess(
                                SingleMap(PagedRequest.load(viewModel.matchId(), 1, Int.MAX_VALUE, true, cursor),
                                        MapperAdapter(12, PlayerStatsMapper)),
                                HandlerAdapter(5, ManOfMatchRevealHandler(viewModel))),
                        ForwardingConsumer(5, RevealManOfTheMatch(viewModel, revealTime) as (Any?) -> Any?))
        ).i()


    }
}
