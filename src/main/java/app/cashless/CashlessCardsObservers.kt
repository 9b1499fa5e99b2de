package app.cashless

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.cashless.CashlessCard
import se.velrivik.pitch.ui.fragment.cashless.CashlessCardsFragment

/** The user's cards as the pages of the cards screen's pager (layout_cashless_card, name and number shown). */
class CashlessCardsPagerAdapter(val cards: List<CashlessCard>, val fragment: CashlessCardsFragment) : RecyclerView.Adapter<CashlessCardsPagerAdapter.CardHolder>() {

    class CardHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder = CardHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_cashless_card, parent, false)
    )

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        holder.binding.setVariable(89, cards[position])
        holder.binding.setVariable(259, true)
        holder.binding.setVariable(260, true)
        // The card's menu: its actions (rename), and the cards reload once one is changed.
        val handler = CashlessCardClickHandler(CashlessBaseViewHolder(fragment, { fragment.viewModel.loadCards() }), holder.binding as app.databinding.CashlessCardBinding)
        holder.binding.setVariable(91, listeners.ItemClickListener<CashlessCard> { handler(it) })
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = cards.size
}

/** Shows the loaded cards in the screen's pager. */
class CardsObserver(private val fragment: CashlessCardsFragment) : (List<CashlessCard>) -> Unit {
    override fun invoke(cards: List<CashlessCard>) {
        fragment.binding.pager.adapter = CashlessCardsPagerAdapter(cards, fragment)
    }
}

/** Turns the pager to the card whose balance is shown. */
class SelectedCardObserver(private val fragment: CashlessCardsFragment) : (Long) -> Unit {
    override fun invoke(cardId: Long) {
        val pager = fragment.binding.pager
        val cards = (pager.adapter as? CashlessCardsPagerAdapter)?.cards ?: return
        val index = cards.indexOfFirst { it.id == cardId }
        if (index >= 0 && pager.currentItem != index) pager.setCurrentItem(index, false)
    }
}

/** Keeps the user from swiping between cards while the cards load. */
class LoadingObserver(private val fragment: CashlessCardsFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        fragment.binding.pager.isUserInputEnabled = !isLoading
    }
}
