/*
 * Binds an address card to an AddressRepositoryImpl. The selected billing address fills the name,
 * phone, address and city texts, a has-no-address LiveData hides the whole card, and a
 * same-address flag chooses between the badge and the container. Each setter or LiveData callback
 * ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and refreshes only the views whose mask they hit. A tap on the edit view
 * goes through clickListener to onClick, which hands the current selected address to the item
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import listeners.ItemClickListener;
import app.listeners.ClickListener;
import app.checkout.address.AddressRepositoryImpl;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.shop.Address;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.NotifyingMutableLiveData;

public final class AddressBinding extends ChatItemBindingBase implements ClickListener.ClickHandler {
    /**
     * Maps the ids of views that carry no binding expression to slots in the bindings array, so
     * mapBindings also captures the two edges and the title.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener clickListener;
    /**
     * Bits: 1 is the selected address LiveData, 2 the has-no-address LiveData, 4 the same-address
     * flag LiveData, 8 the repository, 16 the item listener and 32 a full rebind. Starting at -1
     * keeps hasPendingBindings true until the constructor's invalidateAll resets the value to 32.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public final TextView primaryBadge;

    public final LinearLayout primaryContainer;

    static {
        sViewsWithIds.put(R.id.address_top_edge, 8);
        sViewsWithIds.put(R.id.address_title, 9);
        sViewsWithIds.put(R.id.address_bottom_edge, 10);
    }

    public AddressBinding(View component, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated view tree into an array of 11 slots, which the private
        // constructor indexes.
        this(component, bindingComponent, mapBindings(bindingComponent, component, 11, null, sViewsWithIds));
    }

    private AddressBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 10 is the bottom edge and slot 8 the top edge, as placed by sViewsWithIds; slot 9
        // is the title, which keeps no field.
        super(bindingComponent, root, (View) bindings[10], (View) bindings[8], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        TextView addressTitle = (TextView) bindings[9];
        ((TextView) this.iconOrEditView).setTag(null);
        // Clearing the tags drops the markers data binding writes into the layout, once the views
        // have been found.
        this.titleOrCityView.setTag(null);
        this.countOrNameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryBadge = (TextView) bindings[2];
        this.primaryBadge.setTag(null);
        this.primaryContainer = (LinearLayout) bindings[3];
        this.primaryContainer.setTag(null);
        ((TextView) this.playerOrPhoneView).setTag(null);
        ((TextView) this.totalCountOrAddressView).setTag(null);
        // Storing this binding on the root lets later lookups on that view return it instead of
        // binding again.
        root.setTag(R.id.dataBinding, this);
        // The id 1 comes back as viewId in onClick, which does not read it.
        this.clickListener = new ClickListener(this, 1);
        // Schedules the first full bind with bit 32, so every view gets its initial value.
        invalidateAll();
    }

    /**
     * Sets bit 2, which executeBindings reads for the has-no-address LiveData registered in local
     * slot 1. Field id 0 means the whole value changed.
     */
    public final boolean onRepositorySecondaryAddress1Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 4, which executeBindings reads for the same-address flag registered in local slot
     * 2.
     */
    public final boolean onRepositoryPrimaryAddressChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the selected
        // address, 1 has-no-address and 2 the same-address flag.
        switch (localFieldId) {
            case 0:
                NotifyingMutableLiveData selectedAddress = (NotifyingMutableLiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                LiveData hasNoAddress = (LiveData) object;
                return onRepositorySecondaryAddress1Changed(fieldId);
            case 2:
                androidx.lifecycle.MutableLiveData secondaryAddressFlag = (androidx.lifecycle.MutableLiveData) object;
                return onRepositoryPrimaryAddressChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean hasNoAddress = false;
        String name = null;
        String phone = null;
        String city = null;
        String address = null;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that lands during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressRepositoryImpl repository = (AddressRepositoryImpl) this.positionOrRepository;
        boolean returnsAddress = false;
        boolean showBadge = false;
        // 47 is 1|2|4|8|32. The inner masks 41, 42 and 44 each pair one LiveData bit with the
        // repository bit 8 and the full-rebind bit 32.
        if ((dirtyFlags & 47) != 0) {
            if ((dirtyFlags & 41) != 0) {
                LiveData selectedAddressData = repository != null ? repository.getBillingSelector() : null;
                // Re-registers slot 0 on the current repository's LiveData, so a new repository
                // moves the observation to the new data. A null repository passes null, and the
                // slot stops observing.
                updateLiveDataRegistration(0, selectedAddressData);
                Address selectedAddress = selectedAddressData != null ? (Address) selectedAddressData.getValue() : null;
                if ((selectedAddress != null)) {
                    name = selectedAddress.getFullName();
                    phone = selectedAddress.getMobilePhone();
                    address = selectedAddress.getAddress();
                    city = selectedAddress.getDistrictCityCountryInfo();
                }
            }
            if ((dirtyFlags & 42) != 0) {
                LiveData hasNoAddresses = repository != null ? repository.getHasNoAddress() : null;
                updateLiveDataRegistration(1, hasNoAddresses);
                // safeUnbox turns a null Boolean into false, so an unset value leaves the card
                // visible.
                hasNoAddress = ViewDataBinding.safeUnbox(hasNoAddresses != null ? (Boolean) hasNoAddresses.getValue() : null);
            }
            if ((dirtyFlags & 44) != 0) {
                LiveData repositorySecondaryAddressFlag = repository != null ? repository.getSameAddressFlag() : null;
                updateLiveDataRegistration(2, repositorySecondaryAddressFlag);
                returnsAddress = ViewDataBinding.safeUnbox(repositorySecondaryAddressFlag != null ? (Boolean) repositorySecondaryAddressFlag.getValue() : null);
                // Example: a flag of true gives returnsAddress true and showBadge false, so the
                // container shows and the badge hides. A null flag gives the reverse.
                showBadge = ViewDataBinding.safeUnbox(!returnsAddress);
            }
        }
        // The click listener is the same object for the binding's whole life, so it is attached
        // only on a full rebind.
        if ((dirtyFlags & 32) != 0) {
            ((TextView) this.iconOrEditView).setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.titleOrCityView, city);
            TextViewBindingAdapter.setText(this.countOrNameView, name);
            // Phone goes through setTextIfNotEmpty, while the other three texts use the plain
            // adapter.
            BindingAdapters.setTextIfNotEmpty((TextView) this.playerOrPhoneView, phone);
            TextViewBindingAdapter.setText((TextView) this.totalCountOrAddressView, address);
        }
        if ((dirtyFlags & 42) != 0) {
            // The card is visible when hasNoAddress is false, that is, when the LiveData holds
            // false or nothing.
            BindingAdapters.setVisible((View) this.rootLayout, !hasNoAddress);
        }
        if ((dirtyFlags & 44) != 0) {
            BindingAdapters.setVisible((View) this.primaryBadge, showBadge);
            BindingAdapters.setVisible((View) this.primaryContainer, returnsAddress);
        }
    }

    @Override
    public void onClick(int viewId, View view) {
        // Reads the repository and the listener at click time, so a later setVariable takes effect
        // without a rebind. Setting the listener sets bit 16, which no view mask checks.
        AddressRepositoryImpl repository = (AddressRepositoryImpl) this.positionOrRepository;
        ItemClickListener listener = (ItemClickListener) this.itemListener;
        if (listener != null && repository != null) {
            LiveData selectedAddress = repository.getBillingSelector();
            if (selectedAddress != null) {
                // Passes whatever the LiveData holds, so a null selected address reaches the
                // listener as null.
                listener.onItemClick((Address) selectedAddress.getValue());
            }
        }
    }

    public void setItemClickListener(ItemClickListener<Address> itemClickListener) {
        this.itemListener = itemClickListener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles id 4 (repository) and id 129 (item listener). Any other id returns false,
        // telling the caller this layout has no such variable.
        if (4 == variableId) {
            this.positionOrRepository = (AddressRepositoryImpl) variable;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else if (129 != variableId) {
            return false;
        } else {
            setItemClickListener((ItemClickListener) variable);
        }
        return true;
    }
}
