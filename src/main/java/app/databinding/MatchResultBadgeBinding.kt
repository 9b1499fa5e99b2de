/*
 * Binds a MatchResult item to a result badge. setVariable stores the item and marks a dirty bit,
 * and executeBindings later turns that item into a status background drawable and a localized
 * label. Flag changes happen under the binding's own lock, so an update that arrives during a
 * rebind is kept for the next pass.
 */
package app.databinding

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import model.MatchResult
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BindingAdapters
import text.TextBindingAdapter

class MatchResultBadgeBinding private constructor(
  root: View,
  bindingComponent: DataBindingComponent?,
  bindings: Array<Any?>
) : BaseItemBinding(root, 0, bindingComponent) {

  // Dirty bits: 1 = item, 2 = full rebind
  var dirtyFlags: Long = -1L

  val rootLayout: FrameLayout = bindings[0] as FrameLayout
  val statusIcon: ImageView = bindings[1] as ImageView
  val resultText: TextView = bindings[2] as TextView

  init {
    this.rootLayout.setTag(null)
    this.statusIcon.setTag(null)
    this.resultText.setTag(null)
    // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from the
    // view.
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  constructor(root: View, bindingComponent: DataBindingComponent?) : this(
    root,
    bindingComponent,
    ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
  )

  override fun invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 2L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean = synchronized(this) {
    if (this.dirtyFlags != 0L) {
      true
    } else {
      false
    }
  }

  override fun onFieldChange(localFieldId: Int, layoutBinding: Any?, fieldId: Int): Boolean = false

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var retVal = true
    // Only id 112 is accepted. Any other id returns false, telling the caller the variable does
    // not belong to this layout.
    if (112 == variableId) {
      this.item = variable as MatchResult?
      synchronized(this) {
        this.dirtyFlags = (this.dirtyFlags or 1L)
      }
      super.notifyPropertyChanged(112)
      super.requestRebind()
    } else retVal = false
    return retVal
  }

  override fun executeBindings() {
    var statusIcon: String? = null
    var resultDrawableId: Int = 0
    // Reads and clears the flags in one locked step. If setVariable runs after this block, it sets
    // bit 1 again and causes another pass.
    val localDirtyFlags: Long = synchronized(this) {
      val flags = this.dirtyFlags
      this.dirtyFlags = 0L
      flags
    }

    val matchResult: MatchResult? = this.item as MatchResult?
    if ((localDirtyFlags and 0x3L) != 0L) {
      if (matchResult == MatchResult.WIN) {
        resultDrawableId = R.drawable.ic_bg_match_result_status_w
      } else if (matchResult == MatchResult.LOSE) {
        resultDrawableId = R.drawable.ic_bg_match_result_status_l
      } else {
        resultDrawableId = R.drawable.ic_bg_match_result_status_d
      }
      val context: Context = this.root.getContext()
      if (matchResult == MatchResult.WIN) {
        statusIcon = context.getString(R.string.match_result_win)
      } else if (matchResult == MatchResult.LOSE) {
        statusIcon = context.getString(R.string.match_result_lose)
      } else if (matchResult == MatchResult.DRAW) {
        statusIcon = context.getString(R.string.match_result_draw)
      } else {
        statusIcon = matchResult.toString()
      }
    }
    if ((localDirtyFlags and 0x3L) != 0L) {
      BindingAdapters.setStatusIconBackground(this.statusIcon, resultDrawableId)
      TextBindingAdapter.setText(this.resultText, statusIcon)
    }
  }
}
