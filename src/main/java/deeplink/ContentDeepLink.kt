package deeplink

/**
 * The content a deep link opens, named as the link's authority in upper case
 * (forzafc://CHAT/15); MainActivity navigates by it.
 */
enum class ContentDeepLink {
    FEED,
    TOPIC,
    SHOP_PRODUCT,
    INVITE,
    EVENTS,
    CHAT,
    STARTING_11_LEADERBOARDS,
    SCORE_PREDICTOR_REVEALED,
    SOCIAL,
    ARTICLE,
    VIDEO,
    STORY,
    POLL,
    QUIZ,
    LIVESTREAM,
    HORIZONTAL_LIVE,
    MAN_OF_THE_MATCH,
}
