package app.ui.handlers

import android.view.View
import app.databinding.CreateTopicBinding

/** Shows the topic editor's warning while the title or text holds a word that is not allowed. */
class TopicErrorTextUpdater(private val binding: CreateTopicBinding) : (Any?) -> Unit {
    override fun invoke(hasBadWords: Any?) {
        binding.warningText.visibility = if (hasBadWords == true) View.VISIBLE else View.GONE
    }
}
