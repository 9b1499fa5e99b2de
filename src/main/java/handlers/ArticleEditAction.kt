package handlers

import android.os.Bundle
import navigation.NavigationAction
import se.velrivik.pitch.juarez.R

/** Opens the article editor ([se.velrivik.pitch.ui.fragment.ManageArticleFragment]) on the article [articleId]. */
data class ArticleEditAction(private val articleId: Long) : NavigationAction {
    override val actionId: Int
        get() = R.id.action_articleDetails_to_manageArticle

    override fun toBundle() = Bundle().apply {
        putLong("articleId", articleId)
    }
}
