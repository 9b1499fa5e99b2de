/*
 * Binds one ContentState to a status view made of a scroll container holding an icon, title,
 * subtitle, action button and progress bar. setState, also reached through setVariable with id 89,
 * stores the state and sets bit 0x1; invalidateAll sets bit 0x2. executeBindings takes and clears
 * those bits under the lock, derives every view property from the state when either bit is set,
 * and applies them in one block. The action listener is attached only on full invalidation and
 * looks up the current state's action at click time. No LiveData is observed, so x always returns
 * false.
 */
package app.databinding

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickListener
import com.google.android.material.button.MaterialButton
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BindingAdapters
import app.state.ContentState

class ViewStateBindingImpl private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : ViewStateBinding(view, bindingComponent), ClickListener.ClickHandler {

    /**
     * Maps the hierarchy into 7 slots with no includes and no extra ids; init reads slots 0 to 6
     * in order.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) :
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null))

    /**
     * Bits: 0x1 means the state changed, 0x2 means full invalidation. Higher bits appear only on
     * the local copy inside executeBindings. The starting -1 is overwritten with 0x2 when init
     * calls invalidateAll.
     */
    var dirtyFlags = -1L

    val scrollView: ScrollView

    val container: LinearLayout

    val iconView: ImageView

    val titleView: TextView

    val subtitleView: TextView

    val actionButton: MaterialButton

    val progressBar: ProgressBar

    val actionClickListener: ClickListener

    init {
        scrollView = bindings[0] as ScrollView
        scrollView.tag = null
        container = bindings[1] as LinearLayout
        container.tag = null
        iconView = bindings[2] as ImageView
        iconView.tag = null
        titleView = bindings[3] as TextView
        titleView.tag = null
        subtitleView = bindings[4] as TextView
        subtitleView.tag = null
        actionButton = bindings[5] as MaterialButton
        actionButton.tag = null
        progressBar = bindings[6] as ProgressBar
        progressBar.tag = null
        view.setTag(R.id.dataBinding, this)
        // This is the only listener, with source id 1, and handleClick does not check the id.
        actionClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    override
    /**
     * Only id 89 is accepted, and it goes through setState; any other id returns false.
     */
    fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (89 == variableId) {
            setState(variable as ContentState?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override
    /**
     * Stores the state before marking bit 0x1 so the next pass reads the new value. A null state
     * is accepted and leads executeBindings to hide the scroll view.
     */
    fun setState(State: ContentState?) {
        this.state = State
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(89)
        super.requestRebind()
    }

    override
    /**
     * Reads this.state when tapped, so the action of the latest state runs even though the
     * listener was attached earlier; with no state or no action the tap does nothing.
     */
    fun handleClick(sourceId: Int, view: View) {
        val state = this.state
        if (state != null) {
            val action = state.action
            if (action != null) {
                action.onClick.invoke()
            }
        }
    }

    override
    fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val state = this.state
        val stateDirty = dirtyFlags and 0x3L
        var title: CharSequence? = null
        var subtitle: CharSequence? = null
        var backgroundColor: Int? = null
        var titleColor = 0
        var iconTint = 0
        var icon = 0
        var subtitleColor = 0
        var stateMissing = false
        var marginTop = 0f
        var iconGone = false
        var actionText: CharSequence? = null
        var height = 0
        var titleGone = false
        var subtitleGone = false
        var actionGone = false
        var progressGone = false
        var gravity = 0
        // With a null state the defaults hold: no texts, icon 0, not loading and not full screen,
        // so the views below are hidden and the height wraps the content.
        if (stateDirty != 0L) {
            var action: ContentState.Action? = null
            var fullScreen = false
            var topAligned = false
            var loading = false
            if (state != null) {
                title = state.getTitle(root.context)
                subtitle = state.getSubtitle(root.context)
                action = state.action
                fullScreen = state.isFullScreen
                backgroundColor = state.backgroundColor
                topAligned = state.isTopAligned
                loading = state.isLoading
                titleColor = state.titleColor
                iconTint = state.iconTint
                icon = state.icon
                subtitleColor = state.subtitleColor
            }
            if (stateDirty != 0L) {
                dirtyFlags = dirtyFlags or if (fullScreen) 0x200L else 0x100L
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = if (topAligned) {
                    dirtyFlags or 0x8L or 0x800L
                } else {
                    dirtyFlags or 0x4L or 0x400L
                }
            }
            stateMissing = state == null
            // Bit 0x10 is set only for a present state and enables the content check below; 0x20
            // marks a missing state, which is handled through stateMissing.
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = if (stateMissing) {
                    dirtyFlags or 0x20L
                } else {
                    dirtyFlags or 0x10L
                }
            }
            titleGone = title == null
            subtitleGone = subtitle == null
            actionGone = action == null
            // A full-screen state fills the parent, and otherwise the scroll view wraps its
            // content. A top-aligned state pins the container to the top with a top margin;
            // otherwise it is centred vertically with the space_null dimension.
            height = if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = if (topAligned) Gravity.TOP else Gravity.CENTER_VERTICAL
            marginTop = if (topAligned) {
                container.resources.getDimension(R.dimen.empty_state_layout_margin_top)
            } else {
                container.resources.getDimension(R.dimen.space_null)
            }
            progressGone = !loading
            iconGone = icon == 0
            if (action != null) {
                val context = root.context
                actionText = action.title
                if (actionText == null) {
                    val titleResId = action.titleResId
                    // The action text comes from the title, then from titleResId, and is an empty
                    // string when that id is 0.
                    actionText = if (titleResId != 0) context.getText(titleResId) else ""
                }
            }
        }
        // A present state without any title, subtitle, action or progress is treated as empty
        var isEmpty = false
        if ((dirtyFlags and 0x10L) != 0L) {
            var hasContent = false
            if (state != null) {
                val context = root.context
                // Example: a state with only an icon and a background colour has no title,
                // subtitle, action or loading flag, so hasContent is false and the scroll view
                // ends up GONE.
                hasContent = state.getTitle(context) != null || state.getSubtitle(context) != null ||
                    state.action != null || state.isLoading
            }
            isEmpty = !hasContent
        }
        val visibilityDirty = dirtyFlags and 0x3L
        var scrollVisibility = 0
        if (visibilityDirty != 0L) {
            // A null state counts as empty too, so the scroll view is hidden while no state is
            // set.
            if (stateMissing) {
                isEmpty = true
            }
            if (visibilityDirty != 0L) {
                dirtyFlags = dirtyFlags or if (isEmpty) 0x80L else 0x40L
            }
            scrollVisibility = if (isEmpty) View.GONE else View.VISIBLE
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            val background = backgroundColor
            // backgroundColor is read as a colour resource id; null or 0 sets colour 0, which is
            // transparent.
            if (background == null || background == 0) {
                scrollView.setBackgroundColor(0)
            } else {
                scrollView.setBackgroundColor(ContextCompat.getColor(scrollView.context, background))
            }
            BindingAdapters.setLayoutHeight(height, scrollView)
            scrollView.visibility = scrollVisibility
            (container.layoutParams as FrameLayout.LayoutParams).gravity = gravity
            BindingAdapters.setMargins(container, null, marginTop, null, null)
            BindingAdapters.setImageRes(iconView, icon)
            val tint: Int? = iconTint
            if (tint != null) {
                ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(tint))
            }
            BindingAdapters.setGone(iconView, iconGone)
            // Texts are set even when they are null; the titleGone, subtitleGone and actionGone
            // flags then decide whether those views are shown.
            TextViewBindingAdapter.setText(titleView, title)
            BindingAdapters.setTextColorRes(titleView, titleColor)
            BindingAdapters.setHidden(titleView, titleGone, false)
            TextViewBindingAdapter.setText(subtitleView, subtitle)
            BindingAdapters.setTextColorRes(subtitleView, subtitleColor)
            BindingAdapters.setHidden(subtitleView, subtitleGone, false)
            TextViewBindingAdapter.setText(actionButton, actionText)
            BindingAdapters.setHidden(actionButton, actionGone, false)
            BindingAdapters.setGone(progressBar, progressGone)
        }
        // The listener is attached only when bit 0x2 is set, which happens on invalidateAll and
        // not on each state change.
        if ((dirtyFlags and 0x2L) != 0L) {
            actionButton.setOnClickListener(actionClickListener)
        }
    }

    override
    /**
     * There are no included bindings, so only this binding's bits decide.
     */
    fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override
    /**
     * Sets 0x2 alone. executeBindings tests 0x3, so this still recomputes all views and also
     * attaches the click listener.
     */
    fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so no field change is ever handled.
     */
    override fun x(localFieldId: Int, fieldId: Int, obj: Any?): Boolean = false
}
