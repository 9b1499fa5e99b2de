/*
 * A squad list fragment that splits players by gender with tabs. Its tabs and both section
 * adapters share one value, the squad model's genderSelection: picking a tab writes a gender
 * there, and the adapters are handed that same value. The list's adapter is built lazily on first
 * read, bound to the current view's lifecycle owner, and rebuilt for each new view.
 */
package app.profile

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.databinding.SwipeListTabsBase
import app.feed2.SquadViewModel2
import basketball.SpacerAdapterBuilder
import basketball.StatusAdapterBuilder
import basketball.TournamentAdapterBuilder
import com.google.android.material.tabs.TabLayout
import recycler.CompositeAdapter
import recycler.CompositeAdapterBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.team.PlayerGender
import se.velrivik.pitch.utils.BaseBindingFragment
import sections.DefaultSection

/**
 * The volleyball squad page (fragment_volleyball), under the name its binding gives it: the
 * binding reads the squad model ([squadViewModel]) and the list's adapter ([profileStateFlow]),
 * and a pull reloads the squad.
 */
class ProfileViewModel : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_volleyball) {

    /**
     * Scoped by viewModels() to the fragment rather than the view, so the selected gender outlives
     * a destroyed and recreated view.
     */
    private val squadModel: SquadViewModel2 by viewModels()

    fun squadViewModel(): SquadViewModel2 = squadModel

    /** The squad list's adapter; first read while the view exists (it needs the view lifecycle). */
    @JvmField
    var profileStateFlow = lazy { buildSquadAdapter() }

    private fun buildSquadAdapter(): CompositeAdapter {
        // One player-row adapter is built here and passed to both section adapters, so the two
        // sections share the same row adapter.
        val playerRows = SpacerAdapterBuilder().apply {
            lifecycleOwner = viewLifecycleOwner
            variableId = 191
            tertiaryVariableId = 92
            secondaryVariableId = 73
        }.build()
        return CompositeAdapter(CompositeAdapterBuilder().apply {
            add(StatusAdapterBuilder().apply {
                lifecycleOwner = viewLifecycleOwner
                variableId = 194
                putExtra(218, squadModel.genderSelection)
                putExtra(192, playerRows)
            }.build())
            add(TournamentAdapterBuilder().apply {
                lifecycleOwner = viewLifecycleOwner
                variableId = 194
                putExtra(218, squadModel.genderSelection)
                putExtra(192, playerRows)
            }.build())
            add(DefaultSection.adapter())
            lifecycleOwner = viewLifecycleOwner
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Swapping in a fresh lazy drops the adapter tied to the destroyed view's lifecycle owner,
        // so the next view builds one on its own viewLifecycleOwner.
        profileStateFlow = lazy { buildSquadAdapter() }
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast throws if the layout's binding is not a SwipeListTabsBase.
        val tabs = (binding as SwipeListTabsBase).playerGenders
        // One tab per PlayerGender in enum order; the shown gender starts selected.
        PlayerGender.values().forEach { gender ->
            tabs.addTab(tabs.newTab().apply {
                // The when covers every PlayerGender, so a new gender will not compile here until
                // it gets a label.
                text = when (gender) {
                    PlayerGender.MAN -> getString(R.string.man)
                    PlayerGender.WOMAN -> getString(R.string.woman)
                }
            }, gender == squadModel.genderSelection.value)
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions follow values() order because the tabs were added in that order,
                // so position 1 maps to values()[1].
                squadModel.genderSelection.value = PlayerGender.values()[tab.position]
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }
}
