package app.color

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.comments.paging.QuestionFactory.QuestionFilter
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.social.SocialFragment

/**
 * The social page's filter menu: the chosen question type filters both question lists, which load
 * again from their first page.
 */
class SocialMenuItemListener(private val fragment: SocialFragment) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val filter = when (item.itemId) {
            R.id.all -> QuestionFilter.ALL
            R.id.polls -> QuestionFilter.POLL
            R.id.quizzes -> QuestionFilter.QUIZ
            else -> return false
        }
        item.isChecked = true
        with(fragment.viewModel) {
            listOf(unansweredFactory, answeredFactory).forEach { factory ->
                factory.filter.onNext(filter)
                factory.reset()
            }
        }
        return true
    }
}
