/*
 * Binds a subscription benefit card to a SubscriptionPagerItem and an ItemClickListener. It
 * chooses between a GIF and a static image and sets the card's title, subtitle and click state.
 * The item is held in the inherited quaternaryView slot and the listener in data; setters only OR
 * bits into mDirtyFlags and request a rebind, and executeBindings later applies only the affected
 * views. Bit 1 is the current user's LiveData, 2 the item, 4 the listener and 8 a full
 * invalidation, while executeBindings itself adds 16 or 32 to record whether a listener is
 * present. Clicks come back through onClick, which prefers the item's own LaunchClicker over the
 * listener.
 */
package app.databinding

import app.adapters.ViewBadgeBindings as ViewBindings
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.google.android.material.card.MaterialCardView
import se.velrivik.pitch.utils.AppConfig
import app.listeners.ClickListener
import pl.droidsonroids.gif.GifImageView
import listeners.ItemClickListener
import recycler.LaunchClicker
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.subscriptionBenefits.SubscriptionPagerItem
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.JuarezFlavor

class SubscriptionPagerItemBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : IncludedItemBinding(bindingComponent, root, 1, bindings[6] as Barrier?, bindings[5] as FrameLayout?, bindings[3] as TextView?), ClickListener.ClickHandler {
    val cardView: MaterialCardView
    val gifImage: GifImageView
    val imageView: AppCompatImageView
    val subtitleView: TextView
    val itemClickListener: ClickListener
    var mDirtyFlags = (-1).toLong()
    /**
     * Maps 7 slots with no included layouts; the ids in VIEWS fill slots 5 and 6, which go to the
     * superclass along with slot 3.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEWS))

    override fun executeBindings() {
        var image: Int
        var subtitle: Int
        var title: Int
        var rawGif: String?
        var dirtyFlags: Long
        // Read and cleared under the lock, so bits set during this pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item: SubscriptionPagerItem? = quaternaryView as SubscriptionPagerItem?
        val listener: ItemClickListener<SubscriptionPagerItem>? =
            data as ItemClickListener<SubscriptionPagerItem>?
        if (dirtyFlags and 10L != 0L && item != null) {
            rawGif = item.rawGif
            subtitle = item.subtitleResId
            title = item.titleResId
            image = item.imgResId
        } else {
            image = 0
            subtitle = 0
            title = 0
            rawGif = null
        }
        var showGif = false
        var showImage = false
        // Remote config is consulted only on full invalidation, so a later config change does not
        // switch the view; with no config the static image is shown.
        if (dirtyFlags and 8 != 0L) {
            val benefitsConfig: AppConfig.SubscriptionBenefitsConfig? = JuarezFlavor.remoteConfig.subscriptionBenefits()
            if (benefitsConfig != null) {
                showGif = benefitsConfig.gifEnabled
            }
            showImage = !showGif
        }
        var hasListener = false
        // Mask 13 covers the user, listener and invalidation bits; bit 32 means a listener exists
        // and gates reading the user, and bit 16 means there is none.
        if (dirtyFlags and 13L != 0L) {
            hasListener = listener != null
            dirtyFlags = if (hasListener) {
                dirtyFlags or 32
            } else {
                dirtyFlags or 16
            }
        }
        var isPremiumUnavailable = false
        // Example: a listener is set and the user cannot access premium content, so bit 4 meets
        // mask 13, bit 32 is added, the user LiveData is registered under index 0, and
        // isPremiumUnavailable becomes true.
        if (dirtyFlags and 32 != 0L) {
            val userData: LiveData<*>? = CurrentUser.userLiveData
            updateLiveDataRegistration(
                0,
                userData
            )
            val user: User? = userData?.value as User?
            isPremiumUnavailable = !(if (user != null) user.canAccessPremiumContent else false)
        }
        // the card only reacts to clicks while a listener is set and premium content is locked
        if (dirtyFlags and 13L == 0L || !hasListener) {
            isPremiumUnavailable = false
        }
        // An item change alone (bit 2) fails mask 13, so the click state is only recomputed for
        // user, listener or full changes.
        if (dirtyFlags and 13L != 0L) {
            ViewBindings.setOnClick(cardView, itemClickListener, isPremiumUnavailable)
        }
        if (dirtyFlags and 8 != 0L) {
            BindingAdapters.setVisible(gifImage, showGif)
            BindingAdapters.setVisible(imageView, showImage)
        }
        if (dirtyFlags and 10L != 0L) {
            if (rawGif != null) {
                // resolve the raw resource by name; a missing one (0) is ignored
                val gifResId: Int? = runCatching {
                    gifImage.resources.getIdentifier(rawGif, "raw", gifImage.context.packageName)
                }.getOrNull()
                // When the name does not resolve, setImageResource is skipped and the view keeps
                // whatever it showed before.
                if (gifResId != null && gifResId != 0) {
                    gifImage.setImageResource(gifResId)
                }
            }
            BindingAdapters.setImageRes(imageView, image)
            BindingAdapters.setTextRes(subtitleView, subtitle)
            BindingAdapters.setTextRes(tertiaryView as TextView, title)
        }
    }

    /**
     * A null item makes the click a no-op; the listener is used only when the item has no
     * ownListener.
     */
    override fun onClick(sourceId: Int, view: View) {
        val sub: SubscriptionPagerItem? = quaternaryView as SubscriptionPagerItem?
        val listener: ItemClickListener<SubscriptionPagerItem>? =
            data as ItemClickListener<SubscriptionPagerItem>?
        if (sub != null) {
            val clicker: LaunchClicker? = sub.ownListener
            if (clicker != null) {
                clicker.onClick(view)
            } else if (listener != null) {
                listener.onItemClick(sub)
            }
        }
    }

    /**
     * 8 alone passes masks 8, 10 and 13, so a full invalidation re-applies every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Only localFieldId 0, the user LiveData registered in executeBindings, is handled.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeLiveUserLiveData(
                    fieldId
                )
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 89 is the item, 91 the listener
        if (89 == variableId) {
            quaternaryView = variable as SubscriptionPagerItem?
            synchronized(this) {
                // Bit 2 refreshes the texts, the image and the GIF, but not the click state.
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(89)
            requestRebind()
        } else if (91 == variableId) {
            setListener(variable as ItemClickListener<SubscriptionPagerItem>?)
        } else {
            return false
        }
        return true
    }

    private fun onChangeLiveUserLiveData(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Stores the listener in the inherited data slot and sets bit 4, which re-runs the click-state
     * logic.
     */
    fun setListener(listener: ItemClickListener<SubscriptionPagerItem>?) {
        data = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(91)
        requestRebind()
    }

    /**
     * The tags used during mapping are cleared and the root is tagged with this binding; the
     * card's listener uses source id 1, although onClick does not check the id.
     */
    init {
        cardView = bindings[0] as MaterialCardView
        cardView.setTag(null)
        gifImage = bindings[1] as GifImageView
        gifImage.setTag(null)
        imageView = bindings[2] as AppCompatImageView
        imageView.setTag(null)
        subtitleView = bindings[4] as TextView
        subtitleView.setTag(null)
        (tertiaryView as TextView).setTag(null)
        root.setTag(R.id.dataBinding, this)
        itemClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    companion object {
        @JvmField
        val VIEWS = SparseIntArray()

        init {
            VIEWS.put(com.facebook.stetho.R.id.image, 5)
            VIEWS.put(io.intercom.android.R.id.barrier, 6)
        }
    }
}
