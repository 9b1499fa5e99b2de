package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import listeners.ItemClickListener;
import se.velrivik.pitch.model.entities.response.shop.Address;

/**
 * A country of the shop's address picker, and the listener told when it is picked.
 */
public abstract class CountryBindingBase extends ViewDataBinding {

    public Address.Country mCountry;
    public ItemClickListener<Address.Country> mCallback;

    public CountryBindingBase(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }
}
