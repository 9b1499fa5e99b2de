package se.velrivik.pitch.model.entities.response

import androidx.lifecycle.MutableLiveData
import app.like.LikeModel
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A comment on a feed item ([ownerId], of [type]) or on a topic ([topicId]); [commentId] is the
 * comment it answers.
 * Its author, likes and loading state are LiveData, so the rows showing it follow changes;
 * they start from the values the backend sent.
 */
data class Comment(
    val id: Long = 0,
    val ownerId: Long = 0,
    val commentId: Long? = null,
    val topicId: Long? = null,
    val matchId: Long? = null,
    val requestId: Long? = null,
    val userId: Long? = null,
    val timestamp: Long? = null,
    val type: Type? = null,
    val text: String? = null,
    val publishedAt: Date? = null,
    val insertedAt: Date? = null,
    val image: String? = null,
    val isClubComment: Boolean? = null,
    val isFromAdmin: Boolean = false,
    val isPending: Boolean = false,
    @SerializedName("user") val author: User? = null,
    @SerializedName("likes") val likesCount: Long = 0,
    @SerializedName("liked") val isLiked: Boolean = false
) : java.io.Serializable {
    @delegate:Transient
    val user: MutableLiveData<User?> by lazy { MutableLiveData(author) }

    @delegate:Transient
    val likes: MutableLiveData<Long> by lazy { MutableLiveData(likesCount) }

    @delegate:Transient
    val liked: MutableLiveData<Boolean> by lazy { MutableLiveData(isLiked) }

    @delegate:Transient
    private val loading: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    fun isLoading(): MutableLiveData<Boolean> = loading

    /**
     * A comment read back by Java deserialization (with its feed item) is built again from its
     * fields, as the transient LiveData above are not read back.
     */
    private fun readResolve(): Any = copy()

    /** The name a comment row shows: the club's for a club comment, else its author's. */
    fun getCommentatorName(context: android.content.Context): String? =
        if (isClubComment == true) context.getString(se.velrivik.pitch.juarez.R.string.app_name)
        else user.value?.fullName

    /** The like state read from the likes store: sets [liked] and [likes]. */
    fun setLikeData(value: LikeModel?) {
        if (value != null) {
            liked.postValue(value.like)
            likes.postValue(value.likes)
        }
    }
}
