/*
 * Binds one Player to a list-item layout: shirt number, name, position label, avatar, region flag,
 * and a follow button whose visibility depends on a feature setting. setPlayer stores the player,
 * sets dirty bit 1 and asks for a rebind, while invalidateAll replaces all bits with bit 2.
 * executeBindings takes and clears the bits under the lock. It reads player fields when bit 1 or 2
 * is set, but reads the feature setting only when bit 2 is set, so the follow button is refreshed
 * on a full rebind and not on a player change. The constructor runs invalidateAll last so the
 * first pass writes every view.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.dd.ShadowLayout
import com.google.android.material.button.MaterialButton
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.response.PlayerPosition
import se.velrivik.pitch.model.entities.response.Region
import app.config.AppSettings
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.ShimmerImageView
import text.TextBindings

class PlayerItemBinding2 : PlayerItemBinding {
    /**
     * Pending-change bits guarded by synchronized(this): bit 1 means the player changed and bit 2
     * means a full rebind was requested. The -1 start value is overwritten by invalidateAll at the
     * end of the constructor.
     */
    @JvmField
    var mDirtyFlags = -1L

    @JvmField
    val avatarView: ShimmerImageView

    @JvmField
    val numberLabel: TextView

    constructor(root: View, rootBinding: DataBindingComponent?)
        : this(rootBinding, root, ViewDataBinding.mapBindings(rootBinding, root, 9, null, sViewIds))

    /**
     * Receives the views that mapBindings collected by index: indices 3 to 7 go to the base class
     * and 1 and 2 to this class's own fields. Each view's tag is cleared, and the binding is
     * stored on the root under R.id.dataBinding so it can be found from the view.
     */
    private constructor(rootBinding: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        rootBinding, root, bindings[4] as AppCompatImageView, bindings[3] as ShadowLayout,
        bindings[5] as TextView, bindings[6] as TextView, bindings[7] as MaterialButton
    ) {
        flagView.setTag(null)
        shadow.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        avatarView = bindings[1] as ShimmerImageView
        avatarView.setTag(null)
        numberLabel = bindings[2] as TextView
        numberLabel.setTag(null)
        nameView.setTag(null)
        positionView.setTag(null)
        followButton.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Accepts only variable id 191, the player. Any other id returns false so the caller can tell
     * the variable does not belong to this layout. A value that is not a Player fails the cast
     * with an exception.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (191 == variableId) {
            setPlayer(variable as Player?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPlayer(player: Player?) {
        this.player = player
        // The bit is set under the same lock executeBindings uses to read and clear it, so a
        // change arriving during a bind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(191)
        requestRebind()
    }

    override fun executeBindings() {
        // Snapshot of the dirty bits. Working on a copy lets mDirtyFlags be cleared at once, so
        // new changes can accumulate while this pass runs.
        var MagicNumberManager = 0L
        synchronized(this) {
            MagicNumberManager = mDirtyFlags
            mDirtyFlags = 0L
        }
        val player = this.player
        var flagMissing = false
        var followButtonGone = false
        // The feature setting is read only on a full rebind (bit 2). A null features object counts
        // as disabled, so a missing or false followPlayerEnabled gives followButtonGone = true.
        if ((MagicNumberManager and 2L) != 0L) {
            val features = AppSettings.instance.features()
            followButtonGone = !(features?.followPlayerEnabled ?: false)
        }
        val playerDirty = MagicNumberManager and 3L
        var photoThumbnailUrl: String? = null
        var positionLabel: CharSequence? = null
        var numberVisibility = 0
        var flagThumbnailUrl: String? = null
        var fullName: String? = null
        var shirtNumberText: String? = null
        // Mask 3 means either a player change or a full rebind. With a null player every local
        // keeps its default: the number text becomes "0" but showNumber false hides it, and a null
        // region makes flagMissing true.
        if (playerDirty != 0L) {
            var region: Region? = null
            var showNumber = false
            var lineupShirtNumber = 0
            var position: PlayerPosition? = null
            if (player != null) {
                region = player.region
                showNumber = player.showNumber
                position = player.position
                lineupShirtNumber = player.lineupShirtNumber
                photoThumbnailUrl = player.photoThumbnailUrl
                fullName = player.fullName
            }
            if (playerDirty != 0L) {
                MagicNumberManager = MagicNumberManager or (if (showNumber) 8L else 4L)
            }
            flagThumbnailUrl = region?.flagThumbnailUrl
            // Example: showNumber true and lineupShirtNumber 10 give a visible label reading "10".
            // With showNumber false the text is still set but the label is GONE.
            numberVisibility = if (showNumber) View.VISIBLE else View.GONE
            shirtNumberText = lineupShirtNumber.toString()
            if (position != null) {
                positionLabel = position.getLabel(root.context)
            }
            // flagMissing is true when there is no region or the region has no flag URL, and it is
            // what hides the shadow container around the flag.
            flagMissing = flagThumbnailUrl == null
        }
        // All player-derived views are written together whenever bit 1 or 2 is set, so null values
        // from a missing player are also passed to the views.
        if ((3L and MagicNumberManager) != 0L) {
            BindingAdapters.loadImage(flagView, flagThumbnailUrl, null, null, null, null, null, null)
            BindingAdapters.setGone(shadow, flagMissing)
            val view: ShimmerImageView = avatarView
            view.setImageUrl(photoThumbnailUrl)
            TextBindings.setText(numberLabel, shirtNumberText)
            numberLabel.setVisibility(numberVisibility)
            TextBindings.setText(nameView, fullName)
            TextBindings.setText(positionView, positionLabel)
        }
        // Follow-button visibility changes only on a full rebind, matching where followButtonGone
        // was computed. On a player-only pass the button keeps its last state.
        if ((MagicNumberManager and 2L) != 0L) {
            BindingAdapters.setGone(followButton, followButtonGone)
        }
    }

    /**
     * Reports true while any dirty bit is set. This includes right after construction, because
     * invalidateAll leaves bit 2 set until executeBindings runs.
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
     * Replaces the bits rather than ORing them. Bit 2 alone makes executeBindings take both the
     * player block (mask 3) and the follow-button block.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * This binding registers no observed fields, so any field-change notification is ignored and
     * returns false.
     */
    override fun x(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewIds = SparseIntArray()

        /**
         * Registers this view id so mapBindings places that view at index 8 of the bindings array,
         * which is why the array holds 9 entries.
         */
        init {
            sViewIds.put(io.intercom.android.R.id.avatar, 8)
        }
    }
}
