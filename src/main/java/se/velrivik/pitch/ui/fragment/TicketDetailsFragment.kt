/*
 * Shows the details of one or more tickets while holding the screen at full brightness. The
 * window's brightness is saved in a BrightnessUtil when the activity is first available and
 * written back in onDestroy, so these two callbacks share that saved value. When the binding is
 * created, tickets from the navigation arguments are pushed into the view model. The view model's
 * ticket list and title resource then drive the view through observers, and pageListener turns the
 * pager position and list size into counter text.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import app.databinding.TicketDetailsBinding
import app.feed2.TicketDetailViewModel
import app.ui.handlers.TicketDetailsArgs
import app.ui.handlers.TicketSelectionHandler
import se.velrivik.pitch.ui.fragment.PageIndicatorListener
import app.ui.state.LoadState
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.BrightnessUtil
import se.velrivik.pitch.utils.observeOnFragment

class TicketDetailsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_ticket_details) {

    val viewModel by viewModels<TicketDetailViewModel>()
    val navArgs by navArgs<TicketDetailsArgs>()
    /**
     * Built on access because viewLifecycleOwner is only valid once the view exists, so each access
     * must come after view creation and uses the current view's owner.
     */
    val itemBinding get() =
        TicketDetailUiModel.binding(viewLifecycleOwner, TicketItemHandler(this), TicketListHandler, TicketModelHandler(this))
    private lateinit var brightnessUtil: BrightnessUtil
    /**
     * Counter text that pageListener writes, such as "2/5".
     */
    private val pageCounter = MutableLiveData<String>()

    /** The screen's title, from the view model's title resource once the view exists. */
    @JvmField
    val title = MutableLiveData<String>()
    @JvmField val pageListener = object : PageIndicatorListener {
        override fun onPageChanged(position: Int) {
            // Positions are zero-based, so page 0 of 5 tickets posts "1/5". With no ticket list
            // yet the total falls back to 0, which gives "1/0".
            pageCounter.postValue("${position + 1}/${viewModel.ticketList.value?.size ?: 0}")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Remember the current brightness and switch the screen to full brightness
        if (!::brightnessUtil.isInitialized) brightnessUtil = requireActivity().run {
            BrightnessUtil(this).apply {
                (this@run as? AppCompatActivity)?.run {
                    val attributes = window.attributes
                    originalBrightness = attributes.screenBrightness
                    attributes.screenBrightness = 1f
                    window.attributes = attributes
                }
            }
        }
    }

    override fun onBindingCreated(dataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        val binding = dataBinding as TicketDetailsBinding
        // A null tickets argument reaches let as null, so the else branch asks the view model to
        // saveTicket instead of posting a list.
        navArgs.tickets?.toList().let {
            if (it != null) {
                viewModel.uiState.postValue(LoadState.LOADED)
                viewModel.tickets.postValue(it)
            } else viewModel.saveTicket()
        }
        viewModel.ticketList.observeOnFragment(this, TicketSelectionHandler(this, binding))
        viewModel.title.observe(viewLifecycleOwner) { title.value = getString(it) }
    }

    override fun onDestroy() {
        // Restore the brightness saved in onActivityCreated
        if (::brightnessUtil.isInitialized) {
            brightnessUtil.run {
                (activity as? AppCompatActivity)?.run {
                    // The attributes object is edited in place and then assigned back, because the
                    // window only applies new attributes when they are set again.
                    window.attributes = window.attributes.also { it.screenBrightness = originalBrightness }
                }
            }
        }
        super.onDestroy()
    }
}
