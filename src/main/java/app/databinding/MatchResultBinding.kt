/*
 * Shows a match result code as a label and a status background image. Setting the String variable
 * through setVariable marks bit 0x01, and invalidateAll marks 0x02. executeBindings clears both
 * bits under the lock and recomputes the label and image when either was set. No LiveData is
 * observed, so x always reports no change.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BindingAdapters
import java.util.Locale
import androidx.databinding.adapters.TextViewBindingAdapter

class MatchResultBinding private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<out Any?>
) : MatchResultBindingBase(view, bindingComponent) {

    /**
     * 0x01 is the text variable and 0x02 is full invalidation. invalidateAll at the end of init
     * replaces the initial -1 with 0x02.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val frame: FrameLayout

    @JvmField
    val image: ImageView

    @JvmField
    val resultText: TextView

    init {
        frame = bindings[0] as FrameLayout
        frame.setTag(null)
        image = bindings[1] as ImageView
        image.setTag(null)
        resultText = bindings[2] as TextView
        resultText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        view,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null)
    )

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        // Only variable id 112 is accepted; it is cast to String and stored as text.
        if (112 == variableId) {
            text = variable as String?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x01L
            }
            notifyPropertyChanged(112)
            requestRebind()
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val text = this.text
        val textDirty = dirtyFlags and 0x03L
        var imageRes: Int? = null
        var resultString: String? = null

        // Example: "W" lowercases to "w" and gives the win string with the _w background. "D"
        // gives the draw string with the _d background. "x" is shown unchanged, also with the _d
        // background. null shows an empty string with the _d background.
        if (textDirty != 0L) {
            val context = mRoot.context
            // "w", "l" and "d" map to localized labels; anything else is shown as is.
            resultString = when (text?.lowercase(Locale.getDefault())) {
                "w" -> {
                    context.getString(R.string.match_result_win)
                }
                "l" -> {
                    context.getString(R.string.match_result_lose)
                }
                "d" -> {
                    context.getString(R.string.match_result_draw)
                }
                else -> {
                    text ?: ""
                }
            }
            imageRes = when (text?.lowercase(Locale.getDefault())) {
                "w" -> {
                    R.drawable.ic_bg_match_result_status_w
                }
                "l" -> {
                    R.drawable.ic_bg_match_result_status_l
                }
                else -> {
                    R.drawable.ic_bg_match_result_status_d
                }
            }
        }
        if (textDirty != 0L) {

            BindingAdapters.setImageRes(image, imageRes)
            TextViewBindingAdapter.setText(resultText, resultString)
        }
    }

    /**
     * There are no included bindings, so only this binding's own flags count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags so the next pass recomputes both views.
            dirtyFlags = 0x02L
        }
        requestRebind()
    }

    override fun x(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        return false
    }
}
