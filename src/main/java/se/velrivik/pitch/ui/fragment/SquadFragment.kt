/*
 * Shows a squad's players in a data-bound layout whose behaviour lives in separate handler
 * objects. onCreate pushes the sort order from the navigation arguments into the view model before
 * any view exists. onBindingCreated then connects app bar offsets, scroll position, refresh and
 * error streams to those handlers. Two sheets are built lazily from builders that capture
 * viewLifecycleOwner, and they are reset on each view destruction. hideOverlays fades out both
 * overlays and the sort options together.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.databinding.SquadBinding
import app.ui.handlers.LayoutListenerRegistrar
import app.ui.handlers.PlayersOrderItemBuilder
import app.ui.handlers.SortOptionsSheetBuilder
import app.ui.handlers.SquadArgs
import app.ui.handlers.SquadBannerHider
import app.ui.handlers.SquadErrorObserver
import app.ui.handlers.SquadOverlayClickListener
import app.ui.handlers.SquadPlayerScrollObserver
import app.ui.handlers.SquadSortHideListener
import app.ui.handlers.SquadViewHider
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.request.PlayersOrder
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.animateWithCallback
import se.velrivik.pitch.utils.observeFragment
import app.feed2.SquadViewModel
import views.ScreenView

class SquadFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_squad) {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives view
     * recreation but not the fragment itself.
     */
    val viewModel: SquadViewModel by lazy {
        ViewModelProvider(this).get(SquadViewModel::class.java)
    }

    private val args: SquadArgs by navArgs()

    /** The arguments, as the scroll observer reads them. */
    val navArgs: SquadArgs get() = args

    override val screenTracking: ScreenView
        get() = ScreenView.PlayersView

    /**
     * Built once per fragment instance and shared by urlOpener.
     */
    private val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()

    /**
     * The same id 62 is passed to the details sheet as an extra, pointing at this fragment.
     */
    override val instanceVariableId = 62

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply the sort order passed in the navigation arguments
        PlayersOrder.getOrderByName(args.order)?.let {
            val squadOrder = viewModel.squadOrder
            // The current value must be compared before onNext replaces it; an order name that
            // getOrderByName does not resolve leaves both the flag and the stream untouched.
            viewModel.hasChanged = squadOrder.value != it
            squadOrder.onNext(it)
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as SquadBinding

        val listener = SquadViewHider(this)
        binding.appBarLayout.addOnOffsetChangedListener(listener)
        viewModel.scrollPosition.observe(
            viewLifecycleOwner,
            SquadPlayerScrollObserver(this, binding)
        )
        viewModel.refreshData.observeFragment(
            this,
            LayoutListenerRegistrar(binding)
        )
        viewModel.showError.observeFragment(this, SquadErrorObserver(this))

    }

    /**
     * The first access must happen while the view exists, since viewLifecycleOwner throws without
     * one; the owner read then is kept until that view is destroyed.
     */
    private fun buildDetailsSheet() =
        PlayersOrderItemBuilder().apply {
            // Because of this read, the sheet can only be built while a view exists.
            lifecycleOwner = viewLifecycleOwner
            itemVariableId = 231
            putExtra(62, this@SquadFragment)
        }.build()

    /**
     * Kept as a var so onDestroyView can swap in a fresh, unevaluated lazy.
     */
    private var detailsSheetHolder = lazy { buildDetailsSheet() }

    val detailsSheet get() = detailsSheetHolder.value

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting both holders means the next access after a new view is created builds sheets
        // tied to that view's lifecycle owner, not the destroyed one.
        detailsSheetHolder = lazy { buildDetailsSheet() }
        sortOptionsSheetHolder = lazy { buildSortOptionsSheet() }
    }

    /** The sort options' rows and the players' rows, as the binding reads them. */
    val sortOptionsAdapter get() = detailsSheet
    val playersAdapter get() = sortOptionsSheet

    /** Opens a player's external page. */
    val urlOpener = UrlOpener(customTabsIntent)

    /** A new order was picked: the sort options close. */
    fun onOrderChanged() = hideOverlays()

    fun hideOverlays() {
        with(binding as SquadBinding) {
            // When the overlay is already hidden, nothing animates; otherwise all three animations
            // start at once and each end callback handles its own view.
            if (overlay.visibility == View.VISIBLE) {

                overlay.animateWithCallback(
                    animRes = R.anim.overlay_fade_out,
                    onAnimationEnd = SquadOverlayClickListener(this@SquadFragment)
                )

                overlay2.animateWithCallback(
                    animRes = R.anim.overlay_fade_out,
                    onAnimationEnd = SquadBannerHider(this@SquadFragment)
                )

                sortOptions.animateWithCallback(
                    animRes = R.anim.top_sheet_out,
                    onAnimationEnd = SquadSortHideListener(this@SquadFragment)
                )
            }
        }
    }

    private fun buildSortOptionsSheet() =
        SortOptionsSheetBuilder().apply {
            itemVariableId = 191
            // The titles are read once, when the sheet is built.
            putExtra(183, viewModel.titles)
            lifecycleOwner = viewLifecycleOwner
            setOnItemClickListener(-1, SquadPlayerClickListener(this@SquadFragment))
        }.build()

    private var sortOptionsSheetHolder = lazy { buildSortOptionsSheet() }

    val sortOptionsSheet get() = sortOptionsSheetHolder.value

}
