package se.velrivik.pitch.model.entities.response

import androidx.lifecycle.MutableLiveData
import app.like.LikeModel
import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.model.CurrentUser
import java.util.Date

/**
 * A video of the club's feed (or a livestream) as the video screens show it: the feed item's fields
 * with the media details ([playlistUrl], [externalPlayerCode]) that its details request adds. Its
 * likes, liked and commented states are LiveData so the screen follows changes.
 */
data class Video(
    val id: Long = 0,
    val type: Type? = Type.VIDEO,
    val title: String? = null,
    @SerializedName("inserted_at") val insertedAt: Date? = null,
    @SerializedName("small_thumbnail_url") val smallThumbnailUrl: String? = null,
    @SerializedName("large_thumbnail_url") val largeThumbnailUrl: String? = null,
    @SerializedName("premium") val isPremium: Boolean = false,
    @SerializedName("paid") val isPaidContentType: Boolean = false,
    @SerializedName("owned") val isOwned: Boolean = false,
    @SerializedName("has_series") val hasSeries: Boolean = false,
    @SerializedName("socket_channel") val socketChannel: String? = null,
    @SerializedName("playlist_url") val playlistUrl: String? = null,
    @SerializedName("external_player_code") val externalPlayerCode: String? = null,
    val duration: Long = 0,
    @SerializedName("likes") val likesCount: Long = 0,
    @SerializedName("liked") val liked: Boolean = false,
    @SerializedName("commented") val commented: Boolean = false
) {
    @delegate:Transient
    val likes: MutableLiveData<Long> by lazy { MutableLiveData(likesCount) }

    @delegate:Transient
    val isLiked: MutableLiveData<Boolean> by lazy { MutableLiveData(liked) }

    @delegate:Transient
    val isCommented: MutableLiveData<Boolean> by lazy { MutableLiveData(commented) }

    /** The like state read from the likes store; setting it updates [isLiked] and [likes]. */
    @Transient
    var likeData: LikeModel? = null
        set(value) {
            field = value
            if (value != null) {
                isLiked.postValue(value.like)
                likes.postValue(value.likes)
            }
        }

    /**
     * Shares the video as the feed shares its items (by its kind and id, with its title and
     * picture); nothing happens without an activity.
     */
    fun onVideoShare(activity: android.app.Activity?) {
        activity ?: return
        val item = Feed(
            id = id, type = type ?: Type.VIDEO, titleText = title, insertedAt = insertedAt, isPremium = isPremium,
            paid = isPaidContentType, hasSeries = hasSeries, smallThumbnailUrl = smallThumbnailUrl,
            largeThumbnailUrl = largeThumbnailUrl
        )
        app.share.ShareHelper.startShare(
            activity, item, se.velrivik.pitch.model.entities.firebase.FirebaseEvents.SharedEventNames.VIDEO_SHARED
        )
    }

    /** Free videos, bought ones and, for premium users, premium ones. */
    fun canAccess(): Boolean =
        !isPremium || isOwned || CurrentUser.getCurrentUser()?.canAccessPremiumContent == true
}
