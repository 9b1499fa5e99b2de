/*
 * Binds one chat row: a Chat supplies the title, avatar URL, last message, date and unread count
 * to the row's views, and taps on the row or on the message text go to an ItemClickListener
 * together with the bound chat. setVariable and setItemClickListener store a value, raise its bit
 * in dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and refreshes only the views whose bits were set. Click wiring happens only on full
 * invalidation, and the listener is read when a click happens, so changing the listener needs no
 * view update.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import listeners.ItemClickListener
import app.listeners.ClickListener
import com.github.curioustechizen.ago.RelativeTimeTextView
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Date
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.chat.Chat
import se.velrivik.pitch.utils.BindingAdapters

/**
 * Array positions must agree with the indexes registered in sViewsWithIds; for example bindings[8]
 * is the view with id bottom_barrier and bindings[9] the separator.
 */
class ChatItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ChatItemBindingBase(
    bindingComponent,
    root,
    bindings[8] as Barrier,
    bindings[2] as AppCompatTextView,
    bindings[7] as Barrier,
    bindings[1] as CircleImageView,
    bindings[9] as View,
    bindings[4] as RelativeTimeTextView,
    bindings[5] as AppCompatTextView
), ClickListener.Listener {

  /**
   * Ten slots are requested, covering indexes 0 through 9 used by the casts and the init block.
   */
  constructor(root: View, bindingComponent: DataBindingComponent?) : this(
      bindingComponent,
      root,
      ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
  )

  // dirty bits: 0x1 chat, 0x2 click listener, 0x4 everything
  @JvmField
  var dirtyFlags: Long = -1L

  @JvmField
  val rootLayout: ConstraintLayout
  @JvmField
  val messageView: AppCompatTextView

  // listeners
  @JvmField
  val rootClickListener: ClickListener
  @JvmField
  val messageClickListener: ClickListener

  /**
   * Clearing the tags removes the layout's binding markers from the bound views, and the
   * dataBinding tag on root lets this binding be found from its root view.
   */
  init {
    this.titleView.setTag(null)
    this.avatarView.setTag(null)
    this.rootLayout = bindings[0] as ConstraintLayout
    this.rootLayout.setTag(null)
    this.messageView = bindings[3] as AppCompatTextView
    this.messageView.setTag(null)
    this.timeView.setTag(null)
    this.unreadCountView.setTag(null)
    root.setTag(R.id.dataBinding, this)
    // listeners
    this.rootClickListener = ClickListener(this, 1)
    // Source ids 1 (root) and 2 (message) come back to onClick as sourceId; invalidateAll must
    // follow, because the first executeBindings attaches these listeners.
    this.messageClickListener = ClickListener(this, 2)
    invalidateAll()
  }

  // binding methods
  override fun invalidateAll() {
    // Assigns 4 instead of OR-ing it in, which is enough because every check in executeBindings
    // includes bit 4: mask 5 for the chat views and mask 4 for the listeners.
    synchronized(this) {
      dirtyFlags = 4L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
      return false
    }
  }

  /**
   * No observable fields or LiveData are registered here, so a field change never marks this
   * binding dirty.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // Variable id 89 is the chat and id 150 goes to setItemClickListener; any other id returns
    // false so the caller knows it was not handled.
    if (89 == variableId) {
      this.chat = variable as Chat?
      synchronized(this) {
        this.dirtyFlags = 1L or this.dirtyFlags
      }
      notifyPropertyChanged(89)
      requestRebind()
    } else {
      if (150 != variableId) {
        return false
      }
      @Suppress("UNCHECKED_CAST")
      setItemClickListener(variable as ItemClickListener<Chat>?)
    }
    return true
  }

  fun setItemClickListener(itemClickListener: ItemClickListener<Chat>?) {
    this.itemClickListener = itemClickListener
    synchronized(this) {
      this.dirtyFlags = dirtyFlags or 2L
    }
    notifyPropertyChanged(150)
    requestRebind()
  }

  /**
   * The chat and listener are read at click time, and both source ids act the same way; a null
   * listener ignores the tap, while a null chat is still passed to onItemClick.
   */
  override fun onClick(sourceId: Int, view: View?) {
    when (sourceId) {
      1 -> {
        val clickedChat = chat
        val listener = itemClickListener
        if (listener != null) {
          listener.onItemClick(clickedChat)
        }
      }
      2 -> {
        val clickedChat = chat
        val listener = itemClickListener
        if (listener != null) {
          listener.onItemClick(clickedChat)
        }
      }
    }
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val chat = this.chat
    // Masks bit 1 (chat) and bit 4 (all). A pass raised only by the listener, flags 2, gives 0
    // here and skips every view update below.
    val chatFlags = dirtyFlags and 5L
    var timeVisibility = 0
    val displayedTitle: String?
    val displayedMessage: String?
    val counterVisibility: Int
    val displayedUnreadCount: String?
    val displayedDate: Date?
    val displayedAvatarUrl: String?
    if (chatFlags != 0L) {
      val shouldShowCounter: Boolean
      if (chat != null) {
        shouldShowCounter = chat.shouldShowCounter()
        displayedTitle = chat.displayedTitle
        displayedAvatarUrl = chat.displayedAvatarUrl
        displayedUnreadCount = chat.displayedUnreadCount
        displayedDate = chat.displayedDate
        displayedMessage = chat.displayedMessage
      } else {
        shouldShowCounter = false
        displayedMessage = null
        displayedTitle = null
        displayedAvatarUrl = null
        displayedUnreadCount = null
        displayedDate = null
      }
      if (chatFlags != 0L) {
        dirtyFlags = dirtyFlags or (if (shouldShowCounter) 16L else 8L)
      }
      // Uses 4 (View.INVISIBLE) rather than gone, so the counter keeps its space. Example:
      // shouldShowCounter false gives 4, and a null chat also gives 4.
      counterVisibility = if (shouldShowCounter) 0 else 4
      val dateMissing = displayedDate == null
      if (dirtyFlags and 5L != 0L) {
        dirtyFlags = dirtyFlags or (if (dateMissing) 64L else 32L)
      }
      // A missing date hides the time view; with a date, timeVisibility keeps its initial 0
      // (VISIBLE).
      if (dateMissing) {
        timeVisibility = 4
      }
    } else {
      counterVisibility = 0
      displayedMessage = null
      displayedUnreadCount = null
      displayedTitle = null
      displayedAvatarUrl = null
      displayedDate = null
    }
    if (5L and dirtyFlags != 0L) {
      TextViewBindingAdapter.setText(this.titleView, displayedTitle)
      val avatar = this.avatarView
      BindingAdapters.loadImage(
          avatar,
          displayedAvatarUrl,
          AppCompatResources.getDrawable(avatar.context, R.drawable.ic_team_logo_placeholder),
          AppCompatResources.getDrawable(this.avatarView.context, R.drawable.ic_team_logo_placeholder),
          null, null, null, null
      )
      BindingAdapters.setFormattedText(this.messageView, displayedMessage, null)
      val time = this.timeView
      // setReferenceTime runs only for a non-null date, so a null date leaves the earlier
      // reference time in place, but the view is hidden by timeVisibility.
      if (displayedDate != null) {
        time.setReferenceTime(displayedDate.time)
      }
      this.timeView.visibility = timeVisibility
      TextViewBindingAdapter.setText(this.unreadCountView, displayedUnreadCount)
      this.unreadCountView.visibility = counterVisibility
    }
    // Bit 4 is set only by invalidateAll, so the listeners are attached on the first pass after
    // init and again after any later full invalidation.
    if (dirtyFlags and 4L != 0L) {
      this.rootLayout.setOnClickListener(this.rootClickListener)
      this.messageView.setOnClickListener(this.messageClickListener)
    }
  }

  companion object {

    @JvmField
    val sViewsWithIds = SparseIntArray()

    /**
     * Maps layout view ids that have no binding expressions to slots 6 to 9 for mapBindings.
     */
    init {
      sViewsWithIds.put(R.id.avatar_barrier, 6)
      sViewsWithIds.put(R.id.date_barrier, 7)
      sViewsWithIds.put(R.id.bottom_barrier, 8)
      sViewsWithIds.put(R.id.separator, 9)
    }
  }
}
