/*
 * Shows basketball tables for the gender given in the navigation arguments, using a
 * BasketballTableViewModel scoped to this fragment and a lazily built tables component.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import databinding.BasketballTablesBinding
import handlers.BasketballTablesArgs
import handlers.TablesComponentBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import app.feed2.BasketballTableViewModel

class BasketballTablesFragment : BaseBindingFragment<BasketballTablesBinding>(R.layout.fragment_basketball_tables) {

    val viewModel by lazy { ViewModelProvider(this).get(BasketballTableViewModel::class.java) }
    private val args: BasketballTablesArgs by navArgs()
    val tablesComponent by lazy {
        TablesComponentBuilder().apply {
            itemVariableId = 52
            headerVariableId = 197
            footerVariableId = 92
            putExtra(77, false)
            lifecycleOwner = this@BasketballTablesFragment
        }.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // The gender is set before loadBasketballTable() is called, so the load runs with the
            // gender from the arguments.
            gender = args.gender
            loadBasketballTable()
        }
    }

}
