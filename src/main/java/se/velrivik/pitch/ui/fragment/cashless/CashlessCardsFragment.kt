/*
 * Shows the user's cashless cards from an activity-scoped CashlessViewModel. Once the binding
 * exists, it observes the view model's cards, selected card id and loading flag, then requests the
 * cards. Lazily built click actions either open a card purchase page for the card shown in the
 * pager, or open an edit sheet in create mode whose completion reloads the cards. A
 * fragment-scoped paged view model supplies the item count for a badge.
 */
package se.velrivik.pitch.ui.fragment.cashless

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import app.adapters.ClickAction
import app.cashless.CardsObserver
import app.cashless.CashlessCardsNavArgs
import app.cashless.HeaderAdapterBuilder
import app.cashless.LoadingObserver
import app.cashless.SelectedCardObserver
import app.databinding.CashlessCardsBinding3 as CashlessCardsBinding
import app.links.openUrl
import app.ui.viewmodels.CashlessViewModel
import app.ui.viewmodels.PagedDataViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.cashless.CashlessCard
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.mapLiveData
import se.velrivik.pitch.utils.observeOnFragment

class CashlessCardsFragment :
    BaseBindingFragment<CashlessCardsBinding>(R.layout.fragment_cashless_cards) {
    /**
     * Scoped to the activity, so fragments of the same activity share one card list and selection.
     */
    val viewModel: CashlessViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so its paged list goes away with the fragment.
     */
    val cardEntryViewModel: PagedDataViewModel by viewModels()

    /** How many transactions the latest-transactions list holds, for its badge. */
    val badgeCount: LiveData<Int> by lazy { cardEntryViewModel.pagedList.mapLiveData { it?.size ?: 0 } }

    @Suppress("UNUSED")
    private val navArgs by navArgs<CashlessCardsNavArgs>()

    override val statusBarColorRes: Int? =
        R.color.white

    override val lightStatusBar: Boolean? =
        true

    override fun onBindingCreated(binding: CashlessCardsBinding, savedInstanceState: Bundle?) {
        // The observers react to the result of loadCards below; this method only registers them
        // and starts the request.
        observeOnFragment(viewModel.cards, this, CardsObserver(this))
        observeOnFragment(viewModel.selectedCardId, this, SelectedCardObserver(this))
        observeOnFragment(viewModel.isLoading, this, LoadingObserver(this))

        viewModel.loadCards()
    }

    /**
     * Built once, on first use, with the fragment as lifecycle owner, so it outlives view
     * re-creation.
     */
    val headerAdapter by lazy {
        HeaderAdapterBuilder().apply {
            this.lifecycleOwner = this@CashlessCardsFragment
            this.itemType = 89
        }.build()
    }

    val addCardAdapter by lazy {
        // Nothing happens when the flavor has no cashless settings or no purchase URL.
        ClickAction {
            // Opens the card purchase page, pointing at the card shown in the pager if there is one
            JuarezFlavor.cashlessSettings()?.cardPurchaseUrl?.let { url ->
                val currentCard =
                    viewModel.cards.value?.get(this@CashlessCardsFragment.binding.pager.currentItem)

                // For example, base URL U and card number 42 give U?cardId=42; with no card, the
                // base URL is used unchanged.
                val cardPurchaseUrl = if (currentCard != null) "$url?cardId=${currentCard.number}" else url

                this@CashlessCardsFragment.openUrl(cardPurchaseUrl)
            }
        }
    }

    val cardListAdapter by lazy {
        ClickAction {
            // A blank card from CashlessCard.empty() seeds the create form, and the callback
            // reloads the list so that an added card shows up.
            CardEditSheet.show(
                fragmentManager = childFragmentManager,
                mode = CardEditSheet.Mode.CREATE,
                card = CashlessCard.empty(),
            ) {
                // Reload the cards
                viewModel.loadCards()
            }
        }
    }
}
