package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The remote resource screen's argument; a missing "articleId" reads as -1, no article.
 */
data class RemoteResourceFragmentArgs(
    val articleId: Long = -1L
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RemoteResourceFragmentArgs = RemoteResourceFragmentArgs(
            if (bundle.containsKey("articleId")) bundle.getLong("articleId") else -1L
        )
    }
}
