/*
 * Binds a comment-entry row to a CommentHandler and to the app-wide signed-in state, tracking
 * pending changes in a bit mask that executeBindings consumes. Three things each set a bit and ask
 * for a rebind: setting the handler, a change in the handler's isCurrentlySending LiveData, and a
 * change in CurrentUser.isSignedIn. executeBindings then updates only the views tied to the bits
 * that are set. Listener objects built in init call back into onClick, onTextChanged and
 * onItemText with a numeric source id, and that id routes post clicks, onboarding clicks and text
 * edits. invalidateAll, called at the end of init, sets the bit under which those listeners get
 * attached to the views.
 */
package app.databinding

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import app.listeners.ClickListener
import app.listeners.IndexedTextListener
import app.listeners.TextChangeListener
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.ui.custom.EmojiList
import se.velrivik.pitch.utils.BindingAdapters

class CommentInputBinding private constructor(bindingComponent: DataBindingComponent?, root: View, objs: Array<Any?>) :
    CommentInputBindingBase(bindingComponent, root, objs[1] as EmojiList, objs[2] as AppCompatEditText, objs[0] as ConstraintLayout, objs[3] as MaterialButton),
    IndexedTextListener.IndexedTextTarget, ClickListener.ClickHandler,
    TextChangeListener.TextChangeTarget {

    /**
     * mapBindings collects five views from root into the array that the private constructor
     * unpacks by index, with slot 4 becoming sendButton.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    /**
     * Pending bits are 0x1 for sending state, 0x2 for signed-in state, 0x4 for a replaced handler
     * and 0x8 for a full rebind. The value is -1 (all bits) until init's invalidateAll replaces it
     * with 0x8. Every read and write of it is done under synchronized(this).
     */
    var mDirtyFlags: Long = -1L

    val sendButton: MaterialButton

    val editorActionListener: IndexedTextListener

    val writeCommentClickListener: ClickListener

    val onboardingClickListener: ClickListener

    val textWatcher: TextChangeListener

    init {
        this.emojiList.setTag(null)
        this.commentInput.setTag(null)
        this.commentContainer.setTag(null)
        this.sendButton = objs[4] as MaterialButton
        this.sendButton.setTag(null)
        this.postButton.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Source ids let one callback tell listeners apart: 1 is the editor action, 2 the text
        // watcher, 3 the post button and 4 the send button used for onboarding.
        this.editorActionListener = IndexedTextListener(this, 1)
        this.writeCommentClickListener = ClickListener(this, 3)
        this.onboardingClickListener = ClickListener(this, 4)
        this.textWatcher = TextChangeListener(this, 2)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Only variable id 116 is accepted, for the handler. Any other id returns false, so
            // the caller knows this binding does not hold that variable.
            116 -> setHandler(value as CommentHandler?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Setting 0x4 makes the next executeBindings re-read the new handler's isCurrentlySending,
     * since 0x4 is inside the 0xd mask. The field itself is assigned outside the lock.
     */
    override fun setHandler(handler: CommentHandler?) {
        this.handler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(116)
        requestRebind()
    }

    /**
     * Local id 0 is the isCurrentlySending LiveData registered in executeBindings, and local id 1
     * is CurrentUser.isSignedIn. For local id 0, only field id 0 marks anything dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                        changed = true
                    }
                }
                changed
            }
            1 -> onChangeCurrentUser(fieldId)
            else -> false
        }
    }

    /**
     * Sets 0x2, which lies in the 0xa mask, so the next pass recomputes the three visibilities
     * from the signed-in value.
     */
    fun onChangeCurrentUser(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Id 3 dispatches the send editor action on the input, the same action the keyboard's send key
     * produces. Id 4 asks the handler to open onboarding and does nothing while no handler is set.
     */
    override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            3 -> {
                val editText = this.commentInput
                if (editText != null) {
                    editText.onEditorAction(EditorInfo.IME_ACTION_SEND)
                }
            }
            4 -> {
                val handlerValue = handler
                if (handlerValue != null) {
                    handlerValue.onOpenOnboarding()
                }
            }
        }
    }

    /**
     * Forwards the edited text as a String to the handler. Text typed while no handler is set is
     * dropped.
     */
    override fun onTextChanged(sourceId: Int, textFromEditText: CharSequence) {
        val handlerValue = handler
        if (handlerValue != null) {
            textFromEditText.toString()
            handlerValue.onWriteComment(textFromEditText.toString())
        }
    }

    /**
     * Shows the post button only while the input holds text and hides it (GONE) at length 0. The
     * change is animated by a delayed transition on the button's parent, which must be a ViewGroup
     * for the cast to succeed.
     */
    override fun onItemText(sourceId: Int, textFromEditText: CharSequence) {
        val stringIsEmpty = textFromEditText.length == 0
        val view: View = postButton
        val parent = view.parent
        TransitionManager.beginDelayedTransition(parent as ViewGroup, null)
        view.visibility = if (stringIsEmpty) View.GONE else View.VISIBLE
    }

    /**
     * Takes and clears the pending bits under the lock, so changes that arrive during this pass
     * queue up for the next rebind.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val handlerValue = handler
        var inputVisibility = 0
        var inputEnabled = false
        // 0xd covers the sending bit, handler replacement and full rebind. Re-registering local id
        // 0 moves observation to the current handler's LiveData, or drops it when the handler is
        // null. A null handler or null value leaves the input enabled, because safeUnbox turns
        // null into false.
        if ((dirtyFlags and 0xdL) != 0L) {
            val currentlySending = handlerValue?.isCurrentlySending
            updateLiveDataRegistration(0, currentlySending)
            inputEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(currentlySending?.value))
        }
        // 0xa covers the signed-in bit and full rebind, so the signed-in LiveData is registered on
        // the first pass.
        val userFlags = dirtyFlags and 0xaL
        var onboardingVisibility = 0
        if (userFlags != 0L) {
            val signedInLive = CurrentUser.isSignedIn
            updateLiveDataRegistration(1, signedInLive)
            val isSignedIn = ViewDataBinding.safeUnbox(signedInLive?.value as Boolean?)
            if (userFlags != 0L) {
                dirtyFlags = if (isSignedIn) {
                    dirtyFlags or 0x20L or 0x80L
                } else {
                    dirtyFlags or 0x10L or 0x40L
                }
            }
            // When signed in, the send button is GONE (8) and the input and emoji list stay
            // VISIBLE (0). When signed out it is the reverse: the send button is VISIBLE and the
            // input and emoji list are GONE.
            onboardingVisibility = if (isSignedIn) 8 else 0
            if (!isSignedIn) {
                inputVisibility = 8
            }
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            emojiList.visibility = inputVisibility
            commentInput.visibility = inputVisibility
            sendButton.visibility = onboardingVisibility
        }
        // Focus handling and all listeners are attached only on a full rebind, not on every
        // change.
        if ((dirtyFlags and 0x8L) != 0L) {
            BindingAdapters.requestFocusOnPlaceholder(commentInput)
            BindingAdapters.setEditorAction(commentInput, editorActionListener)
            BindingAdapters.setTextWatcher(commentInput, textWatcher)
            sendButton.setOnClickListener(onboardingClickListener)
            postButton.setOnClickListener(writeCommentClickListener)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            commentInput.isEnabled = inputEnabled
        }
    }

    /**
     * Returns true while any change bit is waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces any pending bits with 0x8 instead of adding to them. Because 0x8 falls inside every
     * mask in executeBindings, the next pass rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }
}
