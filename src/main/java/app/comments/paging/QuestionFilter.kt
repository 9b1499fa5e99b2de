package app.comments.paging

/** The question types a social list is filtered to ([QuestionFactory.QuestionFilter]) under the name the quiz's callers import. */
typealias QuestionFilter = QuestionFactory.QuestionFilter
