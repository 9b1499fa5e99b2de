/*
 * Binds a subscription benefits slider to the current user LiveData and to four variables: a
 * premium flag, an item binding, an item list and a header click action. Setters and the LiveData
 * callback x set bits in dirtyFlags. executeBindings snapshots and clears those bits, then updates
 * only the views whose mask includes a set bit; the full-rebind bit from invalidateAll is in every
 * mask. The header is never bound to a view: both click listeners read it at tap time through
 * handleClick.
 */
package app.databinding

import adapters.TextBindingAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickListener
import listeners.ClickAction2
import collection.ItemBinding
import com.google.android.material.button.MaterialButton
import de.hdodenhof.circleimageview.CircleImageView
import res.DrawableLoader
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.subscriptionBenefits.SubscriptionPagerItem
import se.velrivik.pitch.utils.BindingAdapters

/**
 * The superclass gets slots 1 to 3; slots 0 and 4 are kept here as rootLayout and premiumButton.
 */
class SubscriptionSliderBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : SubscriptionBenefitsBinding(
    bindingComponent,
    view,
    bindings[1] as CircleImageView?,
    bindings[3] as RecyclerView?,
    bindings[2] as AppCompatTextView?
), ClickListener.Listener {

    // dirty bits: 1 current user, 2 premium flag, 4 item binding, 8 header, 0x10 item list, 0x20 full rebind
    var dirtyFlags: Long = -1L

    val rootLayout: ConstraintLayout
    val premiumButton: MaterialButton

    val premiumClickListener: ClickListener
    val rootClickListener: ClickListener

    /**
     * Maps five view slots with no included layouts and no extra id table.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null)
    )

    init {
        playerImage.setTag(null)
        rootLayoutDirectChildren.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        premiumButton = bindings[4] as MaterialButton
        premiumButton.setTag(null)
        itemTitle.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Ids 1 and 2 are the cases in handleClick.
        premiumClickListener = ClickListener(this, 2)
        rootClickListener = ClickListener(this, 1)
        // Replaces the initial -1 with only the full-rebind bit and requests the first pass.
        invalidateAll()
    }

    /**
     * Dispatches by variable id: 80 stores the premium flag inline, while 202, 165 and 203 go
     * through their setters; an unknown id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (80 == variableId) {
            isPremium = value as Boolean?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(80)
            requestRebind()
        } else if (202 == variableId) {
            @Suppress("UNCHECKED_CAST")
            setItems(value as ItemBinding<SubscriptionPagerItem>?)
        } else if (165 == variableId) {
            setHeader(value as ClickAction2?)
        } else {
            if (203 != variableId) {
                return false
            }
            @Suppress("UNCHECKED_CAST")
            setItemList(value as Iterable<SubscriptionPagerItem>?)
        }
        return true
    }

    /**
     * The header bit is set, but no mask in executeBindings contains it, so a new header changes
     * no view; it takes effect on the next click.
     */
    public override fun setHeader(header: ClickAction2?) {
        this.header = header
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(165)
        requestRebind()
    }

    public override fun setItems(items: ItemBinding<SubscriptionPagerItem>?) {
        this.items = items
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(202)
        requestRebind()
    }

    public override fun setItemList(itemList: Iterable<SubscriptionPagerItem>?) {
        this.itemList = itemList
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(203)
        requestRebind()
    }

    /**
     * The root layout and the premium button both run the current header action; with no header
     * set, the tap does nothing.
     */
    override fun handleClick(id: Int, view: View?) {
        when (id) {
            1 -> {
                val clickAction = header
                if (clickAction != null) {
                    clickAction.onClick()
                }
            }
            2 -> {
                val clickAction = header
                if (clickAction != null) {
                    clickAction.onClick()
                }
            }
        }
    }

    protected override fun executeBindings() {
        var dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val isPremiumValue = isPremium
        val itemBinding = items
        val list = itemList
        val premiumDirty = dirty and 0x22L
        var hasPremiumValue = false
        if (premiumDirty != 0L) {
            hasPremiumValue = isPremiumValue != null
            if (premiumDirty != 0L) {
                dirty = dirty or (if (hasPremiumValue) 512L else 256L)
            }
        }
        // Without a user, canAccessPremiumContent stays false and the image url null, so the free
        // title is chosen and premiumButton gets false.
        val userDirty = dirty and 0x21L
        var favoritePlayerImageUrl: String? = null
        var sliderTitle: String? = null
        var canAccessPremiumContent = false
        if (userDirty != 0L) {
            val userData = CurrentUser.user
            // Slot 0 is the only slot x accepts, so user updates set bit 1.
            updateLiveDataRegistration(0, userData)
            val user: User? = if (userData != null) userData.value else null
            if (user != null) {
                canAccessPremiumContent = user.canAccessPremiumContent
                favoritePlayerImageUrl = user.favoritePlayerImageUrl
            }
            if (userDirty != 0L) {
                dirty = dirty or (if (canAccessPremiumContent) 128L else 64L)
            }
            sliderTitle = itemTitle.resources.getString(
                if (canAccessPremiumContent) R.string.profile_premium_slider_title_bought
                else R.string.profile_premium_slider_title_free
            ).toString()
        }
        val itemListDirty = dirty and 0x30L
        val visibilityDirty = dirty and 0x22L
        // A null isPremium counts as false. Example: isPremium null or false gives
        // setVisible(rootLayout, false), and true gives true.
        val visible = if (visibilityDirty != 0L) {
            ViewDataBinding.safeUnbox(if (hasPremiumValue) isPremiumValue!! else false)
        } else {
            false
        }
        if ((dirty and 0x21L) != 0L) {
            val imageView = playerImage
            BindingAdapters.loadImage(
                imageView,
                favoritePlayerImageUrl,
                DrawableLoader.getDrawable(imageView.context, 2131231385),
                null,
                null,
                null,
                null,
                null
            )
            BindingAdapters.setVisible(premiumButton, canAccessPremiumContent)
            TextBindingAdapter.setText(itemTitle, sliderTitle)
        }
        // The item binding is applied on its own bit or on a full rebind.
        if ((dirty and 0x24L) != 0L) {
            BindingAdapters.setItemBinding(rootLayoutDirectChildren, itemBinding)
        }
        // One-time setup on a full rebind: listeners and RecyclerView configuration that no
        // variable changes.
        if ((dirty and 0x20L) != 0L) {
            val recyclerView = rootLayoutDirectChildren
            androidx.recyclerview.widget.n_2().a(recyclerView)
            rootLayout.setOnClickListener(rootClickListener)
            premiumButton.setOnClickListener(premiumClickListener)
            // setNestedScrollingEnabled is available on View from API 21, hence the check.
            if (ViewDataBinding.SDK_INT >= 21) {
                rootLayoutDirectChildren.setNestedScrollingEnabled(false)
            }
        }
        // The list refreshes on its own bit or on a full rebind, separately from the item binding.
        if (itemListDirty != 0L) {
            BindingAdapters.setItems(rootLayoutDirectChildren, list)
        }
        if (visibilityDirty != 0L) {
            BindingAdapters.setVisible(rootLayout, visible)
        }
    }

    /**
     * There are no included layouts, so only this binding's flags count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Replaces any pending bits with 0x20, which every mask in executeBindings contains, so the
     * next pass refreshes all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Only registration slot 0, CurrentUser.user, is handled; field id 0 sets the user bit, and
     * anything else reports no change.
     */
    override fun x(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        obj as LiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }
}
