package app.feed2

import app.feed.QuizRepository
import io.reactivex.Completable

/**
 * A poll of the match published or revealed over the socket makes the screen refresh its polls;
 * an error event ends the stream with its error. Events of other matches are ignored.
 */
class PollEventMapper(
    private val viewModel: MatchCommentsViewModel,
    private val matchId: Long
) : (Any) -> Completable {
    override fun invoke(event: Any): Completable = when (event) {
        is QuizRepository.PollEvent.PollPublished ->
            Completable.fromAction { if (event.matchId == null || event.matchId == matchId) viewModel.refreshEvent.postValue(Unit) }
        is QuizRepository.PollEvent.PollRevealed ->
            Completable.fromAction { if (event.matchId == null || event.matchId == matchId) viewModel.refreshEvent.postValue(Unit) }
        is QuizRepository.PollEvent.Error -> Completable.error(event.error)
        else -> Completable.complete()
    }
}
