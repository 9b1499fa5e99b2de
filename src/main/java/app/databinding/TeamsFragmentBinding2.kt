/*
 * Drives a teams screen from a TeamsFragment. executeBindings follows the fragment to its view
 * model's uiState LiveData and registers it in slot 0. It then applies the list visibility, the
 * team names and the item binding. Later LiveData emissions arrive through onFieldChange, which
 * marks bit 1 so that only the state-dependent views refresh. A full rebind (bit 4) also runs
 * one-time setup of the list, title and toolbar.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.feed2.AdsViewModel
import items.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.team.TeamsFragment
import se.velrivik.pitch.utils.BindingAdapters

class TeamsFragmentBinding2 private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : TeamsFragmentBinding(
  bindingComponent,
  root,
  bindings[1] as RecyclerView,
  bindings[2] as TextView,
  bindings[0] as Toolbar
) {

  // Dirty bits: 1 = ui state LiveData, 2 = teamsFragment, 4 = full rebind
  var dirtyFlags: Long = -1L

  init {
    this.recyclerView.setTag(null)
    this.titleText.setTag(null)
    this.toolbar.setTag(null)
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  constructor(root: View, bindingComponent: DataBindingComponent?) : this(
    bindingComponent,
    root,
    ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
  )

  override fun invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 4L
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

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var retVal = true
    if (62 == variableId) this.setTeamsFragment(variable as TeamsFragment?)
    else retVal = false
    return retVal
  }

  override fun setTeamsFragment(teamsFragment: TeamsFragment?) {
    this.teamsFragment = teamsFragment
    synchronized(this) {
      this.dirtyFlags = (this.dirtyFlags or 2L)
    }
    // 62 is the id setVariable uses for the teamsFragment variable.
    super.notifyPropertyChanged(62)
    super.requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, screen: Any?, fieldId: Int): Boolean {
    var change = false
    // Only slot 0 is registered, by updateLiveDataRegistration in executeBindings. Other slots
    // report no change.
    if (localFieldId != 0) change = false
    else change = this.onChangeViewmodelUiState(screen as LiveData<*>?, fieldId)
    return change
  }

  private fun onChangeViewmodelUiState(liveData: LiveData<*>?, fieldId: Int): Boolean {
    var retVal = true
    // Field id 0 marks a change of the LiveData value as a whole. Returning true with bit 1 set
    // asks for a rebind.
    if (fieldId != 0) retVal = false
    else synchronized(this) {
      this.dirtyFlags = (this.dirtyFlags or 1L)
    }
    return retVal
  }

  override fun executeBindings() {
    var visibility = 0
    var names: List<String>? = null
    var j: Long = synchronized(this) {
      val flags = this.dirtyFlags
      this.dirtyFlags = 0L
      flags
    }
    val teamsFragment: TeamsFragment? = this.teamsFragment
    if ((j and 0x7L) != 0L) {
      val viewmodel: AdsViewModel? = if (teamsFragment != null) teamsFragment.viewModel
      else null

      val uiState: LiveData<*>? = if (viewmodel != null) viewmodel.uiState
      else null

      // Re-registering on every pass moves the observer to whichever LiveData the current fragment
      // exposes, or drops it when the chain yields null.
      super.updateLiveDataRegistration(0, uiState)

      val uiState_ = if (uiState != null) uiState.getValue() as AdsViewModel.TeamsUiState?
      else null

      val sport = if (uiState_ != null) uiState_.sport
      else null

      names = if (uiState_ != null) uiState_.names
      else null

      // A missing fragment, view model, state or sport counts as not hidden.
      val hideTeamNames: Boolean = if (sport != null) sport.hideTrends else false

      j = j or (if (hideTeamNames) 0x10L else 0x8L)

      // 8 and 0 are View.GONE and View.VISIBLE. For example, hideTrends set to true hides the
      // list.
      visibility = if (hideTeamNames) 8
      else 0
    }

    var trendName: ItemBinding<*>? = null

    // Mask 0x6 skips this step on LiveData-only changes. An emission sets flags to 1, and 1 and 6
    // gives 0, so the item binding is kept while the visibility and names below (mask 0x7) are
    // applied again.
    if ((j and 0x6L) != 0L) if (teamsFragment == null) trendName = null
    else trendName = (teamsFragment.contentBuilder.getValue() as ItemBinding<*>?)

    if ((j and 0x6L) != 0L) BindingAdapters.setItemBinding(this.recyclerView, trendName)

    if ((j and 0x7L) != 0L) {
      this.recyclerView.setVisibility(visibility)
      BindingAdapters.setTeamNames(this.recyclerView, names)
    }

    // Bit 4 is set only by invalidateAll, so this setup runs on the first pass and on explicit
    // full rebinds.
    if ((j and 0x4L) != 0L) {
      this.recyclerView.setHasFixedSize(true)
      BindingAdapters.setupTitle(this.titleText, 0)
      BindingAdapters.setupToolbar(this.toolbar, true, null, null)
      if (ViewDataBinding.getBuildSdkInt() >= 21) this.recyclerView.setNestedScrollingEnabled(false)
    }
  }
}
