/*
 * Abstract binding base that holds a CityPickerFragment in mViewModel and passes 1 to the
 * superclass; subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.shop.CityPickerFragment;

public abstract class ShopBinding2 extends ViewDataBinding {

    public CityPickerFragment mViewModel;

    public ShopBinding2(View view, Object bindingComponent) {
        super(view, 1, bindingComponent);
    }
}
