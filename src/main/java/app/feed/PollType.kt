package app.feed

/**
 * The subclass keeps the PollRevealed type argument in its superclass for runtime lookup.
 */
class PollType : wk.a_2<QuizRepository.PollEvent.PollRevealed>()
