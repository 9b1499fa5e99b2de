package handlers

import android.content.DialogInterface
import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import app.databinding.TopicDetailsBinding
import app.state.ErrorState
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.fragment.TopicDetailsFragmentNew
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain
import androidx.navigation.fragment.NavHostFragment

// The observers, listeners and navigation arguments of the topic details screen (TopicDetailsFragmentNew; the
// older TopicDetailsFragment reads the arguments, the edit direction and the error observer under other names).

/**
 * The topic screen's arguments: the topic's id, the topic itself when the opener has it, and
 * whether the comment field takes the keyboard at once ("showKeyboard", a reply).
 */
data class GiftSubscriptionBase(
    val topicId: Long = -1L,
    val feed: Feed? = null,
    val enabled: Boolean = false
) : NavArgs {
    /** The topic itself, by the name the older topic screen (TopicDetailsFragment) reads it. */
    val topic: Feed? get() = feed

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftSubscriptionBase {
            bundle.setClassLoader(GiftSubscriptionBase::class.java.classLoader)
            return GiftSubscriptionBase(
                topicId = bundle.getLong("topicId", -1L),
                feed = bundle.get("feed") as? Feed,
                enabled = bundle.getBoolean("showKeyboard", false)
            )
        }
    }
}

/** To the topic editor with the topic to edit (null: a new topic). */
data class EditTopicDirection(val feed: Feed?) : NavDirections {
    override val actionId: Int get() = R.id.action_global_to_createTopic

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("topic", feed as? java.io.Serializable) }
}

/** A comment that failed to post or to like: its error message in a toast. */
class CommentErrorObserver(private val fragment: androidx.fragment.app.Fragment) : (ErrorState) -> Unit {
    override fun invoke(state: ErrorState) {
        val context = fragment.context ?: return
        val error = state.error ?: return
        showToastOnMain(android.widget.Toast.LENGTH_SHORT, context, getErrorMessage(context, error))
    }
}

/** While the topic loads, the comment field takes no input. */
class LoadingObserver(private val fragment: TopicDetailsFragmentNew) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (fragment.hasBinding) {
            fragment.binding.commentInput.isEnabled = !loading
        }
    }
}

/** The toolbar's topic menu: its owner may edit or delete the topic, everyone else report it. */
class OwnTopicObserver(private val binding: TopicDetailsBinding) : (Boolean) -> Unit {
    override fun invoke(isOwner: Boolean) {
        val menu = binding.toolbar.menu
        if (menu.findItem(R.id.report_topic) == null) {
            binding.toolbar.inflateMenu(R.menu.topic_details)
        }
        menu.findItem(R.id.edit_topic)?.isVisible = isOwner
        menu.findItem(R.id.delete_topic)?.isVisible = isOwner
        menu.findItem(R.id.report_topic)?.isVisible = !isOwner
    }
}

/** "Yes" to deleting the topic: it is deleted, then the screen closes. */
class DeleteConfirmClickListener(private val fragment: TopicDetailsFragmentNew) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewModel.deleteTopic {
            if (fragment.isAdded) NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
