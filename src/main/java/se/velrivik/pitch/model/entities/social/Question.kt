package se.velrivik.pitch.model.entities.social

import android.content.Context
import app.share.ShareExtraKey
import app.share.ShareableItem
import app.share.defaultExtras
import app.share.defaultLinkTextSuffix
import com.google.gson.annotations.SerializedName
import io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE
import uu.a_2
import java.util.Date

/**
 * A question of the social pages (a poll, a quiz, the man of the match vote), as the backend
 * returns it; serializable, as its kinds travel in navigation arguments.
 */
open class Question(
    @SerializedName("type") var type: QuestionType,
    @SerializedName("title") val title: String,
    @SerializedName("id") val id: Long,
    answered: Boolean,
    @SerializedName("author_id") val authorId: String?,
    @SerializedName("background_image") val backgroundImage: String?,
    @SerializedName("premium") val premium: Boolean,
    @SerializedName("team_id") val teamId: Long,
    @SerializedName("match_id") val matchId: Long?,
    @SerializedName("shared") var isShared: Boolean,
    @SerializedName("published_at") val publishedAt: Date?
) : QuestionBase(answered) {

    /** Identifies the question across kinds: ids are only unique within one kind. */
    val complexKey: String
        get() = "${type}_$id"

    /** The values of the share texts' placeholders; every question has the club's. */
    open fun getExtras(context: Context): MutableMap<ShareExtraKey, String?> = LinkedHashMap(defaultExtras(context))

    /** The text after a shared question's link: the flavor's, as for every shared item. */
    open fun getLinkTextSuffix(context: Context): String? = defaultLinkTextSuffix(context)
}

/** A question that can be shared: its link is its kind and id, its text its title. */
abstract class ShareableQuestion(
    type: QuestionType,
    title: String,
    id: Long,
    answered: Boolean,
    authorId: String?,
    backgroundImage: String?,
    premium: Boolean,
    teamId: Long,
    matchId: Long?,
    shared: Boolean,
    publishedAt: Date?
) : Question(type, title, id, answered, authorId, backgroundImage, premium, teamId, matchId, shared, publishedAt), ShareableItem {

    override val objectId: String
        get() = id.toString()

    override val overrideLink: String?
        get() = null

    override val contentType: String
        get() = type.name

    override val apiVariant: String?
        get() = null

    override val isBranchObjectPremium: Boolean
        get() = premium

    override val deeplinkPath: String
        get() = "${type.name}/$id"

    override fun getLinkTextPrefix(context: Context): String? = title

    override fun getLinkTextSuffix(context: Context): String? = defaultLinkTextSuffix(context)

    override fun getBranchUniversalObject(context: Context, contentIndexMode: CONTENT_INDEX_MODE, localIndexMode: CONTENT_INDEX_MODE): a_2 =
        a_2().also { obj ->
            obj.setCanonicalIdentifier(deeplinkPath)
            obj.setTitle(title)
            backgroundImage?.let { obj.setContentImageUrl(it) }
            obj.setContentIndexingMode(contentIndexMode)
            obj.setLocalIndexMode(localIndexMode)
        }
}
