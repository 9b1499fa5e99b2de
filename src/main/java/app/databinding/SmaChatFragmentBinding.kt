/*
 * Binds a chat screen layout to an SMAChatFragment. The fragment's chat view model supplies
 * contact, reactions and events LiveData, which feed the avatar, the title, the message list and
 * an included view_state layout. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits and updates only the views whose
 * inputs changed: bits 1, 2 and 4 stand for the contact, reactions and events LiveData, 8 for the
 * fragment variable and 16 for a full invalidation. The two header buttons route through onClick
 * with source ids 1 and 2, and the included binding shares the lifecycle owner and is flushed at
 * the end of every pass.
 */
package app.databinding

import adapters.TextBindings
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.chat.BaseChatFragment
import app.chat.OnboardingChatViewModel
import chatevents.ChatAnalyticsEvent
import content.ContentState
import de.hdodenhof.circleimageview.CircleImageView
import decoration.ChatMessageDecorator
import drawables.DrawableResources
import events.AnalyticsEvent
import app.listeners.ClickListener
import navigation.FragmentNavigation
import profile.ProfileState
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.chat.response.ChatStep
import se.velrivik.pitch.ui.fragment.chat.SMAChatFragment
import se.velrivik.pitch.utils.BindingAdapters

/**
 * Slots in the bindings array come from mapBindings: 0 is the root FrameLayout, 5 the container of
 * the included layout, 7 the included ViewStateBinding, and 8 to 11 the ids listed in VIEWS; the
 * superclass receives slots 11, 2, 1, 6, 4 and 3.
 */
class SmaChatFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ChatFragmentBinding(bindingComponent, root, bindings[11] as FrameLayout?, bindings[2] as CircleImageView?, bindings[1] as AppCompatImageButton?, bindings[6] as RecyclerView?, bindings[4] as AppCompatImageView?, bindings[3] as AppCompatTextView?), ClickListener.ClickHandler {
    val rootLayout: FrameLayout
    val viewStateBinding: ViewStateBinding
    val feedClickListener: ClickListener
    val backClickListener: ClickListener
    /**
     * Starts with every bit set, but the init block's invalidateAll replaces it with 16 before any
     * binding pass runs.
     */
    var mDirtyFlags = (-1).toLong()
    /**
     * Scans the inflated view tree into 12 slots using INCLUDES and VIEWS, then hands the array to
     * the primary constructor.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDES, VIEWS))

    /**
     * Passes the owner on to the included binding so its LiveData observers follow the same
     * lifecycle as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        viewStateBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun executeBindings() {
        var contactName: String? = null
        var reactions: List<*>? = null
        var state: ProfileState? = null
        val dirtyFlags: Long
        // Flags are read and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val chatFragment: BaseChatFragment<*>? = fragment
        val reactionAdapterDecorator: ChatMessageDecorator?
        var contactImageUrl: String? = null
        var eventStatus: ContentState? = null
        // Mask 31 covers every bit, and each nested mask is one LiveData bit plus 8 and 16, so a
        // new fragment or a full invalidation re-reads all sources. Example: a reactions change
        // alone leaves mDirtyFlags at 2, which passes 26 but fails 25, 28 and 24, so only the list
        // items are rebound.
        if (dirtyFlags and 31L != 0L) {
            val model: OnboardingChatViewModel? = chatFragment?.chatViewModel
            if (dirtyFlags and 25L != 0L) {
                val contactData: LiveData<*>? = model?.contactData
                // Index 0 is the localFieldId that onFieldChange receives when this LiveData
                // emits; registering under a fixed index means a different LiveData object
                // replaces the previous one at that index.
                updateLiveDataRegistration(
                    0,
                    contactData
                )
                val contact: ChatStep.Contact? = contactData?.value as ChatStep.Contact?
                if (contact != null) {
                    contactImageUrl = contact.imageUrl
                    contactName = contact.name
                }
            }
            if (dirtyFlags and 26L != 0L) {
                val reactionsData: LiveData<*>? = model?.reactions
                updateLiveDataRegistration(1, reactionsData)
                reactions = reactionsData?.value as List<*>?
            }
            if (dirtyFlags and 28L != 0L) {
                val eventsData: LiveData<*>? = model?.events
                updateLiveDataRegistration(2, eventsData)
                eventStatus = eventsData?.value as ContentState?
            }
            // adapterDelegates is read without a LiveData registration, so its later changes only
            // show up when bit 8 or 16 forces this branch.
            if (dirtyFlags and 24L != 0L) {
                state = chatFragment?.adapterDelegates?.value as ProfileState?
            }
        }
        // A new decorator is built only on full invalidation; other passes leave the decoration
        // that is already set untouched.
        if (dirtyFlags and 16L != 0L) {
            reactionAdapterDecorator = ChatMessageDecorator()
        } else {
            reactionAdapterDecorator = null
        }
        if (dirtyFlags and 25L != 0L) {
            BindingAdapters.loadImage(
                avatarView, contactImageUrl,
                DrawableResources.getDrawable(
                    avatarView.context,
                    R.drawable.chat_opponent_placeholder
                ), null, null, null, null, null
            )
            TextBindings.setText(titleView, contactName)
        }
        // Listeners and the decoration are wired once per full invalidation because they do not
        // depend on changing data.
        if (dirtyFlags and 16L != 0L) {
            followButton.setOnClickListener(backClickListener)
            BindingAdapters.setItemDecoration(recyclerView, reactionAdapterDecorator)
            logoView.setOnClickListener(feedClickListener)
        }
        if (dirtyFlags and 26L != 0L) {
            BindingAdapters.setItems(recyclerView, reactions)
        }
        if (dirtyFlags and 24L != 0L) {
            BindingAdapters.setAdapter(recyclerView, state, null)
        }
        if (dirtyFlags and 28L != 0L) {
            viewStateBinding.setState(eventStatus)
        }
        // Runs on every pass, even when no bit here was set, so the included layout's own pending
        // changes are applied together with this one.
        viewStateBinding.executePendingBindings()
    }

    /**
     * Any other variable id returns false, so the caller knows this binding does not hold it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 62 is the "fragment" variable
        if (62 == variableId) {
            fragment = variable as SMAChatFragment?
            synchronized(this) {
                // Bit 8 marks every fragment-derived value stale, since all view-model reads go
                // through the fragment.
                mDirtyFlags = mDirtyFlags or 8
            }
            notifyPropertyChanged(62)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * Source ids match the ClickListener instances built in init: 1 is backClickListener, 2 is
     * feedClickListener.
     */
    override fun onClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val chatFragment: SMAChatFragment? = fragment
                if (chatFragment != null) {
                    // The analytics event, carrying the fragment's current timestamp, is sent
                    // before the screen is left.
                    val chatAnalyticsEvent: AnalyticsEvent =
                        ChatAnalyticsEvent(chatFragment.getCurrentTimestamp())
                    chatAnalyticsEvent.send(androidx.activity.u_2.f)
                    val activity: ComponentActivity? = chatFragment.activity
                    if (activity != null) {
                        activity.onBackPressed()
                    }
                }
            }
            2 -> {
                val smaChatFragment: SMAChatFragment? = fragment
                if (smaChatFragment != null) {
                    // popBackStack with inclusive false pops down to the feed destination and
                    // keeps it on the stack.
                    FragmentNavigation.findNavController(smaChatFragment)
                        .popBackStack(R.id.feed, false)
                }
            }
        }
    }

    /**
     * Setting exactly 16 instead of ORing drops the individual bits, because 16 already passes
     * every mask in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        viewStateBinding.invalidateAll()
        requestRebind()
    }

    /**
     * True while either this binding or the included view_state binding has unprocessed changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (viewStateBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Only changeId 0, the id reported for a LiveData value change, marks bit 1; any other id
     * returns false.
     */
    private fun onChangeFragmentChatViewModelContactDataLiveData(changeId: Int): Boolean {
        if (changeId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    fun onChangeFragmentChatViewModelReactionsLiveData(
        changeId: Int
    ): Boolean {
        if (changeId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    fun onChangeFragmentChatViewModelEventsLiveData(changeId: Int): Boolean {
        if (changeId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            return true
        }
        return false
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration: 0 contact, 1 reactions, 2
     * events.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeFragmentChatViewModelContactDataLiveData(fieldId)
            1 -> return onChangeFragmentChatViewModelReactionsLiveData(fieldId)
            2 -> return onChangeFragmentChatViewModelEventsLiveData(fieldId)
            else -> return false
        }
    }

    companion object {
        /**
         * Sized to the same 12 slots as mapBindings; the view_state layout included inside slot 5
         * is bound into slot 7.
         */
        private val INCLUDES = ViewDataBinding.IncludedLayouts(12)
        @JvmField
        val VIEWS = SparseIntArray()

        init {
            INCLUDES.setIncludes(
                5, arrayOf("view_state"),
                intArrayOf(7),
                intArrayOf(R.layout.view_state)
            )
            // These ids carry no expressions but are still mapped, into slots 8 to 11.
            VIEWS.put(R.id.appBar, 8)
            VIEWS.put(R.id.person_layout, 9)
            VIEWS.put(R.id.subtitle, 10)
            VIEWS.put(R.id.answers, 11)
        }
    }

    /**
     * Once the references are held, the tags mapBindings used to find views are cleared, and the
     * root is tagged with this binding so it can be looked up from the view; invalidateAll at the
     * end schedules the first full bind.
     */
    init {
        avatarView.setTag(null)
        followButton.setTag(null)
        recyclerView.setTag(null)
        logoView.setTag(null)
        rootLayout = bindings[0] as FrameLayout
        rootLayout.setTag(null)
        (bindings[5] as ConstraintLayout).setTag(null)
        viewStateBinding = bindings[7] as ViewStateBinding
        setContainedBinding(viewStateBinding)
        titleView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        feedClickListener = ClickListener(this, 2)
        backClickListener = ClickListener(this, 1)
        invalidateAll()
    }
}
