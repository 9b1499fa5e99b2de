package se.velrivik.pitch.model.entities.response

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.like.LikeModel
import app.share.ShareableItem
import app.share.defaultLinkTextSuffix
import com.google.gson.annotations.SerializedName
import io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE
import se.velrivik.pitch.model.CurrentUser
import java.util.Date
import uu.a_2

/**
 * An item of the club's feed (article, video, topic, match, ...), of [type], as the backend
 * returns it. Its title, text, likes, comment and view counts and latest comments are LiveData,
 * so the rows and pages showing it follow changes; they start from the values the backend sent.
 * It is shared by its kind and id, as the app's deep links name it.
 * It goes to the topic editor as its navigation argument (Serializable).
 */
data class Feed(
    val id: Long = 0,
    val type: Type = Type.ARTICLE,
    @SerializedName("title") val titleText: String? = null,
    @SerializedName("text") val bodyText: String? = null,
    val user: User? = null,
    @SerializedName("inserted_at") val insertedAt: Date? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("premium") val isPremium: Boolean = false,
    val paid: Boolean = false,
    @SerializedName("is_new") val isNew: Boolean = false,
    @SerializedName("has_series") val hasSeries: Boolean = false,
    @SerializedName("series_label") val seriesLabel: String? = null,
    val live: Boolean? = null,
    val commented: Boolean = false,
    @SerializedName("small_thumbnail_url") val smallThumbnailUrl: String? = null,
    @SerializedName("large_thumbnail_url") val largeThumbnailUrl: String? = null,
    @SerializedName("duration_text") val durationText: String? = null,
    @SerializedName("likes") val likesCount: Long = 0,
    @SerializedName("liked") val isLiked: Boolean = false,
    @SerializedName("comments_count") val commentCount: Long = 0,
    @SerializedName("views") val viewCount: Long = 0,
    @SerializedName("latest_comments") val mLatestComments: List<Comment>? = null,
    @SerializedName("images") val imageList: List<ImageDescription>? = null,
    /** Where a remote resource entry's page is (its address after the backend's redirect); the feed detail page loads it. */
    @SerializedName("redirected_url") val redirectedUrl: String? = null
) : ShareableItem, se.velrivik.pitch.model.entities.CountersContainer, java.io.Serializable {
    @delegate:Transient
    val title: LiveData<String?> by lazy { MutableLiveData(titleText) }

    /** The entry's page, which the feed actions' web view loads: its address after the backend's redirect. */
    val url: String?
        get() = redirectedUrl

    @delegate:Transient
    val text: LiveData<String?> by lazy { MutableLiveData(bodyText) }

    @delegate:Transient
    override val likes: MutableLiveData<Long> by lazy { MutableLiveData(likesCount) }

    @delegate:Transient
    val liked: MutableLiveData<Boolean> by lazy { MutableLiveData(isLiked) }

    @delegate:Transient
    override val commentsCount: MutableLiveData<Long> by lazy { MutableLiveData(commentCount) }

    @delegate:Transient
    val views: MutableLiveData<Long> by lazy { MutableLiveData(viewCount) }

    @delegate:Transient
    val latestComments: MutableLiveData<List<Comment>?> by lazy { MutableLiveData(mLatestComments) }

    /** The item's images, as its article card shows the first. */
    @delegate:Transient
    val images: MutableLiveData<List<ImageDescription>?> by lazy { MutableLiveData(imageList) }

    /**
     * An item read back by Java deserialization (a navigation argument restored after process death)
     * is built again from its fields, as the transient LiveData above are not read back.
     */
    private fun readResolve(): Any = copy()

    /** Flips the like state, and the like count with it. */
    fun toggleLike() {
        val wasLiked = liked.value == true
        val count = likes.value ?: 0
        liked.postValue(!wasLiked)
        likes.postValue(if (wasLiked) maxOf(count - 1, 0) else count + 1)
    }

    /** The like state read from the likes store; setting it updates [liked] and [likes]. */
    @Transient
    var likeData: LikeModel? = null
        set(value) {
            field = value
            if (value != null) {
                liked.postValue(value.like)
                likes.postValue(value.likes)
            }
        }

    @JvmName("applyLikeData")
    fun setLikeData(value: LikeModel?) {
        likeData = value
    }

    /** Free items, paid ones and, for premium users, premium ones. */
    fun canAccess(): Boolean =
        !isPremium || paid || CurrentUser.getCurrentUser()?.canAccessPremiumContent == true

    /** This item as the video screens take it. */
    fun toVideo() = Video(
        id = id, type = type, title = titleText, insertedAt = insertedAt, smallThumbnailUrl = smallThumbnailUrl,
        largeThumbnailUrl = largeThumbnailUrl, isPremium = isPremium, isPaidContentType = paid,
        hasSeries = hasSeries, likesCount = likes.value ?: likesCount, liked = liked.value ?: isLiked,
        commented = commented
    )

    override val objectId: String
        get() = id.toString()

    override val overrideLink: String?
        get() = null

    override val contentType: String
        get() = type.name

    override val apiVariant: String?
        get() = null

    override val isBranchObjectPremium: Boolean
        get() = isPremium

    override val deeplinkPath: String
        get() = "${type.name}/$id"

    /** Shares this video from [activity] (a link to it); nothing happens without an activity. */
    fun onVideoShare(activity: android.app.Activity?) {
        if (activity != null) {
            app.share.ShareHelper.startShare(activity, this, se.velrivik.pitch.model.entities.firebase.FirebaseEvents.SharedEventNames.VIDEO_SHARED)
        }
    }

    override fun getLinkTextPrefix(context: Context): String? = titleText

    override fun getLinkTextSuffix(context: Context): String? = defaultLinkTextSuffix(context)

    override fun getBranchUniversalObject(context: Context, contentIndexMode: CONTENT_INDEX_MODE, localIndexMode: CONTENT_INDEX_MODE): a_2 =
        a_2().also { obj ->
            obj.setCanonicalIdentifier(deeplinkPath)
            titleText?.let { obj.setTitle(it) }
            largeThumbnailUrl?.let { obj.setContentImageUrl(it) }
            obj.setContentIndexingMode(contentIndexMode)
            obj.setLocalIndexMode(localIndexMode)
        }
}
