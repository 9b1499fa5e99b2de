/*
 * Builds the screen for writing a new discussion topic or editing one passed in through navigation
 * arguments. The title and body inputs are combined with the view model's bad-word list to produce
 * error state. That state updates the error text and, together with the raw inputs and the view
 * model's creating flag, decides whether the post menu item is enabled. Saving starts from the
 * menu click listener. From onCreate until onDestroy the fragment listens on the view model's feed
 * and error subjects, going back on success and showing a dialog on failure.
 */
package se.velrivik.pitch.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.CreateTopicBinding
import app.feed2.DiscussViewModel
import app.ui.handlers.BadWordsCheckCombiner
import app.ui.handlers.CreateTopicMenuClickListener
import app.ui.handlers.MenuItemEnabler
import app.ui.handlers.TopicErrorTextUpdater
import com.google.android.gms.internal.ads.ps_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.DismissDialogClickListener
import se.velrivik.pitch.utils.applySchedulers
import se.velrivik.pitch.utils.focusWithKeyboard
import se.velrivik.pitch.utils.getClassTag
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.getErrorTitle
import se.velrivik.pitch.utils.observeOnFragment

class CreateTopicFragment :
    BaseBindingFragment<ViewDataBinding>(R.layout.fragment_create_topic) {
    /**
     * Scoped to the activity, so this fragment shares one instance with the other fragments of
     * that activity; the first access throws if the fragment is not attached.
     */
    val viewModel: DiscussViewModel by lazy { ViewModelProvider(activity!!).get(DiscussViewModel::class.java) }

    private val disposables = CompositeDisposable()

    override fun onBindingCreated(binding: ViewDataBinding, savedInstance: Bundle?) {
        binding as CreateTopicBinding
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // Null when there are no arguments, which puts the screen in create mode; a non-null topic
        // switches the toolbar title to edit mode and pre-fills both inputs.
        val topicToEdit: Feed? =
            arguments?.let { DiscussFragmentArgs.fromBundle(it).topic }

        var item = binding.toolbar.menu.findItem(R.id.post)
        val spans = arrayOf<Any>(BackgroundColorSpan(Color.RED), ForegroundColorSpan(Color.WHITE))

        binding.toolbar.setTitle(if (topicToEdit == null) R.string.create_topic else R.string.edit_topic)
        var title = topicToEdit?.title?.value
        binding.titleInput.setText(title)
        var text = topicToEdit?.text?.value
        binding.bodyInput.setText(text)

        binding.titleInput.focusWithKeyboard()
        item.setOnMenuItemClickListener(
            CreateTopicMenuClickListener(topicToEdit, this, binding)
        )

        // Checks both inputs against the bad words; shared because it also feeds the post button state
        val errors = Observable.combineLatest(
            binding.titleInput.textChanges().skipInitialValue(),
            binding.bodyInput.textChanges().skipInitialValue(),
            viewModel.badWords.toObservable(),
            BadWordsCheckCombiner<CharSequence, CharSequence, List<String>, Boolean>(spans)
        ).share()
        errors.applySchedulers().observeOnFragment(this, TopicErrorTextUpdater(binding))

        // These inputs keep their initial value, unlike the error stream. Even so, combineLatest
        // emits only after every source has emitted once, so the menu item state is not pushed
        // until both inputs have changed at least once and the bad-word list has arrived.
        val postBlocked = Observable.combineLatest(
            binding.titleInput.textChanges(),
            binding.bodyInput.textChanges(),
            errors,
            viewModel.isTopicCreatingObservable,
            ps_2()
        )
        postBlocked.applySchedulers().observeOnFragment(this, MenuItemEnabler(item))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onTopicSaved: (Feed) -> Unit = {
            findNavController().popBackStack()
        }
        // The subscription is held by this fragment and disposed when it is destroyed.
        disposables.add(
            viewModel.feedSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe { onTopicSaved(it) }
        )

        // Runs on the main thread. The dialog is built only while the fragment still has a
        // context; otherwise the error is only logged.
        val onError: (Throwable) -> Unit = { t ->
            getClassTag().logger.log("Error creating topic: " + t.message, t)
            val ctx = context
            if (ctx != null) {
                val title = ctx.getErrorTitle(t)
                val message = ctx.getErrorMessage(t)
                val okButtonText: String? = getString(R.string.ok)
                MaterialAlertDialogBuilder(ctx).apply {
                    setTitle(title)
                    setMessage(message)
                    setPositiveButton(okButtonText ?: ctx.getString(R.string.close),
                        DismissDialogClickListener.instance)
                }.show()
            }
        }
        disposables.add(
            viewModel.errorSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe { onError(it) }
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_ID = 0
    }

}
