package analytics

/** The kind of content an analytics event reports as opened or shared. */
enum class ContentType {
    ARTICLE,
    VIDEO,
    LIVE_STREAM,
    STORY,
    QUIZ,
    POLL,
    CHAT,
}
