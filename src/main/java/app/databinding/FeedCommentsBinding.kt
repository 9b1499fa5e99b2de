/*
 * Binds a feed card and its comment section by keeping one 64-bit mask of dirty flags. Each
 * setter, LiveData change or change in the included counters binding ORs in its own bit.
 * executeBindings then takes and clears that mask under the lock, derives values from the feed,
 * the comments switch and the login state, and writes only to the view groups whose mask bits are
 * set. invalidateAll sets a bit that is part of every mask, so the first pass writes everything.
 * Clicks and typing come back through numbered callbacks and are passed to the handler variables
 * set through setVariable.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.c0_2
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import java.util.Date
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.custom.CountdownTextView
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.WordsWatcher
import app.countdown.CountdownBindings
import app.drawables.DrawableUtils
import app.handlers.ActionHandler
import listeners.ItemClickHandler
import app.listeners.OnClickListener
import app.listeners.OnTextChangedListener
import app.recycler.ItemBinding
import app.text.TextBindings

/**
 * Receives the 14-slot array from mapBindings and gives the views at fixed slots to the base
 * class; a slot holding a view of another type fails here with ClassCastException, and only slots
 * 12 and 13 are cast to nullable types.
 */
class FeedCommentsBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FeedFragmentBinding(
    component,
    view,
    bindings[6] as MaterialButton,
    bindings[10] as RecyclerView,
    bindings[2] as MaterialCardView,
    bindings[12] as CountersBinding?,
    bindings[13] as View?,
    bindings[7] as View,
    bindings[4] as AppCompatTextView,
    bindings[0] as MaterialCardView,
    bindings[5] as CountdownTextView,
    bindings[3] as TextView,
    bindings[9] as MaterialButton
), OnTextChangedListener.Listener, OnClickListener.Listener {

    /**
     * Bits 1 to 32 mark the observed slots 0 to 5, bits 64 to 2048 the variables, and 4096 a full
     * invalidate; bits from 0x2000 up are only added to the local copy inside executeBindings to
     * steer derived branches. It holds -1 until invalidateAll in init sets it to 4096.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val wordsInput: AppCompatEditText

    @JvmField
    val emptyLabel: TextView

    /**
     * Each callback carries the id that comes back as sourceId: ids 1 to 3 are the click ids
     * handled in onCallbackClick, and 4 is the single text callback.
     */
    @JvmField
    val textChangedCallback: OnTextChangedListener

    @JvmField
    val cardClickCallback: OnClickListener

    @JvmField
    val commentClickCallback: OnClickListener

    @JvmField
    val allCommentsClickCallback: OnClickListener

    /**
     * mapBindings walks the inflated tree and fills 14 slots from tagged views, from the
     * included-layout table and from the id table below.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 14, INCLUDED_LAYOUTS, VIEWS_WITH_IDS)
    )

    init {
        // Clears the tags that mapBindings matched on; afterwards the root view carries this
        // binding under R.id.dataBinding.
        this.commentButton.tag = null
        this.commentsList.tag = null
        this.cardView.tag = null
        // Links the included counters binding to this one as its container.
        setContainedBinding(this.counters)
        this.commentsDivider.tag = null
        (bindings[1] as ConstraintLayout).tag = null
        this.wordsInput = bindings[11] as AppCompatEditText
        this.wordsInput.tag = null
        this.emptyLabel = bindings[8] as TextView
        this.emptyLabel.tag = null
        this.bodyText.tag = null
        this.rootCard.tag = null
        this.countdown.tag = null
        this.titleText.tag = null
        this.allCommentsButton.tag = null
        view.setTag(R.id.dataBinding, this)
        // listeners
        textChangedCallback = OnTextChangedListener(this, 4)
        cardClickCallback = OnClickListener(this, 1)
        commentClickCallback = OnClickListener(this, 2)
        allCommentsClickCallback = OnClickListener(this, 3)
        // Runs last so that every field and callback exists before the first rebind is requested;
        // the listeners are attached only when executeBindings sees bit 4096.
        invalidateAll()
    }

    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Gives the included counters the same owner, so its LiveData observers follow the same
        // lifecycle.
        counters.setLifecycleOwner(lifecycleOwner)
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 4096 is part of every mask checked in
            // executeBindings and alone forces a full pass.
            dirtyFlags = 4096
        }
        // The included counters are invalidated too, since it keeps its own dirty state.
        counters.invalidateAll()
        requestRebind()
    }

    /**
     * Returns false for an id this layout does not declare. A value of the wrong type, or null
     * passed for commentsEnabled, throws from the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            89 -> {
                this.feed = variable as Feed?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 64
                }
                notifyPropertyChanged(89)
                requestRebind()
            }
            32 -> {
                setCommentsEnabled(variable as Boolean)
            }
            13 -> {
                setWords(variable as LiveData<List<String>>?)
            }
            127 -> {
                setOnFeedClick(variable as ItemClickHandler<Feed>?)
            }
            154 -> {
                // Stored without setting a dirty bit or requesting a rebind.
                this.onCommentClick = variable as ItemClickHandler<Comment>?
            }
            30 -> {
                setComments(variable as ItemBinding<Comment>?)
            }
            171 -> {
                setOnFeedAction(variable as ActionHandler?)
            }
            else -> return false
        }
        return true
    }

    /**
     * Only field id 0, a change to the whole observed object, sets the bit. Any other id returns
     * false and schedules no rebind. The four handlers below follow the same rule, each with its
     * own bit.
     */
    fun onChangeCounters(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8
                }
                true
            }
            else -> false
        }
    }

    fun onChangeLoggedIn(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2
                }
                true
            }
            else -> false
        }
    }

    fun onChangeLatestComments(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4
                }
                true
            }
            else -> false
        }
    }

    fun onChangeText(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 32
                }
                true
            }
            else -> false
        }
    }

    fun onChangeTitle(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 16
                }
                true
            }
            else -> false
        }
    }

    // Marks the binding dirty when the observed field at localFieldId reports a change.
    override fun x(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        var changed = false
        // localFieldId is the observer slot: 0 words, 1 login state, 2 latest comments, 3 counters
        // binding, 4 title, 5 text; any other slot returns false.
        when (localFieldId) {
            0 -> {
                value as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1
                        changed = true
                    }
                }
                return changed
            }
            1 -> {
                value as LiveData<*>?
                return onChangeLoggedIn(fieldId)
            }
            2 -> {
                value as c0_2<*>?
                return onChangeLatestComments(fieldId)
            }
            3 -> {
                value as CountersBinding?
                return onChangeCounters(fieldId)
            }
            4 -> {
                value as c0_2<*>?
                return onChangeTitle(fieldId)
            }
            5 -> {
                value as c0_2<*>?
                return onChangeText(fieldId)
            }
        }
        return false
    }

    fun setWords(words: LiveData<List<String>>?) {
        // Moves the slot-0 observer to the new LiveData before storing it, so later emissions
        // reach x as slot 0 and set bit 1.
        updateLiveDataRegistration(0, words)
        this.words = words
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(13)
        requestRebind()
    }

    fun setComments(comments: ItemBinding<Comment>?) {
        this.comments = comments
        synchronized(this) {
            // Bit 1024 only drives setItemBinding on the comments list.
            dirtyFlags = dirtyFlags or 1024
        }
        notifyPropertyChanged(30)
        requestRebind()
    }

    fun setCommentsEnabled(commentsEnabled: Boolean) {
        this.commentsEnabled = commentsEnabled
        synchronized(this) {
            // Bit 128 feeds both the comments-disabled branch and the input-visibility branch.
            dirtyFlags = dirtyFlags or 128
        }
        notifyPropertyChanged(32)
        requestRebind()
    }

    fun setOnFeedClick(onFeedClick: ItemClickHandler<Feed>?) {
        this.onFeedClick = onFeedClick
        synchronized(this) {
            dirtyFlags = dirtyFlags or 256
        }
        notifyPropertyChanged(127)
        requestRebind()
    }

    fun setOnFeedAction(onFeedAction: ActionHandler?) {
        this.onFeedAction = onFeedAction
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2048
        }
        notifyPropertyChanged(171)
        requestRebind()
    }

    /**
     * All three click ids call onFeedClick with the current feed, which may be null; when no
     * handler is set the click does nothing.
     */
    override fun onCallbackClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val feed = this.feed
                val onClick = this.onFeedClick
                if (onClick != null) {
                    onClick.onItemClick(view, feed)
                }
            }
            2 -> {
                val feed = this.feed
                val onClick = this.onFeedClick
                if (onClick != null) {
                    onClick.onItemClick(view, feed)
                }
            }
            3 -> {
                val feed = this.feed
                val onClick = this.onFeedClick
                if (onClick != null) {
                    onClick.onItemClick(view, feed)
                }
            }
        }
    }

    /**
     * sourceId is not checked because there is only one text callback.
     */
    override fun onTextChanged(sourceId: Int, s: CharSequence?) {
        val feed = feed
        val onTextChanged = onFeedAction
        // The input is passed on, keyed by the feed id, only when both a feed and an action
        // handler are set.
        if (onTextChanged != null && feed != null) {
            onTextChanged.onInputChanged(feed.id, s)
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0.toLong()
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass; the local copy can then gain derived bits
        // without touching the field.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val feed = this.feed
        val commentsEnabled = this.commentsEnabled
        val words = this.words
        val comments = this.comments
        var latestComments: LiveData<*>?
        val commentIcon: Drawable?
        val title: String?
        val text: String?
        val insertedAt: Date?
        var latestCommentList: List<*>?
        if (dirtyFlags and 0x1074L != 0.toLong()) {
            if (dirtyFlags and 0x1044L != 0.toLong()) {
                latestComments = if (feed != null) feed.latestComments else null
                // Re-registers slot 2 on each feed change, so the list observer follows the
                // current feed's LiveData and drops the old one.
                updateLiveDataRegistration(2, latestComments)
                latestCommentList = if (latestComments != null) latestComments.value as List<*>? else null
            } else {
                latestComments = null
                latestCommentList = null
            }
            val feedChanged = dirtyFlags and 0x1040L
            if (feedChanged != 0.toLong()) {
                val commented: Boolean
                if (feed != null) {
                    insertedAt = feed.insertedAt
                    commented = feed.commented
                } else {
                    insertedAt = null
                    commented = false
                }
                if (feedChanged != 0.toLong()) {
                    // Records which icon branch was taken; a null feed counts as not commented and
                    // gets the outline icon.
                    dirtyFlags = if (commented) dirtyFlags or 65536 else dirtyFlags or 32768
                }
                commentIcon = DrawableUtils.getDrawable(
                    this.commentButton.context,
                    if (commented) R.drawable.ic_comment else R.drawable.ic_comment_outline
                )
            } else {
                commentIcon = null
                insertedAt = null
            }
            if (dirtyFlags and 0x1050L != 0.toLong()) {
                val titleData: LiveData<*>? = if (feed != null) feed.title else null
                updateLiveDataRegistration(4, titleData)
                title = if (titleData != null) titleData.value as String? else null
            } else {
                title = null
            }
            // Like the title, the text LiveData is re-observed in its own slot whenever the feed
            // changes.
            if (dirtyFlags and 0x1060L != 0.toLong()) {
                val textData: LiveData<*>? = if (feed != null) feed.text else null
                updateLiveDataRegistration(5, textData)
                text = if (textData != null) textData.value as String? else null
            } else {
                text = null
            }
        } else {
            latestComments = null
            commentIcon = null
            title = null
            text = null
            insertedAt = null
            latestCommentList = null
        }
        val commentsDisabled: Boolean
        // Example: with comments off, the local mask gains 0x20000 and 0x4000, which later hides
        // the input and forces isEmptyGuide to true; with comments on it gains 0x40000 and 0x2000,
        // which lets the login lookup and the empty-list check run.
        if (dirtyFlags and 0x10c6L != 0.toLong()) {
            if (dirtyFlags and 0x1082L != 0.toLong()) {
                dirtyFlags = if (commentsEnabled) dirtyFlags or 0x40000L else dirtyFlags or 0x20000L
            }
            val disabledChanged = dirtyFlags and 0x10c4L
            if (disabledChanged != 0.toLong()) {
                commentsDisabled = !commentsEnabled
                if (disabledChanged != 0.toLong()) {
                    dirtyFlags = if (commentsDisabled) dirtyFlags or 0x4000L else dirtyFlags or 0x2000L
                }
            } else {
                commentsDisabled = false
            }
        } else {
            commentsDisabled = false
        }
        // The word list is read only when the words change or on invalidate.
        val wordList = if (dirtyFlags and 0x1001L != 0.toLong() && words != null) {
            words.value
        } else null
        var isEmptyGuide: Boolean
        // Runs only in the comments-on branch and re-reads the latest list. An empty list hides
        // the views, while a null list counts as not empty. Example: enabled with [] gives true;
        // enabled with null gives false.
        if (dirtyFlags and 0x2000L != 0.toLong()) {
            if (feed != null) {
                latestComments = feed.latestComments
            }
            updateLiveDataRegistration(2, latestComments)
            if (latestComments != null) {
                latestCommentList = latestComments.value as List<*>?
            }
            isEmptyGuide = if (latestCommentList != null) {
                latestCommentList.isEmpty()
            } else false
        } else {
            isEmptyGuide = false
        }
        var currentUserIsLoggedIn: Boolean
        // The login LiveData is observed in slot 1 only while comments are on; safeUnbox turns a
        // null value into false.
        if (dirtyFlags and 0x40000L != 0.toLong()) {
            val isLoggedIn: LiveData<*>? = CurrentUser.isLoggedIn
            updateLiveDataRegistration(1, isLoggedIn)
            currentUserIsLoggedIn = ViewDataBinding.safeUnbox(if (isLoggedIn != null) isLoggedIn.value as Boolean? else null)
        } else {
            currentUserIsLoggedIn = false
        }
        // After this, isEmptyGuide is true when comments are off or the latest list is empty.
        if (dirtyFlags and 0x10c4L != 0.toLong()) {
            if (commentsDisabled) {
                isEmptyGuide = true
            }
        } else {
            isEmptyGuide = false
        }
        val inputChanged = dirtyFlags and 0x1082L
        val inputVisibility: Int
        // The input is VISIBLE (0) only when comments are on and the user is logged in, otherwise
        // GONE (8). Example: enabled and logged out gives 8.
        if (inputChanged != 0.toLong()) {
            if (!commentsEnabled) {
                currentUserIsLoggedIn = false
            }
            if (inputChanged != 0.toLong()) {
                dirtyFlags = if (currentUserIsLoggedIn) dirtyFlags or 1048576 else dirtyFlags or 524288
            }
            inputVisibility = if (!currentUserIsLoggedIn) 8 else 0
        } else {
            inputVisibility = 0
        }

        // One-time wiring that runs only on the pass after invalidateAll.
        if (dirtyFlags and 0x1000L != 0.toLong()) {
            this.commentButton.setOnClickListener(commentClickCallback)
            this.commentsList.setHasFixedSize(false)
            this.cardView.setOnClickListener(cardClickCallback)
            BindingAdapters.setUpEditText(this.wordsInput)
            BindingAdapters.setOnTextChanged(this.wordsInput, textChangedCallback)
            this.allCommentsButton.setOnClickListener(allCommentsClickCallback)
        }
        if (dirtyFlags and 0x1040L != 0.toLong()) {
            this.commentButton.icon = commentIcon
            // The counters get the new feed here, and counters are flushed at the end of this
            // pass.
            this.counters.setFeed(feed)
            CountdownBindings.setDate(this.countdown, insertedAt, null)
        }
        if (dirtyFlags and 0x1400L != 0.toLong()) {
            BindingAdapters.setItemBinding(this.commentsList, comments)
        }
        if (dirtyFlags and 0x1044L != 0.toLong()) {
            BindingAdapters.setItems(this.commentsList, latestCommentList)
        }
        if (dirtyFlags and 0x10c4L != 0.toLong()) {
            BindingAdapters.setGone(this.commentsDivider, isEmptyGuide)
            BindingAdapters.setGone(this.emptyLabel, isEmptyGuide)
            BindingAdapters.setGone(this.allCommentsButton, isEmptyGuide)
        }
        if (dirtyFlags and 0x1082L != 0.toLong()) {
            this.wordsInput.visibility = inputVisibility
        }
        if (dirtyFlags and 0x1001L != 0.toLong()) {
            val wordsInput = this.wordsInput
            // Removes the watcher stored in the view tag before adding the new one, so repeated
            // word updates do not stack watchers. The new watcher runs once on the current text,
            // so the new list applies without waiting for typing.
            val wordsWatcher = wordsInput.getTag(R.id.tag_words_watcher) as? TextWatcher
            if (wordsWatcher != null) {
                wordsInput.removeTextChangedListener(wordsWatcher)
            }
            val newWordsWatcher = WordsWatcher(wordsInput, wordList)
            wordsInput.addTextChangedListener(newWordsWatcher)
            wordsInput.setTag(R.id.tag_words_watcher, newWordsWatcher)
            newWordsWatcher.afterTextChanged(wordsInput.text)
        }
        if (dirtyFlags and 0x1060L != 0.toLong()) {
            BindingAdapters.setFormattedText(this.bodyText, text, false)
        }
        if (dirtyFlags and 0x1050L != 0.toLong()) {
            TextBindings.setText(this.titleText, title)
        }
        // The included counters are flushed on every pass, whether or not bit 8 was set.
        counters.executePendingBindings()
    }

    /**
     * Reports pending work if this binding has any dirty bits or the included counters still has
     * some.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0.toLong()) {
                return true
            }
        }
        if (!counters.hasPendingBindings()) {
            return false
        }
        return true
    }

    companion object {
        /**
         * Sized to match the 14 slots that mapBindings fills.
         */
        @JvmField
        val INCLUDED_LAYOUTS = ViewDataBinding.IncludedLayouts(14)

        init {
            INCLUDED_LAYOUTS.a(
                1,
                intArrayOf(12),
                intArrayOf(R.layout.include_counters_container),
                arrayOf("include_counters_container")
            )
        }

        /**
         * Maps the divider id to slot 13, so that view is found by id rather than by tag.
         */
        @JvmField
        val VIEWS_WITH_IDS = SparseIntArray()
            .also { it.put(io.intercom.android.R.id.divider, 13) }
    }

}
