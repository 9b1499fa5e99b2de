/*
 * Binds a team tab button to a team slug and a TeamFragment. The slug picks a localized label, and
 * comparing it with the fragment view model's selectedTeamSlug LiveData decides whether the button
 * is shown as active. Slug and fragment are stored in the inherited primaryData and secondaryData;
 * setVariable, setFragment and the LiveData callback only OR bits into mDirtyFlags and request a
 * rebind. Bit 1 marks a selected-slug change, 2 the slug, 4 the fragment and 8 a full
 * invalidation, and executeBindings does only the work those bits require.
 */
package app.databinding

import adapters.TextBindings
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.google.android.material.button.MaterialButton
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.team.TeamFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.JuarezFlavor
import app.feed2.AdsViewModel

class TeamSlugButtonBinding(view: View, d: DataBindingComponent?) : ItemBindingBase(view, 1, d) {
    val button: MaterialButton
    var mDirtyFlags = (-1).toLong()

    override fun executeBindings() {
        val slug: String?
        val model: TeamFragment?
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        slug = primaryData as String?
        model = secondaryData as TeamFragment?
        var label: String? = null
        var slugMatch = false
        // Mask 14 excludes bit 1, so a selected-slug change re-runs only the active check and not
        // the label lookup.
        if (dirtyFlags and 15L != 0L) {
            if (dirtyFlags and 14L != 0L) {
                if (model != null) {
                    // The first matching key wins and unknown slugs fall back to R.string.man.
                    // Example: a slug equal to JuarezFlavor.u21Key with a fragment set gives
                    // R.string.under_21. Without a fragment the label stays null.
                    label = when (slug) {
                        JuarezFlavor.teams.mainTeamSlug() -> model.resources.getString(R.string.man)
                        JuarezFlavor.womenKey -> model.resources.getString(R.string.woman)
                        JuarezFlavor.u18Key -> model.resources.getString(R.string.under_18)
                        JuarezFlavor.u19Key -> model.resources.getString(R.string.under_19)
                        JuarezFlavor.u21Key -> model.resources.getString(R.string.under_21)
                        JuarezFlavor.u23Key -> model.resources.getString(R.string.under_23)
                        else -> model.resources.getString(R.string.man)
                    }
                }
            }
            val viewModel: AdsViewModel? = if (model != null) model.viewModel else null
            val selectedSlugData: LiveData<*>? = viewModel?.selectedTeamSlug
            // Registration happens on every pass that meets mask 15, so a new fragment or view
            // model moves the observer to the new LiveData.
            updateLiveDataRegistration(
                0,
                selectedSlugData
            )
            val localVal: String? = if (selectedSlugData != null) selectedSlugData.value as String? else null
            // A null slug is never active, even if the selected value is also null.
            if (slug != null) {
                slugMatch = slug == localVal
            }
        }
        if (dirtyFlags and 14L != 0L) {
            TextBindings.setText(button, label)
        }
        if (dirtyFlags and 15L != 0L) {
            BindingAdapters.setActive(button, slugMatch, null, null)
        }
    }

    /**
     * 8 passes both masks, so a full invalidation sets both the label and the active state.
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

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeFragmentViewModelSelectedTeamSlug(
                    fieldId
                )
        }
        return false
    }

    /**
     * Any other variable id returns false, so the caller knows this binding does not hold it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 89 is the team slug, 62 the fragment
        if (89 == variableId) {
            primaryData = variable as String?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(89)
            requestRebind()
        } else if (62 == variableId) {
            setFragment(variable as TeamFragment?)
        } else {
            return false
        }
        return true
    }

    private fun onChangeFragmentViewModelSelectedTeamSlug(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Bit 4 re-runs the label lookup and the selected-slug registration, because both depend on
     * the fragment.
     */
    fun setFragment(fragment: TeamFragment?) {
        secondaryData = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(62)
        requestRebind()
    }

    /**
     * Maps a single slot, the root button, then clears its mapping tag, tags the view with this
     * binding and schedules the first full bind.
     */
    init {
        val bindings: Array<Any?> = ViewDataBinding.mapBindings(d, view, 1, null, null)
        button = bindings[0] as MaterialButton
        button.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
