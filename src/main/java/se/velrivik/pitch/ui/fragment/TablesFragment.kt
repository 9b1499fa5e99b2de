/*
 * Shows a league table and lets the screen rotate freely while the fragment lives, restoring the
 * activity's earlier orientation in onDestroy. The rotate menu item flips between portrait and
 * landscape. On each orientation change, the fragment detaches and re-attaches itself
 * synchronously so its views re-inflate. It then posts a config-change flag and moves one shared,
 * lazily inflated header binding into the new content layout in place of the inflated header. The
 * filter and sort sheets are also lazy, and building the sort sheet builds the filter sheet.
 */
package se.velrivik.pitch.ui.fragment

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import databinding.TableBinding
import app.databinding.TablesBinding
import app.ui.handlers.TableEntryAdapterBuilder
import app.ui.handlers.TablesDataObserver
import app.ui.handlers.TablesFilterSheetBuilder
import listeners.ItemClickListener
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.observeFragment
import app.feed2.TableViewModel
import views.ScreenView

class TablesFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_tables) {

    override val screenTracking: ScreenView
        get() = ScreenView.TableView

    val viewModel: TableViewModel by lazy {
        ViewModelProvider(this).get(TableViewModel::class.java)
    }

    private var savedOrientation: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before being overridden so onDestroy can put it back.
        savedOrientation = requireActivity().requestedOrientation
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    override fun onDestroy() {
        requireActivity().requestedOrientation = savedOrientation
        super.onDestroy()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.rotate -> {
                activity?.requestedOrientation = when {
                    // Landscape switches to portrait; portrait or an undefined orientation
                    // switches to landscape.
                    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    else -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as TablesBinding
        viewModel.table.observeFragment(
            this,
            TablesDataObserver(binding)
        )
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientation values other than landscape or portrait skip all the view rebuilding below.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Detach and re-attach this fragment so its views are recreated for the new orientation
            try {
                parentFragmentManager.beginTransaction().apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // With reordering disabled, the detach and attach run in the order given;
                        // this is only set on API 26 and above.
                        setReorderingAllowed(false)
                    }
                    detach(this@TablesFragment)
                    attach(this@TablesFragment)
                }.commitNow()
            } catch (e: Exception) {
                // A failed transaction is only printed, and the header swap below still runs.
                e.printStackTrace()
            }


            // Set to -2 after a change to landscape and -1 after a change to portrait.
            requestedOrientationLock = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) -2 else -1
            viewModel.isConfigChange.postValue(true)

            (binding as TablesBinding).contentBinding.u()

            // Swap the inflated header view for the shared header binding
            val existingHeader = (binding as TablesBinding).contentBinding.root.findViewById<LinearLayout>(R.id.table_header)
            // If the content has no table_header view or it has no parent, no swap happens.
            val parent = existingHeader?.parent as? ViewGroup
            parent?.apply {
                // The index is kept so the shared header takes the exact slot of the one it
                // replaces.
                val index = indexOfChild(existingHeader)
                removeView(existingHeader)
                (tableHeaderBinding.root.parent as? ViewGroup)?.removeView(tableHeaderBinding.root)
                // The shared header is first removed from any earlier parent, because a View with
                // a parent cannot be added to another.
                addView(tableHeaderBinding.root, index)
            }
        }
    }

    /**
     * Tied to the fragment rather than its view, so one sheet lives across every view recreation.
     */
    val filterSheet by lazy {
        TablesFilterSheetBuilder().apply {
            itemVariableId = 112
            lifecycleOwner = this@TablesFragment
        }.build()
    }

    val sortSheet by lazy {
        TableEntryAdapterBuilder().apply {
            itemVariableId = 52
            positionVariableId = 197
            itemCountVariableId = 92
            putExtra(77, false)
            // Reading filterSheet here builds it too.
            putExtra(115, filterSheet)
            putExtra(150, ItemClickListener(TablesSortListener))
            lifecycleOwner = this@TablesFragment
        }.build()
    }

    /**
     * Inflated with no parent and attachToRoot false, so it stays outside any layout until
     * onConfigurationChanged inserts it; the same instance is reused on every rotation.
     */
    val tableHeaderBinding: TableBinding by lazy {
        val binding = DataBindingUtil.inflate<TableBinding>(
            layoutInflater,
            R.layout.item_table_header,
            null,
            false
        )
        binding.lifecycleOwner = this@TablesFragment
        // Bound to the table LiveData, so the header updates with the rows.
        binding.setVariable(243, viewModel.table)
        binding
    }
    var requestedOrientationLock = -1
}
