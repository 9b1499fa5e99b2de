package app.cashless

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.CashlessActionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.cashless.CardEditSheet
import se.velrivik.pitch.model.entities.cashless.CashlessCard

/**
 * The actions of one cashless card (dialog_cashless_card_action): edit runs [sideEffect] with the
 * card's id, cancel closes. The backend offers no removal of a card, so that action stays hidden.
 */
class CardUpdateDialog(
    private val card: CashlessCard,
    private val sideEffect: (Long) -> Unit,
    private val mode: CardEditSheet.Mode,
    context: Context,
) : BottomSheetDialog(context, R.style.AppTheme_BottomSheet_Dialog) {

    init {
        val binding = DataBindingUtil.inflate<CashlessActionsBinding>(
            LayoutInflater.from(context), R.layout.dialog_cashless_card_action, null, false
        )
        setContentView(binding.root)
        binding.root.findViewById<android.widget.TextView>(R.id.cashless_action_edit_text).setText(mode.titleId)
        binding.thirdCard.setOnClickListener {
            dismiss()
            sideEffect(card.id)
        }
        binding.secondCard.visibility = View.GONE
        binding.firstCard.setOnClickListener { dismiss() }
    }
}
