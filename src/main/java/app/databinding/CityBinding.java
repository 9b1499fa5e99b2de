/*
 * Abstract binding base holding a city entry and a city-typed click listener as public mutable
 * fields; it keeps no view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import listeners.ItemClickListener;
import se.velrivik.pitch.model.entities.response.shop.Address;

public abstract class CityBinding extends ViewDataBinding {

    public Address.City mcity;

    public ItemClickListener<Address.City> mcityObservable;

    public CityBinding(View view, Object obj) {
        super(view, 0, (Object) obj);
    }
}
