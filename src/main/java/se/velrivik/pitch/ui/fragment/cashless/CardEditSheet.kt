package se.velrivik.pitch.ui.fragment.cashless

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.viewmodels.CashlessStepsViewModel
import app.ui.viewmodels.CashlessViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.cashless.CashlessCard

/**
 * The cashless card sheet: links a new card ([Mode.CREATE]: its name, then its number) or renames
 * one ([Mode.UPDATE]: the name only), one step at a time ([CashlessStepsViewModel]). After the last
 * step the mode's submit sends the card; the outcome shows in a dialog ([ResultDialogAction]), and
 * [onDone] runs once the backend has accepted it. The mode and the card are kept in the arguments,
 * so a sheet the fragment manager re-creates (rotation, process restore) asks for them again.
 */
open class CardEditSheet(
    mode: Mode,
    card: CashlessCard,
    private val done: (() -> Unit)?,
) : DialogFragment() {

    /** The no-argument constructor the fragment manager re-creates the sheet with; its arguments follow. */
    constructor() : this(Mode.CREATE, CashlessCard.empty(), null)

    init {
        arguments = bundleOf("mode" to mode, "card" to card)
    }

    private val mode: Mode get() = requireArguments().getSerializable("mode") as Mode
    private val card: CashlessCard get() = requireArguments().getParcelable("card")!!
    private val cards: CashlessViewModel by activityViewModels()

    /** The caller's; a re-created sheet has none and reloads the activity's cards, as every caller's does. */
    val onDone: () -> Unit get() = done ?: { cards.loadCards() }

    /** The fields of a card, each asked for in a step of its own. */
    enum class Step { NAME, NUMBER }

    /**
     * What the sheet does: the steps it asks for, the submit that runs after the last one, its
     * title and the message shown when the backend has accepted the card.
     */
    enum class Mode(
        val steps: List<Step>,
        val onFinished: (CashlessStepsViewModel) -> Unit,
        @StringRes val titleId: Int,
        @StringRes val actionSuccessMessageId: Int,
    ) {
        CREATE(listOf(Step.NAME, Step.NUMBER), CreateCardSubmit, R.string.cashless_card_entry_title_create, R.string.cashless_card_entry_success_create),
        UPDATE(listOf(Step.NAME), UpdateCardSubmit, R.string.cashless_card_entry_title_update, R.string.cashless_card_entry_success_update),
    }

    val viewModel: CashlessStepsViewModel by viewModels()

    /** The texts of the sheet's action (its [Mode]). */
    val actionConfig: Mode get() = mode

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        if (viewModel.stepInfo.value == null) {
            viewModel.card.value = card.copy()
            viewModel.stepInfo.value = mode
            viewModel.currentStep.value = mode.steps.first()
        }
        val field = EditText(context).apply { id = R.id.name }
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(field)
        }
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(mode.titleId)
            .setView(form)
            .setPositiveButton(R.string.cashless_card_entry_next, null)
            .setNegativeButton(R.string.cancel, null)
            .create()

        viewModel.currentStep.observe(this) { step ->
            // The field shows the card's value of the step now asked for.
            val current = viewModel.card.value
            when (step) {
                Step.NAME -> {
                    field.setHint(R.string.cashless_card_entry_name_hint)
                    field.inputType = InputType.TYPE_CLASS_TEXT
                    field.setText(current?.name)
                }
                Step.NUMBER -> {
                    field.setHint(R.string.cashless_card_entry_number_hint)
                    field.inputType = InputType.TYPE_CLASS_NUMBER
                    field.setText(current?.number)
                }
                null -> Unit
            }
        }
        viewModel.cardEntryResult.observe(this) { ResultDialogAction(this).invoke(it) }

        dialog.setOnShowListener {
            val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            // hasNext is true on the last step: the button then sends the card.
            viewModel.hasNext.observe(this) { last ->
                button.setText(if (last) R.string.cashless_card_entry_save else R.string.cashless_card_entry_next)
            }
            button.setOnClickListener {
                val text = field.text.toString()
                val current = viewModel.card.value ?: card.copy()
                viewModel.card.value = when (viewModel.currentStep.value) {
                    Step.NUMBER -> current.copy(number = text)
                    else -> current.copy(name = text)
                }
                viewModel.goToNextStep()
            }
        }
        return dialog
    }

    companion object {
        fun show(fragmentManager: FragmentManager, mode: Mode, card: CashlessCard, onDone: () -> Unit) {
            CardEditSheet(mode, card, onDone).show(fragmentManager, "CardEditSheet")
        }
    }
}
