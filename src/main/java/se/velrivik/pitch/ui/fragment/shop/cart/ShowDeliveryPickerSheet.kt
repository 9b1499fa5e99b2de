/*
 * Shows a bottom sheet holding a month and year picker that moves to the pending month and year
 * from the given payment details. The scroll is not applied at once; it is posted as a task 50 ms
 * later. DeliveryPickerListener receives the picker's later selections together with the payment
 * details and the dialog, so it can act on them.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import android.os.Handler
import app.checkout.address.GssPaymentDetails
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.YearPickerBinding
import monthyearpicker.MonthYearPicker
import monthyearpicker.SelectMonthTask
import monthyearpicker.SelectYearTask
import se.velrivik.pitch.juarez.R
import shopcart.DeliveryPickerListener

internal class ShowDeliveryPickerSheet(private val fragment: ShopCartFragment) :
    (GssPaymentDetails) -> Unit {
    override fun invoke(item: GssPaymentDetails) {
        val dialog = BottomSheetDialog(
            fragment.requireContext(),
            R.style.AppTheme_BottomSheet_Dialog
        )
        val picker = MonthYearPicker(fragment.requireContext())

        val month: Int = item.pendingMonth
        val year: Int = item.pendingYear

        val selectedYear: Int = picker.selectedYear
        val binding: YearPickerBinding = picker.binding
        // Scroll to the pending year, or to the pending month when the year already matches
        if (year != selectedYear) {
            // The pending month is stored on the picker before the year scroll is scheduled,
            // because this branch schedules no month scroll.
            picker.selectedMonth = month
            // indexOf gives -1 when the year is not in the wheel's data, which falls back to
            // position 0. For example, a pending year missing from four listed years selects the
            // first entry.
            val pendingYear = binding.yearPicker.data.indexOf(year)
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, such as the main thread.
            Handler().postDelayed(
                SelectYearTask(
                    picker,
                    if (pendingYear > -1) pendingYear else 0
                ), 50
            )
        } else {
            val selectedMonth: Int = picker.selectedMonth
            // When both month and year already match, no scroll task is posted at all.
            if (month != selectedMonth) {
                val pendingMonth = binding.monthPicker.data.indexOf(month)
                Handler().postDelayed(
                    SelectMonthTask(
                        picker,
                        if (pendingMonth > -1) pendingMonth else 0
                    ), 50
                )
            }
        }
        picker
            .itemSelectedListener = DeliveryPickerListener(
            item,
            dialog
        )

        dialog.setContentView(picker)
        dialog.show()
    }
}
