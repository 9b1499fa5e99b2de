/*
 * Binds an onboarding question card through a dirty mask with three base bits: 1 for the blur
 * LiveData, 2 for the question variable and 64 for a full invalidate. executeBindings takes and
 * clears the mask, reads the question's image, text, time, type and blur flag, and writes only to
 * views whose bits are set. Image and label visibility come from branch bits added to the local
 * copy. The blur is applied by posting a BlurRunnable to the blur holder. Besides invalidateAll,
 * only the question variable and the blur LiveData request a rebind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.google.android.flexbox.FlexboxLayout
import java.util.Date
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.onboarding.Question
import se.velrivik.pitch.model.entities.response.onboarding.Reaction
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.BlurRunnable
import se.velrivik.pitch.utils.StringListener
import app.chat.ChatRouteMarker

/**
 * Passes slots 6, 1 and 4 to the base class; the cast throws if a slot holds another view type.
 */
class OnboardingQuestionBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : QuestionBinding(
    component,
    view,
    bindings[6] as View,
    bindings[1] as AppCompatImageView,
    bindings[4] as AppCompatTextView
) {
    /**
     * Holds -1 until invalidateAll in init sets it to 64.
     */
    @JvmField
    var dirtyFlags: Long = -1

    @JvmField
    val tagsLayout: FlexboxLayout

    @JvmField
    val blurHolder: FrameLayout

    @JvmField
    val timeLabel: AppCompatTextView

    /**
     * Fills 7 slots from tagged views with no included layouts; the blur holder id fills slot 6.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 7, null, VIEWS_WITH_IDS)
    )

    init {
        this.background.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.tagsLayout = bindings[2] as FlexboxLayout
        this.tagsLayout.tag = null
        this.blurHolder = bindings[3] as FrameLayout
        this.blurHolder.tag = null
        this.timeLabel = bindings[5] as AppCompatTextView
        this.timeLabel.tag = null
        this.label.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 64 is part of every mask checked in executeBindings, so it alone forces a full
            // pass.
            dirtyFlags = 64
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0.toLong()
        }
    }

    /**
     * Only the question (89) sets a dirty bit and requests a rebind; the listeners are just
     * stored. Unknown ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            89 -> {
                this.question = variable as Question?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2
                }
                notifyPropertyChanged(89)
                requestRebind()
            }
            62 -> {
                this.answerListener = variable as ChatRouteMarker?
            }
            155 -> {
                this.selectionListener = variable as StringListener?
            }
            197 -> {
                variable as Int
            }
            92 -> {
                variable as Int
            }
            else -> return false
        }
        return true
    }

    // Marks the binding dirty when the question's blur flag reports a change.
    override fun x(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        var changed = false
        // Only slot 0, the shouldBlurText LiveData, is observed, and only a whole-object change
        // (field 0) sets bit 1.
        if (localFieldId != 0) {
            return false
        }
        value as LiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
                changed = true
            }
        }
        return changed
    }

    public override fun executeBindings() {
        var dirtyFlags = 0.toLong()
        // Takes and clears the flags under the lock, so changes made during this pass set bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val question = this.question
        var textVisibility = 0
        val text: String?
        val textMissing: Boolean
        val isImage: Boolean
        val imageVisibility: Int
        val shouldBlur: Boolean
        val imageUrl: String?
        val createdAt: Date?
        val textFillLinks: String?
        if (dirtyFlags and 0x43L != 0.toLong()) {
            val questionChanged = dirtyFlags and 0x42L
            // Question fields are re-read only when the question changes or on invalidate; a
            // blur-only change leaves them null and unwritten.
            if (questionChanged != 0.toLong()) {
                val type: Reaction.Type?
                if (question != null) {
                    imageUrl = question.imageUrl
                    createdAt = question.createdAt
                    text = question.text
                    textFillLinks = question.textFillLinks
                    type = question.type
                } else {
                    type = null
                    imageUrl = null
                    createdAt = null
                    text = null
                    textFillLinks = null
                }
                val imageMissing = imageUrl == null
                textMissing = text == null
                isImage = type == Reaction.Type.IMAGE
                if (questionChanged != 0.toLong()) {
                    dirtyFlags = if (imageMissing) dirtyFlags or 1024 else dirtyFlags or 512
                }
                if (dirtyFlags and 0x42L != 0.toLong()) {
                    dirtyFlags = if (textMissing) dirtyFlags or 0x1000L else dirtyFlags or 0x800L
                }
                // No image URL gives GONE (8), otherwise VISIBLE (0).
                imageVisibility = if (imageMissing) 8 else 0
            } else {
                isImage = false
                imageVisibility = 0
                textMissing = false
                imageUrl = null
                createdAt = null
                text = null
                textFillLinks = null
            }
            // Re-registered on each pass that covers the question or the blur, so slot 0 follows
            // the current question's LiveData; a null value unboxes to false.
            val shouldBlurText: LiveData<Boolean>? = if (question != null) question.shouldBlurText else null
            updateLiveDataRegistration(0, shouldBlurText)
            shouldBlur = ViewDataBinding.safeUnbox(if (shouldBlurText != null) shouldBlurText.value else null)
        } else {
            shouldBlur = false
            isImage = false
            imageVisibility = 0
            textMissing = false
            createdAt = null
            textFillLinks = null
            text = null
            imageUrl = null
        }
        var empty: Boolean
        if (dirtyFlags and 0x800L != 0.toLong()) {
            // Runs only when text is present: trimming drops every character up to and including
            // the space. Example: "  \n" trims to "", so the text counts as empty; "Hi" does not.
            val trimmed: String? = if (text != null) text.trim { it <= ' ' } else null
            empty = if (trimmed != null) trimmed.isEmpty() else false
        } else {
            empty = false
        }
        val textChanged = dirtyFlags and 0x42L
        if (textChanged != 0.toLong()) {
            // Missing text also counts as empty, so the label is GONE (8) for null or blank text
            // and VISIBLE otherwise.
            if (textMissing) {
                empty = true
            }
            if (textChanged != 0.toLong()) {
                dirtyFlags = if (empty) dirtyFlags or 256 else dirtyFlags or 128
            }
            if (empty) {
                textVisibility = 8
            }
        }
        if (dirtyFlags and 0x42L != 0.toLong()) {
            this.image.visibility = imageVisibility
            // Called even when the URL is null, so the image is updated on every question change.
            BindingAdapters.loadImage(this.image, imageUrl, null, null, null, null, null, null)
            // The tags row is hidden when the question type is IMAGE.
            BindingAdapters.setGone(this.tagsLayout, isImage)
            // Passes a 12-hour pattern and a 24-hour pattern for the time label.
            BindingAdapters.setTime(this.timeLabel, createdAt, "h:mm", "HH:mm", null)
            this.label.visibility = textVisibility
            BindingAdapters.setLinkedText(this.label, textFillLinks, true)
        }
        if (dirtyFlags and 0x43L != 0.toLong()) {
            val layout = this.blurHolder
            // post queues the runnable on the view's message queue, so the blur runs after this
            // pass rather than inside it.
            layout.post(BlurRunnable(layout, shouldBlur))
        }
    }

    companion object {
        /**
         * Maps the blur holder id to slot 6.
         */
        @JvmField
        val VIEWS_WITH_IDS = SparseIntArray()
            .also { it.put(R.id.blur_holder, 6) }

    }

}
