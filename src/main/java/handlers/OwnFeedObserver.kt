package handlers

import androidx.lifecycle.Observer
import app.databinding.ArticleDetailsBinding
import se.velrivik.pitch.juarez.R

/** The article's own author gets the edit and delete items in the toolbar; everyone else none. */
class OwnFeedObserver(private val binding: ArticleDetailsBinding) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        binding.toolbar.menu.clear()
        if (value) {
            binding.toolbar.inflateMenu(R.menu.article_details)
        }
    }
}
