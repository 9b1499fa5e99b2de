package app.ui.handlers

import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import se.velrivik.pitch.ui.fragment.TablesFragment

/** Selects the table the tables screen's picker settles on and closes the picker's sheet. */
class TablePickerListener(
    private val fragment: TablesFragment,
    private val dialog: BottomSheetDialog
) : WheelPicker.c_2 {
    override fun a(offset: Int) = Unit

    override fun b(position: Int) {
        val viewModel = fragment.viewModel
        viewModel.tables.getOrNull(position)?.let { viewModel.selectedTable.onNext(it) }
        dialog.dismiss()
    }

    override fun c(state: Int) = Unit
}
