package handlers

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The article details screen's arguments. The feed item's id comes under "articleId", the key
 * that FeedToArticleDetailsAction writes; a missing key reads as -1, which the screen takes as no
 * id.
 */
data class ArticleDetailsArgs(
    val feedId: Long = -1L,
    val showKeyboard: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleDetailsArgs = ArticleDetailsArgs(
            if (bundle.containsKey("articleId")) bundle.getLong("articleId") else -1L,
            if (bundle.containsKey("showKeyboard")) bundle.getBoolean("showKeyboard") else false
        )
    }
}
