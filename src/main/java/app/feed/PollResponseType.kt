package app.feed

/**
 * The subclass keeps the PollPublished type argument in its superclass for runtime lookup.
 */
class PollResponseType : wk.a_2<QuizRepository.PollEvent.PollPublished>()
