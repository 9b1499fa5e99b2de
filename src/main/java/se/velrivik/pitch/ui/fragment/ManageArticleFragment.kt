package se.velrivik.pitch.ui.fragment

import adapters.ItemBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import app.databinding.ManageArticleBinding
import app.viewmodel.ManageArticleViewModel
import listeners.ItemClickListener
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment

/**
 * Writes a new article or edits one (the "articleId" argument; none or a negative id is a new
 * article): its title, its description and its images, which are picked from the device.
 */
class ManageArticleFragment : BaseBindingFragment<ManageArticleBinding>(R.layout.fragment_manage_article) {

    val viewModel: ManageArticleViewModel by viewModels()

    /** The edited article's id; negative for a new article. */
    val articleId: Long get() = arguments?.getLong("articleId", -1L) ?: -1L

    /** The pages of the pager: each image (its url), whose button takes it out of the article. */
    @JvmField
    val pagesItemBinding: ItemBinding<String> = PageBinding(ItemClickListener<String> { url -> viewModel.removePage(url) })

    override fun onBindingCreated(binding: ManageArticleBinding, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            viewModel.loadArticle(articleId)
        }
        // The toolbar's save item saves the article; once it is saved, the editor closes.
        binding.toolbar.inflateMenu(R.menu.manage_article)
        binding.toolbar.menu.findItem(R.id.save)?.setOnMenuItemClickListener(app.ui.handlers.ArticleSaveMenuClickListener(this))
        se.velrivik.pitch.utils.observeOnFragment(viewModel.articleSaved, this) {
            parentFragmentManager.setFragmentResult("articleSaved", Bundle()) // the article screen loads the saved article
            findNavController().navigateUp()
        }
    }

    /** Asks for the permissions and hands the answer to [callback] (right away when all are granted). */
    fun checkAndRequestPermissions(permissions: Array<String>, callback: (RequestPermissionsResult) -> Unit) =
        requestPermissionsIfNeeded(permissions, callback)

    /** Opens the device's image picker; the picked image becomes the article's last page. */
    fun pickImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        launchForResult(PICK_IMAGE_REQUEST, intent) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { viewModel.addPage(it.toString()) }
            }
        }
    }

    /** An image page (item_manage_article_image): the url as its item, [removeListener] on its button. */
    private class PageBinding(removeListener: ItemClickListener<String>) : ItemBinding<String> {
        private val extras = SparseArray<Any?>().apply { put(138, removeListener) }

        override fun getLayoutResId(): Int = R.layout.item_manage_article_image
        override fun getItemVariableId(): Int = 89
        override fun getPositionVariableId(): Int = 0
        override fun getItemCountVariableId(): Int = 0
        override fun getLifecycleOwner(): LifecycleOwner? = null
        override fun getExtras(): SparseArray<*> = extras
        override fun getDiffCallback(): DiffUtil.ItemCallback<*>? = null
        override fun canHandle(item: Any?): Boolean = item is String
        override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {}
        override fun setupClickListeners(itemView: View?, item: Any?) {}
    }

    private companion object {
        const val PICK_IMAGE_REQUEST = 4301
    }
}
