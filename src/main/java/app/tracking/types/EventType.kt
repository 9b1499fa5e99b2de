package app.tracking.types

/** The kinds of social content an answer is tracked for. */
enum class EventType {
    POLL,
    QUIZ
}
