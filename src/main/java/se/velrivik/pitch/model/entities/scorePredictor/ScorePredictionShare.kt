/*
 * Describes a match's score predictor as an item that can be shared. The getters derive its id and
 * deep link path from contentId. getBranchUniversalObject builds the share object from that same
 * path and the prediction share text.
 */
package se.velrivik.pitch.model.entities.scorePredictor

import android.content.Context
import app.share.ShareableItem
import app.share.defaultLinkTextSuffix
import io.branch.indexing.BranchUniversalObject.CONTENT_INDEX_MODE
import se.velrivik.pitch.juarez.R
import uu.a_2

/** Shares the score predictor of a match ([contentId]) under the club's API variant. */
class ScorePredictionShare(
    private val contentId: Long?,
    override val apiVariant: String?
) : ShareableItem {

    override val overrideLink: String?
        get() = null

    /**
     * A null contentId gives the text "null" here, since toString on a nullable Long yields it.
     */
    override val objectId: String
        get() = contentId.toString()

    override val contentType: String
        get() = "score_predictor"

    /**
     * Also used as the canonical identifier below; for example, contentId 42 gives
     * "score_predictor/42".
     */
    override val deeplinkPath: String
        get() = "score_predictor/$contentId"

    override val isBranchObjectPremium: Boolean
        get() = false

    override fun getLinkTextPrefix(context: Context): String? = context.getString(R.string.share_score_prediction_text)

    override fun getLinkTextSuffix(context: Context): String? = defaultLinkTextSuffix(context)

    override fun getBranchUniversalObject(context: Context, contentIndexMode: CONTENT_INDEX_MODE, localIndexMode: CONTENT_INDEX_MODE): a_2 =
        a_2().also { obj ->
            obj.setCanonicalIdentifier(deeplinkPath)
            // The title is the same string getLinkTextPrefix returns.
            obj.setTitle(context.getString(R.string.share_score_prediction_text))
            // Both index modes are passed on unchanged from the caller.
            obj.setContentIndexingMode(contentIndexMode)
            obj.setLocalIndexMode(localIndexMode)
        }
}
