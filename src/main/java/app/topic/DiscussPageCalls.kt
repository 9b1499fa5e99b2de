package app.topic

import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.feed2.DiscussViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.ui.fragment.discuss.PagedDiscussFragment
import se.velrivik.pitch.utils.JuarezFlavor

// What the forum's page and its handlers call under their own names.

/** The page's forum view model ([DiscussPageFragment.model]). */
val DiscussPageFragment.discussViewModel: DiscussViewModel get() = model

/** The paged forum's view model, as its page listener reads it. */
val PagedDiscussFragment.discussModelLazy: Lazy<DiscussViewModel> get() = lazyOf(discussModel)

/**
 * A topic's menu item: edit opens the topic editor with the topic, delete asks first, report
 * reports the topic.
 */
fun DiscussPageFragment.onTopicMenuItemClick(item: MenuItem, topic: Feed?): Boolean {
    topic ?: return false
    when (item.itemId) {
        R.id.edit_topic -> findNavController().navigate(R.id.action_global_to_createTopic, bundleOf("topic" to topic))
        R.id.delete_topic -> AlertDialog.Builder(requireContext())
            .setMessage(R.string.delete_topic_confirmation)
            .setPositiveButton(R.string.delete, DeleteTopicClickListener(topic, this))
            .setNegativeButton(R.string.cancel, null)
            .show()
        R.id.report_topic -> discussViewModel.reportTopic(topic)
        else -> return false
    }
    return true
}

/** The articles of the forum's list. */
object ArticleFilter : (Feed) -> Boolean {
    override fun invoke(feed: Feed): Boolean = feed.type != Type.TOPIC
}

/** Rows are the same item when their keys are equal. */
internal class ItemsTheSameCheck(private val key: FeedIdAccessor) : (Feed) -> Any? {
    override fun invoke(feed: Feed): Any? = key.get(feed)
}

/** A row's content changed when the items differ; the change is the new item, whose key stays. */
internal class ContentsTheSameCheck(private val key: FeedIdAccessor) : (Feed, Feed) -> Any? {
    override fun invoke(old: Feed, new: Feed): Any? = if (key.get(old) == key.get(new) && old != new) new else null
}

/** The flavor itself, as the forum's page asks for the current one. */
operator fun JuarezFlavor.invoke(): JuarezFlavor = this

/** Whether the flavor's app is switched on (its state). */
val JuarezFlavor.isEnabled: Boolean get() = se.velrivik.pitch.utils.FlavorConfig.getState().enabled

/** The forum's topics list in its binding, as the forum's handlers read it. */
internal val androidx.databinding.ViewDataBinding.topicsList: se.velrivik.pitch.ui.custom.ElementsListView
    get() = (this as app.databinding.FragmentDiscussBinding).topicsList

/** The forum's app bar in its binding. */
internal val androidx.databinding.ViewDataBinding.appBar: com.google.android.material.appbar.AppBarLayout
    get() = (this as app.databinding.FragmentDiscussBinding).appBar

/** Whether the signed-in user is confirmed ([CurrentUser.isConfirmed]). */
internal val se.velrivik.pitch.model.CurrentUser.isConfirmed: Boolean get() = isConfirmed()

/** The forum's locally kept topics. */
internal val app.feed.ContentRepository.local: app.storage.ForumStorage get() = forumStorage

/** Lays the topics list out again and scrolls it to the top after its next layout ([ScrollOnLayoutListener]). */
typealias TopicsGlobalLayoutListener = ScrollOnLayoutListener
