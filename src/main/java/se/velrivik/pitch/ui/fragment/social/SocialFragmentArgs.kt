/*
 * Holds the social screen's navigation arguments and rebuilds them from a Bundle. Each key is read
 * only if present; otherwise the value falls back to the same default the constructor uses (-1 for
 * both ids, false, UNANSWERED).
 */
package se.velrivik.pitch.ui.fragment.social

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SocialFragmentArgs(
    val pollId: Long = -1,
    val quizId: Long = -1,
    val toDiscuss: Boolean = false,
    val pageType: SocialPagerFragment.SocialPageType = SocialPagerFragment.SocialPageType.UNANSWERED
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialFragmentArgs {
            var _pollId: Long = -1
            var _quizId: Long = -1
            var _toDiscuss: Boolean = false
            val _pageType: SocialPagerFragment.SocialPageType?
            bundle.setClassLoader(SocialFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("pollId")) {
                _pollId = bundle.getLong("pollId")
            }
            if (bundle.containsKey("quizId")) {
                _quizId = bundle.getLong("quizId")
            }
            if (bundle.containsKey("toDiscuss")) {
                _toDiscuss = bundle.getBoolean("toDiscuss")
            }
            if (bundle.containsKey("pageType")) {
                // A Kotlin enum always extends java.lang.Enum, which implements Serializable, so
                // for this type the check passes and the exception branch is not reached.
                if (Parcelable::class.java.isAssignableFrom(SocialPagerFragment.SocialPageType::class.java) || Serializable::class.java.isAssignableFrom(SocialPagerFragment.SocialPageType::class.java)) {
                    // A key that is present but holds null is rejected rather than replaced by the
                    // default.
                    _pageType = bundle.get("pageType") as SocialPagerFragment.SocialPageType?
                    if (_pageType == null) {
                        throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SocialPagerFragment.SocialPageType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives UNANSWERED, the same default as the constructor.
                _pageType = SocialPagerFragment.SocialPageType.UNANSWERED
            }
            return SocialFragmentArgs(_pollId, _quizId, _toDiscuss, _pageType)
        }
    }
}
