/*
 * Binding base for a district row: it holds the district to show and the listener that is handed a
 * District when one of its options is clicked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import listeners.ItemClickListener;
import se.velrivik.pitch.model.entities.response.shop.Address;

public abstract class AddressDistrictBinding extends ViewDataBinding {
    public ItemClickListener<Address.District> districtOptions;
    public Address.District district;

    public AddressDistrictBinding(View root, Object bindingComponent) {
        super(root, 0,  bindingComponent);
    }
}
