package handlers

import android.content.DialogInterface
import se.velrivik.pitch.ui.fragment.ArticleDetailsFragment

/** The yes of the article screen's delete dialog: deletes the shown article; the screen closes once it is gone. */
class DeleteArticleListener(private val fragment: ArticleDetailsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.getViewModel().deleteArticle()
    }
}
