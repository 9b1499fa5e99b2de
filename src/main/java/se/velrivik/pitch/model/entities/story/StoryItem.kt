package se.velrivik.pitch.model.entities.story

import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.model.entities.response.User

/**
 * One item (picture, video or livestream) of a [StoryCollection], as the backend returns it. Its
 * likes, liked state, views, comment count and live state are LiveData, so the story screen follows
 * changes; they start from the values the backend sent.
 */
data class StoryItem(
    val id: Long = 0,
    val type: StoryType = StoryType.STORY,
    @SerializedName("collection_id") val collectionId: Long = 0,
    @SerializedName("can_access") val canAccess: Boolean = true,
    @SerializedName("live") val mLive: Boolean = false,
    @SerializedName("socket_channel") val socketChannel: String? = null,
    @SerializedName("small_thumbnail_url") val smallThumbnailUrl: String? = null,
    @SerializedName("large_thumbnail_url") val largeThumbnailUrl: String? = null,
    @SerializedName("playlist_url") val playlistUrl: String? = null,
    @SerializedName("promo_link") val promoLink: String? = null,
    @SerializedName("promo_title") val promoTitle: String? = null,
    @SerializedName("promo_subtitle") val promoSubtitle: String? = null,
    @SerializedName("watched") val watched: Boolean = false,
    @SerializedName("likes") val likesCount: Long = 0,
    @SerializedName("liked") var mLiked: Boolean = false,
    @SerializedName("views") val viewCount: Long = 0,
    @SerializedName("comments_count") val commentCount: Long = 0,
    val user: User? = null,
    @Transient val collection: StoryCollection? = null
) {
    val objectId: String
        get() = id.toString()

    /** The media to play: the playlist URL while the user can access the item, else null. */
    val availablePlaylistUrl: String? get() = if (canAccess) playlistUrl else null

    @delegate:Transient
    val likes: MutableLiveData<Long> by lazy { MutableLiveData(likesCount) }

    @delegate:Transient
    val liked: MutableLiveData<Boolean> by lazy { MutableLiveData(mLiked) }

    @delegate:Transient
    val views: MutableLiveData<Long> by lazy { MutableLiveData(viewCount) }

    @delegate:Transient
    val commentsCount: MutableLiveData<Long> by lazy { MutableLiveData(commentCount) }

    @delegate:Transient
    val live: MutableLiveData<Boolean> by lazy { MutableLiveData(mLive) }

    // The collection refers back to its items; leaving it out keeps equals, hashCode and toString
    // from going round in circles.
    override fun equals(other: Any?): Boolean =
        other is StoryItem && other.id == id && other.type == type && other.collectionId == collectionId &&
            other.canAccess == canAccess && other.mLive == mLive && other.watched == watched &&
            other.promoLink == promoLink && other.smallThumbnailUrl == smallThumbnailUrl

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "StoryItem(id=$id, type=$type, collectionId=$collectionId)"
}
