/*
 * Holds the string constants that name tracked events, their parameter values and user property
 * keys, so callers pass shared `const val`s instead of literals. The companion holds most of them.
 * `UserProps` keeps user property keys apart, and `SharedEventNames` turns a share kind into its
 * event name. Since they are compile-time constants, the strings are inlined where used, so
 * editing one changes the exact text every caller emits.
 */
package se.velrivik.pitch.model.entities.firebase

class FirebaseEvents {

    companion object {
        const val GSS_USER = "gs_store_user"
        const val GUEST_USER_CREATED = "GuestUserCreated"
        const val GUEST_USER_REGISTER_FAILED = "GuestRegisterFailed"
        const val USER_LOGGED_OUT = "UserLoggedOut"
        const val ONBOARDING = "Onboarding"
        const val LIVESTREAM_COMMENT_ADDED = "LiveCommentAdded"
        const val STORY_COMMENT_ADDED = "StoryCommentAdded"
        const val STORY_SHARED = "StoriesShared"
        const val ARTICLE_SHARED = "ArticleShared"
        const val LIVESTREAM_SHARED = "LivestreamShared"
        const val VIDEO_SHARED = "VideoShared"
        const val QUIZ_SHARED = "QuizShared"
        const val POLL_SHARED = "PollShared"
        const val ARTICLE = "Article"
        const val STORY = "Story"
        const val VIDEO = "Video"
        const val LIVE = "Live"
        /**
         * `MIN_15` through `DAY_1`, plus `ALL`, are short duration labels whose text does not
         * follow the constant names, e.g. `DAY_1` is "24h".
         */
        const val MIN_15 = "15min"
        const val HOUR_1 = "1h"
        const val HOUR_2 = "2h"
        const val HOUR_4 = "4h"
        const val HOUR_8 = "8h"
        const val DAY_1 = "24h"
        const val ALL = "All"
        const val POLL = "Poll"
        const val QUIZ = "Quiz"
        const val TOPIC = "Topic"
        const val TOPIC_SHARED = "TopicShared"
        const val MATCH = "Match"
        const val HOME_TEAM = "HomeTeam"
        const val AWAY_TEAM = "AwayTeam"
        const val FROM = "From"
        const val REGULAR_USER = "regular"
        const val PREMIUM = "Premium"
        /**
         * These month labels contain spaces, unlike most values here, and are used verbatim.
         */
        const val ONE_MONTH = "1 month"
        const val SIX_MONTHS = "6 month"
        const val ONE_YEAR = "12 month"
        const val MEMBERSHIP_TYPE = "Membership type"
        const val NO = "No"
        const val REFERRAL_LINK_SHARED = "RefferalLink"
        const val FORUM_HEADER_TAP = "forum_header"
        const val TEAM_TAB_HEADER_TAPPED = "team_tab_header_tapped"
        const val LATEST_MATCH_TT_TAPPED = "latest_match_tt_tapped"
        const val LIVE_MATCH_TT_TAPPED = "live_match_tt_tapped"
        const val PREVIOUS_MATCH_TT_TAPPED = "previous_match_tt_tapped"
        const val UPCOMING_MATCH_TT_TAPPED = "upcoming_match_tt_tapped"
        const val FIXTURE_MATCH_TT_TAPPED = "fixture_match_tt_tapped"
        const val FIVE_RESULTS_TAPPED = "five_results_tapped"
    }

    /**
     * Separate from the companion, so keys are reached as `FirebaseEvents.UserProps.age`, and
     * written in lowerCamel case unlike the uppercase event constants.
     */
    object UserProps {
        const val subscriptionPlanAB = "SubscriptionPlanAB"
        const val skipOnboardingAllowed = "SkipOnboardingAllowed"
        const val hiddenSubscriptions = "HiddenSubscriptions"
        const val hiddenShopTabViews = "HiddenShopTabViews"
        const val age = "ffc_age"
        const val gender = "ffc_gender"

    }

    /**
     * Each entry wraps one companion constant as `eventName`, so the text lives in one place.
     * Entry names need not match, e.g. `INVITE_SHARED` yields `REFERRAL_LINK_SHARED`'s value.
     */
    enum class SharedEventNames(val eventName: String){
        ARTICLE_SHARED(FirebaseEvents.ARTICLE_SHARED),
        STORIES_SHARED(FirebaseEvents.STORY_SHARED),
        LIVESTREAM_SHARED(FirebaseEvents.LIVESTREAM_SHARED),
        VIDEO_SHARED(FirebaseEvents.VIDEO_SHARED),
        QUIZ_SHARED(FirebaseEvents.QUIZ_SHARED),
        POLL_SHARED(FirebaseEvents.POLL_SHARED),
        INVITE_SHARED(FirebaseEvents.REFERRAL_LINK_SHARED),
        TOPIC_SHARED(FirebaseEvents.TOPIC_SHARED)
    }

}
