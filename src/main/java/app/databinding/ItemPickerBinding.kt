package app.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.ui.fragment.shop.DistrictPickerFragment

/**
 * Binding of fragment_shop_district_picker: its one variable is the district picker sheet; one
 * local field follows the view model's districts.
 */
abstract class ItemPickerBinding(view: View, bindingComponent: DataBindingComponent?) :
    ViewDataBinding(view, 1, bindingComponent) {

    var fragment: DistrictPickerFragment? = null
}
