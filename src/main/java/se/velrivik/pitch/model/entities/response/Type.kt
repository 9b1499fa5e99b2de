package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.model.entities.FilterTag

/** The kind of a feed item; [strId] is how the backend names it. */
enum class Type(val strId: String) {
    @SerializedName("all")
    ALL("all"),
    @SerializedName("article")
    ARTICLE("article"),
    @SerializedName("video")
    VIDEO("video"),
    @SerializedName("youtube_video")
    YOUTUBE_VIDEO("youtube_video"),
    @SerializedName("match")
    MATCH("match"),
    @SerializedName("match_video")
    MATCH_VIDEO("match_video"),
    @SerializedName("topic")
    TOPIC("topic"),
    @SerializedName("story")
    STORY("story"),
    @SerializedName("poll")
    POLL("poll"),
    @SerializedName("quiz")
    QUIZ("quiz"),
    @SerializedName("chat")
    CHAT("chat"),
    @SerializedName("premium")
    PREMIUM("premium"),
    @SerializedName("livestream")
    LIVESTREAM("livestream"),
    @SerializedName("horizontal_live")
    HORIZONTAL_LIVE("horizontal_live"),
    @SerializedName("stream_amg_video")
    STREAM_AMG_VIDEO("stream_amg_video"),
    @SerializedName("stream_amg_live")
    STREAM_AMG_LIVE("stream_amg_live"),
    @SerializedName("remote_resource")
    REMOTE_RESOURCE("remote_resource"),
    @SerializedName("man_of_the_match")
    MAN_OF_THE_MATCH("man_of_the_match"),
    @SerializedName("starting_11_leaderboards")
    STARTING_11_LEADERBOARDS("starting_11_leaderboards"),
    @SerializedName("score_predictor_revealed")
    SCORE_PREDICTOR_REVEALED("score_predictor_revealed"),
    @SerializedName("social")
    SOCIAL("social"),
    // The other navigate:// links' kinds (deeplink.ContentDeepLink), which MainActivity reads as a Type.
    @SerializedName("feed")
    FEED("feed"),
    @SerializedName("shop_product")
    SHOP_PRODUCT("shop_product"),
    @SerializedName("invite")
    INVITE("invite"),
    @SerializedName("events")
    EVENTS("events");

    /** The gender filter the feed screen puts on this type; null or ALL filters nothing. */
    var tag: FilterTag? = null

    companion object {
        /** The type of a feed filter item (its backend name); ALL for an unknown one. */
        @JvmStatic
        fun fromFilterItem(item: String): Type = entries.firstOrNull { it.strId == item } ?: ALL

        /** The types a premium feed asks for. */
        @JvmStatic
        fun getPremiumAvailableTypesSet(): Set<Type> =
            setOf(ARTICLE, VIDEO, LIVESTREAM, STREAM_AMG_VIDEO, STREAM_AMG_LIVE, YOUTUBE_VIDEO)
    }
}
