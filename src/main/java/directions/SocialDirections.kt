package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.social.SocialPagerFragment

/** Opens the social screen (social) on a poll, a quiz or the discussion, at the given page. */
data class SocialDirections(
    val pollId: Long,
    val quizId: Long,
    val toDiscuss: Boolean,
    val pageType: SocialPagerFragment.SocialPageType,
) : NavDirections {

    override val actionId: Int = R.id.social

    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("pollId", pollId)
            putLong("quizId", quizId)
            putBoolean("toDiscuss", toDiscuss)
            putSerializable("pageType", pageType)
        }
}
