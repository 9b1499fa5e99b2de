/*
 * Binds a story collection card to its views. The collection and click handler are variables. The
 * collection's title, its viewed state and its first unwatched item's views count are LiveData
 * observed through local slots 0, 2 and 1 respectively. The collection setter, setClickHandler and
 * the LiveData callbacks OR bits into mDirtyFlags, and executeBindings recomputes only the
 * affected values, re-registering the LiveData whenever the collection changes. The live, premium
 * and livestream flags drive button visibility and active state, and viewing dims the thumbnail. A
 * feature flag read on full rebind hides the views button, and tapping the card hands the
 * collection and its first unwatched item to the handler.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import app.adapters.TextAdapter
import app.clicks.StoryClickHandler
import app.featureflags.HideFeedViewsAndroidFlag
import app.listeners.OnClickListener
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.model.entities.story.StoryItem
import se.velrivik.pitch.ui.fragment.FeedFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.FeatureFlags

/**
 * Slots 2, 3, 4, 8 and 9 of the mapBindings array go to the base-class views, and init reads slots
 * 0, 1, 5, 6 and 7.
 */
class StoryCollectionItemBinding private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    os: Array<Any?>
) : StoryCollectionBinding(
    bindingComponent,
    view,
    os[4] as MaterialButton,
    os[3] as MaterialButton,
    os[9] as LinearLayout,
    os[2] as LinearLayout,
    os[8] as MaterialButton
), OnClickListener.Listener {

    /**
     * mapBindings fills a 10-slot array, and sViewsWithIds places the states view in slot 9.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        view,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds)
    )

    // Bits 1, 2 and 4 mark the title, viewed and views live data; 16 the collection, 32 the click handler, 64 rebinds everything.
    var mDirtyFlags: Long = -1L
    val card: MaterialCardView
    val thumbnail: AppCompatImageView
    val titleText: TextView
    val countButton: MaterialButton
    val storiesLabel: TextView
    val mCallback: OnClickListener

    /**
     * Tags are cleared on every bound view, the root is tagged with this binding, and
     * invalidateAll sets bit 64 so the first pass fills everything.
     */
    init {
        (primaryButton as MaterialButton).setTag(null)
        card = os[0] as MaterialCardView
        card.setTag(null)
        thumbnail = os[1] as AppCompatImageView
        thumbnail.setTag(null)
        titleText = os[5] as TextView
        titleText.setTag(null)
        countButton = os[6] as MaterialButton
        countButton.setTag(null)
        storiesLabel = os[7] as TextView
        storiesLabel.setTag(null)
        (secondaryButton as MaterialButton).setTag(null)
        (infoLayout as LinearLayout).setTag(null)
        (viewsButton as MaterialButton).setTag(null)
        view.setTag(R.id.dataBinding, this)
        mCallback = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Fragment (62) is stored without a dirty bit or rebind request. Collection (240) sets bit 16
     * inline, and handler (176) goes through setClickHandler. Any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (62 == variableId) {
            mFragment = value as FeedFragment?
        } else if (240 == variableId) {
            mCollection = value as StoryCollection?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            notifyPropertyChanged(240)
            requestRebind()
        } else {
            if (176 != variableId) {
                return false
            }
            setClickHandler(value as StoryClickHandler?)
        }
        return true
    }

    /**
     * Reached through x for slot 2. Field id 0 means the LiveData value changed, which marks bit 4
     * so the views count is refreshed; other field ids return false.
     */
    fun onChangeViews(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Reached through x for slot 1. Bit 2 refreshes only the thumbnail alpha.
     */
    fun onChangeViewed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Bit 32 matches no mask in executeBindings; onClick reads the handler at tap time.
     */
    fun setClickHandler(storyClickHandler: StoryClickHandler?) {
        mClickHandler = storyClickHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(176)
        requestRebind()
    }

    /**
     * Does nothing unless both the handler and the collection are set. firstUnwatchedItem is read
     * when the tap happens.
     */
    override fun onClick(id: Int, view: View?) {
        val clickHandler = mClickHandler as StoryClickHandler?
        val collection = mCollection as StoryCollection?
        if (clickHandler != null && collection != null) {
            clickHandler.onStoryClick(collection, collection.firstUnwatchedItem)
        }
    }

    /**
     * The bits are copied and zeroed under the lock, so changes made during binding schedule
     * another pass. Example: a viewed LiveData change leaves 2, only the 0x52 groups run, and only
     * the thumbnail alpha is written.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val collection = mCollection as StoryCollection?
        val rebindFlags = dirtyFlags and 0x40L
        val viewsVisibility: Int
        if (rebindFlags != 0L) {
            val hideViews = FeatureFlags.getSetting(HideFeedViewsAndroidFlag.instance) as Boolean
            if (rebindFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hideViews) 256L else 128L)
            }
            viewsVisibility = if (hideViews) 8 else 0
        } else {
            viewsVisibility = 0
        }
        var alpha = 0.0f
        var live: Boolean
        var storiesText: String?
        var thumbnailUrl: String?
        var notPremium: Boolean
        var itemCount: String?
        var title: String?
        var viewCount: Long
        var notLivestream: Boolean
        // 0x57 is 1|2|4|16|64, covering any collection or LiveData change. A null collection gives
        // live, premium and livestream all false and zero items.
        if ((0x57L and dirtyFlags) != 0L) {
            val collectionFlags = dirtyFlags and 0x50L
            if (collectionFlags != 0L) {
                val premium: Boolean
                val livestreamType: Boolean
                val items: List<StoryItem>?
                if (collection != null) {
                    live = collection.isLive
                    premium = collection.isPremium
                    livestreamType = collection.isLivestreamType
                    items = collection.items
                } else {
                    live = false
                    premium = false
                    livestreamType = false
                    items = null
                }
                notPremium = !premium
                notLivestream = !livestreamType
                if (collectionFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (notLivestream) 1024L else 512L)
                }
                // Example: 3 items give the text "3" and the stories quantity string for 3, while
                // null items give "0".
                val size = if (items != null) items.size else 0
                itemCount = size.toString()
                storiesText = storiesLabel.resources.getQuantityString(R.plurals.stories, size)
            } else {
                live = false
                notPremium = false
                notLivestream = false
                storiesText = null
                itemCount = null
            }
            // Registering slot 0 moves observation to the new collection's title LiveData, or
            // clears it for a null collection, so later title changes arrive through x with
            // localFieldId 0.
            if ((dirtyFlags and 0x51L) != 0L) {
                val titleData: LiveData<*>? = if (collection != null) collection.title else null
                updateLiveDataRegistration(0, titleData)
                title = if (titleData != null) titleData.value as String? else null
            } else {
                title = null
            }
            // The views LiveData on slot 2 follows the first unwatched item. A missing item or
            // value gives a count of 0. thumbnailUrl is taken only for collection or full-rebind
            // changes, and the thumbnail is written only in the 0x50 block, so a views-only change
            // leaves it alone.
            if ((dirtyFlags and 0x54L) != 0L) {
                val firstUnwatchedItem: StoryItem? =
                    if (collection != null) collection.firstUnwatchedItem else null
                thumbnailUrl = if ((dirtyFlags and 0x50L) != 0L && firstUnwatchedItem != null)
                    firstUnwatchedItem.smallThumbnailUrl else null
                val views: LiveData<*>? = if (firstUnwatchedItem != null) firstUnwatchedItem.views else null
                updateLiveDataRegistration(2, views)
                viewCount = ViewDataBinding.safeUnbox(if (views != null) views.value as Long? else null)
            } else {
                viewCount = 0L
                thumbnailUrl = null
            }
            // A viewed collection gets alpha 0.5 and an unviewed one 1.0; null LiveData or a null
            // value counts as unviewed.
            val viewedFlags = dirtyFlags and 0x52L
            if (viewedFlags != 0L) {
                val viewed: LiveData<*>? = if (collection != null) collection.viewed else null
                updateLiveDataRegistration(1, viewed)
                val isViewed = ViewDataBinding.safeUnbox(if (viewed != null) viewed.value as Boolean? else null)
                if (viewedFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isViewed) 4096L else 2048L)
                }
                alpha = if (isViewed) 0.5f else 1.0f
            }
        } else {
            viewCount = 0L
            live = false
            notPremium = false
            notLivestream = false
            itemCount = null
            storiesText = null
            title = null
            thumbnailUrl = null
            alpha = 0.0f
        }
        val collectionFlags = dirtyFlags and 0x50L
        // The info layout shows only when the collection is neither livestream type nor premium.
        // Example: livestream false with premium true gives false.
        val showInfo = if (collectionFlags != 0L) (if (notLivestream) notPremium else false) else false
        if (collectionFlags != 0L) {
            BindingAdapters.setVisibleIf(primaryButton as MaterialButton, notLivestream)
            BindingAdapters.setEnabledIf(primaryButton as MaterialButton, live)
            BindingAdapters.loadImage(thumbnail, thumbnailUrl, null, null, null, null, null, null)
            BindingAdapters.setVisibleIf(titleText, live)
            TextAdapter.setText(countButton, itemCount)
            BindingAdapters.setActive(countButton, live, false)
            TextAdapter.setText(storiesLabel, storiesText)
            BindingAdapters.setActive(storiesLabel, live, false)
            BindingAdapters.setVisibleIf(secondaryButton as MaterialButton, notPremium)
            BindingAdapters.setVisibleIf(infoLayout as LinearLayout, showInfo)
        }
        // The card click listener and views button visibility are set only on a full rebind.
        if ((0x40L and dirtyFlags) != 0L) {
            card.setOnClickListener(mCallback)
            (viewsButton as MaterialButton).visibility = viewsVisibility
        }
        if ((0x52L and dirtyFlags) != 0L && ViewDataBinding.x >= 11) {
            thumbnail.alpha = alpha
        }
        if ((0x51L and dirtyFlags) != 0L) {
            TextAdapter.setText(titleText, title)
        }
        // setCount gets 0 when there is no first unwatched item or no views value.
        if ((dirtyFlags and 0x54L) != 0L) {
            BindingAdapters.setCount(viewsButton as MaterialButton, viewCount)
        }
    }

    /**
     * Returns true while any bit is set, including the 64 left by invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Replaces all bits with 64. Every mask tested in executeBindings includes 64, so this
     * recomputes and rewrites all views and re-registers all three LiveData.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * Dispatches LiveData callbacks by registration slot: 0 is the title, marking bit 1 here; 1 is
     * viewed; 2 is views. Unknown slots and nonzero field ids return false.
     */
    override fun x(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        var changed = false
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false
                }
                return onChangeViews(fieldId)
            }
            return onChangeViewed(fieldId)
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Tells mapBindings to place the view with id states in slot 9.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.states, 9)
        }
    }
}
