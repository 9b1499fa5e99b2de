/*
 * Binds a one-line city row: the TextView shows the Address.City's name, and a click anywhere on
 * the row passes that city to an ItemClickListener. Setters record bits in mDirtyFlags (0x1 city,
 * 0x2 listener, 0x4 full invalidation) and request a rebind. executeBindings clears the bits under
 * the lock and updates only the parts whose bits were set. No observable fields are tracked, so x
 * always reports no change.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import listeners.ItemClickListener;
import app.listeners.ClickListener;
import se.velrivik.pitch.model.entities.response.shop.Address;
import text.TextAdapter;

@SuppressWarnings("all")
public final class CityItemBinding extends CityBinding implements ClickListener.ClickHandler {

    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    // listeners
    public final ClickListener mcallback19;

    public CityItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // listeners
        this.mcallback19 = new ClickListener(this, 1);
        // mDirtyFlags starts at -1, and this narrows it to 0x4. That bit is in both checks of
        // executeBindings, so the first pass attaches the listener and sets the text.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids 25 and 131 are accepted; any other id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            this.mcity = (Address.City) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        }
        else if (131 == variableId) {
            setCityObservable((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x2, which no view update in executeBindings depends on; the listener is read
     * at click time instead.
     */
    public final void setCityObservable(ItemClickListener<Address.City> CityObservable) {
        this.mcityObservable = CityObservable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int type, View source) {
        // The city may be null and is forwarded as is; only a missing listener skips the call.
        final Address.City city = mcity;
        final ItemClickListener<Address.City> listener = mcityObservable;
        if (listener != null) {
            listener.onItemClick(city);
        }
    }

    /**
     * Executes the data binding's changes relevant to the specific {@link View}s associated with this layout.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        final Address.City city = mcity;
        // 0x5 means the city or invalidation bit, so a listener change alone (0x2) leaves the text
        // untouched.
        long cityDirty = 0x5L & dirtyFlags;
        // With no city the name is null, and that null is passed to TextAdapter.setText.
        String cityName = cityDirty != 0L && city != null ? city.getName() : null;

        if ((dirtyFlags & 0x4L) != 0L) {
            this.mboundView0.setOnClickListener(mcallback19);
        }
        if (cityDirty != 0L) {
            TextAdapter.setText(this.mboundView1, cityName);
        }
    }
}
