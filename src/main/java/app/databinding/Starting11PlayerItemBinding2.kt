/*
 * Binds one starting-eleven player slot to its views. Four setters store the player, selected
 * flag, highlighted flag and click handler. Each one ORs a bit into mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and rewrites only
 * the views whose inputs changed. A player with an image URL shows the photo, overlay and selected
 * check, while a slot without one shows the add button and empty circle. The guess result sets the
 * photo border and circle background, the highlighted flag sets the add button look and selection
 * indicator, and container clicks reach the handler through one OnClickListener.
 */
package app.databinding

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.clicks.ClickAction
import app.config.AppSettings
import app.content.ContextDrawables
import app.listeners.OnClickListener
import app.res.DrawableUtils
import app.adapters.TextAdapter
import app.widget.ImageTint
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.starting11.Starting11Player
import se.velrivik.pitch.model.entities.starting11.Starting11PlayerEvent
import se.velrivik.pitch.ui.custom.RoundedImageView
import se.velrivik.pitch.utils.AppVariant
import se.velrivik.pitch.utils.BindingAdapters

/**
 * The view array from mapBindings supplies slots 0 to 5 to the base-class views and slots 6 to 13
 * to the fields assigned in init, so the indices must match the layout's binding order.
 */
class Starting11PlayerItemBinding2 private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    os: Array<Any?>
) : Starting11PlayerItemBindingBase(
    bindingComponent,
    view,
    os[4] as ImageView,
    os[3] as ImageView,
    os[2] as ImageView,
    os[1] as ImageView,
    os[5] as RoundedImageView,
    os[0] as ConstraintLayout
), OnClickListener.Listener {

    /**
     * mapBindings walks the inflated tree into a 14-slot array, and sViewsWithIds places the
     * untagged name row at slot 13.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        view,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds)
    )

    // Bits 1, 2, 4 and 8 mark the player, selected, click handler and highlighted variables; 16 rebinds everything.
    var mDirtyFlags: Long = -1L
    val substitutedIcon: ImageView
    val jerseyNumberText: TextView
    val nameText: TextView
    val selectedIcon: ImageView
    val goalIcon: ImageView
    val yellowCardIcon: ImageView
    val redCardIcon: ImageView
    val mClickListener: OnClickListener

    /**
     * Each bound view's tag is cleared, and the root is then tagged with this binding so the
     * framework can find it from the view. invalidateAll at the end sets bit 16, so the first
     * executeBindings fills every view.
     */
    init {
        // The name row has no bound field; only its type is checked.
        os[13] as LinearLayoutCompat
        addButton.setTag(null)
        playerCircle.setTag(null)
        playerOverlay.setTag(null)
        selectionIndicator.setTag(null)
        playerImage.setTag(null)
        substitutedIcon = os[10] as ImageView
        substitutedIcon.setTag(null)
        jerseyNumberText = os[11] as TextView
        jerseyNumberText.setTag(null)
        nameText = os[12] as TextView
        nameText.setTag(null)
        selectedIcon = os[6] as ImageView
        selectedIcon.setTag(null)
        goalIcon = os[7] as ImageView
        goalIcon.setTag(null)
        yellowCardIcon = os[8] as ImageView
        yellowCardIcon.setTag(null)
        redCardIcon = os[9] as ImageView
        redCardIcon.setTag(null)
        container.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Listener id 1 comes back as the id argument of onClick, which ignores it because only
        // the container uses this listener.
        mClickListener = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Maps a generic variable id to the typed setter. Any id other than 89, 51, 148 or 85 returns
     * false, so the caller learns this layout has no such variable. A value of the wrong type
     * fails at the cast with a ClassCastException.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (89 == variableId) {
            setPlayer(value as Starting11Player?)
        } else if (51 == variableId) {
            setSelected(value as Boolean?)
        } else if (148 == variableId) {
            setClickHandler(value as ClickAction?)
        } else {
            if (85 != variableId) {
                return false
            }
            setHighlighted(value as Boolean?)
        }
        return true
    }

    /**
     * Every setter follows the same order: store the value, OR its bit in under the lock so a
     * concurrent executeBindings cannot drop it, notify the property id, then schedule a rebind.
     * No view changes here.
     */
    override fun setSelected(selected: Boolean?) {
        mSelected = selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(51)
        requestRebind()
    }

    /**
     * Bit 8 feeds the add button background and tint, the selection indicator and the circle
     * background.
     */
    override fun setHighlighted(highlighted: Boolean?) {
        mHighlighted = highlighted
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(85)
        requestRebind()
    }

    /**
     * Bit 1 reaches almost every view, because the image, number, name, event icons and guess
     * border all come from the player.
     */
    override fun setPlayer(starting11Player: Starting11Player?) {
        mPlayer = starting11Player
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(89)
        requestRebind()
    }

    /**
     * Bit 4 matches no mask tested in executeBindings, so a new handler changes no view; onClick
     * reads it when the tap happens.
     */
    override fun setClickHandler(clickAction: ClickAction?) {
        mClickHandler = clickAction
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(148)
        requestRebind()
    }

    /**
     * The handler is read at click time, so one set after binding works without a rebind, and a
     * null handler makes the tap do nothing.
     */
    override fun onClick(id: Int, view: View?) {
        val clickHandler = mClickHandler
        if (clickHandler != null) {
            clickHandler.onClick()
        }
    }

    /**
     * The bits are copied and zeroed under the lock so that setters running during binding queue a
     * fresh pass instead of being lost. Values are computed only for groups whose bits are set,
     * and views are written in blocks keyed by mask. Every mask includes 16, so a full rebind
     * touches everything. Example: setSelected alone leaves 2, only the 0x13 groups run, and
     * selectedIcon is the only view written.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val player = mPlayer
        val selected = mSelected
        val highlighted = mHighlighted
        // 4 is View.INVISIBLE, so hidden views keep their space and the slot's size stays the same
        // whether it is filled or empty.
        val invisible = 4
        var guessed: Boolean?
        var borderWidth: Float
        var borderColor: Int
        var hasImage: Boolean
        var imageVisibility: Int
        var gotYellowCard: Boolean
        var numberVisibility: Int
        var gotSubbed: Boolean
        var displayName: String?
        var numberText: String?
        var nameVisibility: Int
        var gotRedCard: Boolean
        var scoredGoal: Boolean
        var imageUrl: String?
        var emptySlotVisibility: Int
        // 0x1b is 1|2|8|16, so player-derived values are recomputed for a player, selected,
        // highlighted or full-rebind change. Otherwise they take defaults that no view block
        // writes, since every block needs one of those same bits.
        if ((dirtyFlags and 0x1bL) != 0L) {
            var guessedRight = 1
            if ((dirtyFlags and 0x13L) != 0L) {
                imageUrl = if (player != null) player.imageUrl else null
                val playerFlags = dirtyFlags and 0x11L
                hasImage = imageUrl != null
                if (playerFlags != 0L) {
                    val flagged: Long
                    val extraFlag: Long
                    if (hasImage) {
                        flagged = dirtyFlags or 0x400000L
                        extraFlag = 16777216L
                    } else {
                        flagged = dirtyFlags or 0x200000L
                        extraFlag = 8388608L
                    }
                    dirtyFlags = flagged or extraFlag
                }
                if ((dirtyFlags and 0x13L) != 0L) {
                    // 0x4000000 is set only when the player has an image URL, and showSelected
                    // reads it below, so the selected check can only appear over a photo.
                    dirtyFlags = if (hasImage) dirtyFlags or 0x4000000L else dirtyFlags or 0x2000000L
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    // With an image, the add button and empty circle get 4 and the photo gets 0. A
                    // null player or null imageUrl swaps them.
                    emptySlotVisibility = if (hasImage) 4 else 0
                    imageVisibility = if (hasImage) 0 else 4
                } else {
                    emptySlotVisibility = 0
                    imageVisibility = 0
                }
            } else {
                emptySlotVisibility = 0
                hasImage = false
                imageVisibility = 0
                imageUrl = null
            }
            // The number, name and event icons depend only on the player or a full rebind.
            // Example: jerseyNumber 7 gives numberText "7" with visibility 0, while null gives
            // null text with visibility 4. A null player or null event leaves all four event flags
            // false.
            val eventFlags = dirtyFlags and 0x11L
            if (eventFlags != 0L) {
                val jerseyNumber: Int?
                val event: Starting11PlayerEvent?
                if (player != null) {
                    jerseyNumber = player.jerseyNumber
                    event = player.event
                    displayName = player.displayName
                } else {
                    jerseyNumber = null
                    event = null
                    displayName = null
                }
                numberText = if (jerseyNumber != null) jerseyNumber.toString() else null
                val hasNumber = if (jerseyNumber != null) 1 else 0
                val hasName = if (displayName != null) 1 else 0
                if (eventFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasNumber != 0) 16384L else 8192L)
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasName != 0) 1073741824L else 536870912L)
                }
                if (event != null) {
                    gotYellowCard = event.gotYellowCard
                    gotRedCard = event.gotRedCard
                    scoredGoal = event.scoredGoal
                    gotSubbed = event.gotSubbed
                } else {
                    gotYellowCard = false
                    gotSubbed = false
                    gotRedCard = false
                    scoredGoal = false
                }
                numberVisibility = if (hasNumber != 0) 0 else 4
                nameVisibility = if (hasName != 0) 0 else 4
            } else {
                gotYellowCard = false
                numberVisibility = 0
                gotSubbed = false
                nameVisibility = 0
                gotRedCard = false
                scoredGoal = false
                displayName = null
                numberText = null
            }
            // Any non-null guess gives a space_unit border, and null gives space_null. The color
            // resource is green for true and red otherwise, so a null guess, which safeUnbox turns
            // into false, still picks red but pairs it with the space_null width.
            if ((dirtyFlags and 0x19L) != 0L) {
                guessed = if (player != null) player.guessed else null
                val guessFlags = dirtyFlags and 0x11L
                if (guessFlags != 0L) {
                    val hasGuess = if (guessed != null) 1 else 0
                    val isGuessedRight = ViewDataBinding.safeUnbox(guessed)
                    if (guessFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (hasGuess != 0) 64L else 32L)
                    }
                    val resources: Resources = playerImage.resources
                    borderWidth = if (hasGuess != 0) resources.getDimension(R.dimen.space_unit)
                    else resources.getDimension(R.dimen.space_null)
                    if (!isGuessedRight) {
                        guessedRight = 0
                    }
                    if ((dirtyFlags and 0x11L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (guessedRight != 0) 268435456L else 134217728L)
                    }
                    borderColor = ViewDataBinding.q(
                        if (guessedRight != 0) R.color.green else R.color.red,
                        playerImage
                    )
                } else {
                    borderColor = 0
                    borderWidth = 0.0f
                }
            } else {
                guessed = null
                borderColor = 0
                borderWidth = 0.0f
            }
        } else {
            emptySlotVisibility = 0
            gotYellowCard = false
            borderColor = 0
            hasImage = false
            imageVisibility = 0
            numberVisibility = 0
            gotSubbed = false
            nameVisibility = 0
            gotRedCard = false
            scoredGoal = false
            guessed = null
            borderWidth = 0.0f
            imageUrl = null
            displayName = null
            numberText = null
        }
        // Player settings from AppVariant.DEFAULT are read only on a full rebind. Enabled settings
        // give the photo a space_small margin and disabled ones give space_null; a null settings
        // object counts as disabled.
        val rebindFlags = dirtyFlags and 0x10L
        val spacing: Float
        var settingsEnabled: Boolean
        if (rebindFlags != 0L) {
            val settings: AppSettings.PlayerSettings? = AppVariant.DEFAULT.getPlayerSettings()
            settingsEnabled = if (settings != null) settings.enabled else false
            if (rebindFlags != 0L) {
                dirtyFlags = if (settingsEnabled) dirtyFlags or 0x40000L else dirtyFlags or 0x20000L
            }
            spacing = playerImage.resources
                .getDimension(if (settingsEnabled) R.dimen.space_small else R.dimen.space_null)
        } else {
            settingsEnabled = false
            spacing = 0.0f
        }
        val nextSelection: Boolean
        val addBackground: Drawable?
        val addSignColor: Int
        // The highlight look runs for bit 8 or a full rebind. A null highlighted unboxes to false,
        // which selects the plain add background and sign color instead of the next-selection
        // ones.
        if ((dirtyFlags and 0x19L) != 0L && (dirtyFlags and 0x18L) != 0L) {
            val highlightFlags = dirtyFlags and 0x18L
            nextSelection = ViewDataBinding.safeUnbox(highlighted)
            if (highlightFlags != 0L) {
                val flagged: Long
                val extraFlag: Long
                if (nextSelection) {
                    flagged = dirtyFlags or 0x100L or 0x1000L
                    extraFlag = 65536L
                } else {
                    flagged = dirtyFlags or 0x80L or 0x800L
                    extraFlag = 32768L
                }
                dirtyFlags = flagged or extraFlag
            }
            addBackground = DrawableUtils.getDrawable(
                addButton.context,
                if (nextSelection) R.drawable.bg_starting_11_player_add_next_selection
                else R.drawable.bg_starting_11_player_add
            )
            addSignColor = ViewDataBinding.q(
                if (nextSelection) R.color.starting_11_player_add_sign_color_next_selection
                else R.color.starting_11_player_add_sign_color,
                addButton
            )
        } else {
            addSignColor = 0
            nextSelection = false
            addBackground = null
        }
        // 0x100 was set just above only when highlighted is true, so settings are read again here.
        // A highlight change outside a full rebind then still sees the current enabled value, and
        // a null settings object keeps the earlier value.
        if ((dirtyFlags and 0x100L) != 0L) {
            val settings: AppSettings.PlayerSettings? = AppVariant.DEFAULT.getPlayerSettings()
            if (settings != null) {
                settingsEnabled = settings.enabled
            }
            if ((dirtyFlags and 0x10L) != 0L) {
                dirtyFlags = if (settingsEnabled) dirtyFlags or 0x40000L else dirtyFlags or 0x20000L
            }
        }
        var showSelected: Boolean = if ((dirtyFlags and 0x4000000L) != 0L) {
            ViewDataBinding.safeUnbox(selected)
        } else {
            false
        }
        // The selection indicator is visible only when the slot is highlighted and settings are
        // enabled. Example: highlighted true with settings disabled gives 4.
        val indicatorFlags = dirtyFlags and 0x18L
        val indicatorVisibility: Int
        if (indicatorFlags != 0L) {
            if (!nextSelection) {
                settingsEnabled = false
            }
            if (indicatorFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (settingsEnabled) 1048576L else 524288L)
            }
            indicatorVisibility = if (!settingsEnabled) 4 else 0
        } else {
            indicatorVisibility = 0
        }
        // The selected check needs selected true and an image URL. Example: selected true with
        // imageUrl null gives 4.
        val selectedFlags = dirtyFlags and 0x13L
        val selectedVisibility: Int
        if (selectedFlags != 0L) {
            if (!hasImage) {
                showSelected = false
            }
            if (selectedFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (showSelected) 1024L else 512L)
            }
            selectedVisibility = if (showSelected) 0 else invisible
        } else {
            selectedVisibility = 0
        }
        // Sets the add background, tints the add sign with a single-color ColorStateList, and
        // shows or hides the selection indicator.
        if ((dirtyFlags and 0x18L) != 0L) {
            addButton.background = addBackground
            val tint: Int? = addSignColor
            if (tint != null) {
                ImageTint.setTintList(addButton, ColorStateList.valueOf(tint))
            }
            selectionIndicator.visibility = indicatorVisibility
        }
        // The add icon, photo margin and container click listener depend on no variable, so they
        // are written only on a full rebind.
        if ((dirtyFlags and 0x10L) != 0L) {
            BindingAdapters.setDrawable(
                addButton,
                DrawableUtils.getDrawable(addButton.context, R.drawable.ic_add)
            )
            BindingAdapters.setMargins(playerImage, spacing, null, null, null)
            container.setOnClickListener(mClickListener)
        }
        // Player-dependent views. The ic_placeholder_president drawable goes to loadImage together
        // with imageUrl. Border width and color are boxed as non-null Number values, so both
        // setters always run in this block.
        if ((dirtyFlags and 0x11L) != 0L) {
            addButton.visibility = emptySlotVisibility
            playerCircle.visibility = emptySlotVisibility
            BindingAdapters.setVisibleIf(playerOverlay, hasImage)
            playerImage.visibility = imageVisibility
            BindingAdapters.loadImage(
                playerImage, imageUrl,
                DrawableUtils.getDrawable(playerImage.context, R.drawable.ic_placeholder_president),
                null, null, null, null, null
            )
            val width: Number? = borderWidth
            val color: Number? = borderColor
            if (width != null) {
                playerImage.setBorderWidth(width.toFloat())
            }
            if (color != null) {
                playerImage.setBorderColor(color.toInt())
            }
            BindingAdapters.showIf(substitutedIcon, gotSubbed)
            TextAdapter.setText(jerseyNumberText, numberText)
            jerseyNumberText.visibility = numberVisibility
            TextAdapter.setText(nameText, displayName)
            nameText.visibility = nameVisibility
            BindingAdapters.showIf(goalIcon, scoredGoal)
            BindingAdapters.showIf(yellowCardIcon, gotYellowCard)
            BindingAdapters.showIf(redCardIcon, gotRedCard)
        }
        // Circle background priority: a known guess wins (true or false), then highlighted true,
        // then the plain stroked circle. Example: guessed null with highlighted true picks the
        // next-selection background.
        if ((0x19L and dirtyFlags) != 0L) {
            val view = playerCircle
            val backgroundRes = if (guessed == true) {
                R.drawable.bg_starting_11_player_guessed
            } else if (guessed == false) {
                R.drawable.bg_starting_11_player_not_guessed
            } else if (true == highlighted) {
                R.drawable.bg_starting_11_player_primary_next_selection
            } else {
                R.drawable.bg_starting_11_circle_with_stroke
            }
            val context: Context = view.context
            BindingAdapters.setDrawable(view, ContextDrawables.Loader.getDrawable(context, backgroundRes))
        }
        if ((dirtyFlags and 0x13L) != 0L) {
            selectedIcon.visibility = selectedVisibility
        }
    }

    /**
     * Returns true while any bit is set, including the 16 left by invalidateAll, until
     * executeBindings clears it.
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
     * Replaces all bits with 16 rather than ORing them. Because every variable mask includes 16,
     * this one value recomputes and rewrites all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * No observable fields or LiveData are registered here, so every field-change callback returns
     * false.
     */
    override fun x(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        return false
    }

    /**
     * Tells mapBindings to place the view with id ll_playerName in slot 13.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ll_playerName, 13)
        }
    }
}
