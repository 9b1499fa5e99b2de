/*
 * Binds one address card to a SingleAddressRepository: executeBindings reads the repository's
 * addressSelector LiveData, fills the name, address, district and phone views from the selected
 * Address, and switches between an address-present layout and an empty one. The setters and
 * setVariable store the repository and two listeners and set bits in mDirtyFlags. executeBindings
 * consumes those bits under the object lock, and onFieldChange sets bit 0x1 when the observed
 * LiveData changes. Clicks on the edit and change buttons arrive in _internalCallbackOnClick,
 * which reads the listener fields at click time rather than at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import se.velrivik.pitch.model.entities.response.shop.Address;

import listeners.ClickAction2;
import listeners.ItemClickListener;
import app.checkout.address.SingleAddressRepository;
import app.listeners.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AddressBinding2 extends AbstractAddressBinding implements ClickListener.ClickHandler {
  /**
   * Maps layout view ids to slots 9 to 12 of the array that mapBindings fills; slots 0 to 8 hold
   * the root and the views this binding updates.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.address_top_edge, 9);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.address_title, 10);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.address_add_change_barrier, 11);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.address_bottom_edge, 12);
  }

  public final TextView addressHeader;
  public final LinearLayout addressContainer;
  public final ClickListener mCallback2;
  public final ClickListener mCallback1;

  public AddressBinding2(View root, DataBindingComponent bindingComponent) {
    // 13 is the slot count, one for each index 0 to 12 read by the private constructor; no
    // included layouts are passed.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private AddressBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Hands the mapped views to the base class by slot, so each index here must agree with the
    // layout and sViewsWithIds or the casts fail at run time.
    super(bindingComponent, root
        , (Barrier) bindings[11]
        , (View) bindings[12]
        , (TextView) bindings[10]
        , (View) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    ((TextView) this.editButton).setTag(null);
    ((TextView) this.changeButton).setTag(null);
    ((TextView) this.addressDistrict).setTag(null);
    this.addressName.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Header and container are kept by this subclass rather than the base class; executeBindings
    // only toggles their visibility.
    this.addressHeader = (TextView) bindings[3];
    this.addressHeader.setTag(null);
    this.addressContainer = (LinearLayout) bindings[4];
    this.addressContainer.setTag(null);
    this.mobilePhone.setTag(null);
    this.address.setTag(null);
    // Stores this binding on the root view under the dataBinding id so it can be looked up from
    // the view later.
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    // The number given to each ClickListener is the sourceId that _internalCallbackOnClick
    // switches on: 2 runs the edit listener and 1 the address click listener.
    mCallback2 = new ClickListener(this, 2);
    mCallback1 = new ClickListener(this, 1);
    // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is replaced
    // by 0x10 alone before the first rebind.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any set bit, including one left by onFieldChange, means executeBindings still has work to
    // do.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 on its own lies inside the 0x13 mask, so the next pass
        // refreshes every view and also attaches the click listeners.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * Routes by numeric binding id: 4 is the repository, 129 the address click listener and 119 the
   * edit listener; any other id returns false.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    if (4 == variableId) {
      // Stored directly instead of through a setter. Bit 0x2 is inside the 0x13 mask, so the next
      // pass re-reads addressSelector and re-subscribes to it.
      this.maddressRepository = (SingleAddressRepository) variable;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else if (129 == variableId) {
      setAddressClickListener((ItemClickListener) variable);
    }
    else {
      if (119 != variableId) {
        return false;
      }
      setEditListener((ClickAction2) variable);
    }
    return true;
  }

  /**
   * Bit 0x8 is never tested by executeBindings (0x8 & 0x13 is 0), so no view changes. The new
   * listener still takes effect because the click handler reads meditListener when the click
   * happens.
   */
  public final void setEditListener(ClickAction2 editListener) {
    this.meditListener = editListener;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(119);
    requestRebind();
  }

  /**
   * Like setEditListener: bit 0x4 updates no view, and the stored listener is read on the next
   * change-button click.
   */
  public final void setAddressClickListener(ItemClickListener<Address> addressClickListener) {
    this.maddressClickListener = addressClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    switch(sourceId) {
      // Change-button click. It passes the address addressSelector holds at that moment, and does
      // nothing unless both the listener and the repository are set.
      case 1: {
        SingleAddressRepository repository = (SingleAddressRepository) maddressRepository;
        ItemClickListener addressClickListener = (ItemClickListener) maddressClickListener;
        if (addressClickListener != null && repository != null) {
          LiveData repositoryAddressSelector = repository.addressSelector;
          if (repositoryAddressSelector != null) {
            // getValue is null while no address is selected, and that null is passed on as is.
            addressClickListener.onItemClick((Address) repositoryAddressSelector.getValue());
          }
        }
        break;
      }
      // Edit-button click; onClick runs only when an edit listener has been set.
      case 2: {
        ClickAction2 editListener = (ClickAction2) meditListener;
        if (editListener != null) {
          editListener.onClick();
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing the bits under the lock means a change that arrives during this pass
      // sets fresh bits and is handled by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SingleAddressRepository repository = (SingleAddressRepository) maddressRepository;
    // 0x13 joins the selector (0x1), repository (0x2) and full-refresh (0x10) bits; only these
    // change what the views show.
    long selectorDirty = dirtyFlags & 0x13L;
    // Despite its name, this flag is true when an address is present, while
    // repositoryAddressSelectorGetValueJavaLangObjectNull is true when it is absent.
    boolean repositoryAddressSelectorGetValueJavaLangObjectNull1 = false;
    // Assigned only when an address exists, so the district text is cleared when there is none.
    String repositoryAddressSelectorGetValueGetDistrictCityCountryInfo = null;
    boolean repositoryAddressSelectorGetValueJavaLangObjectNull;
    String repositoryAddressSelectorGetValueGetMobilePhone;
    String repositoryAddressSelectorGetValueGetAddress;
    String repositoryAddressSelectorGetValueGetFullName;

    if (selectorDirty != 0) {
        LiveData repositoryAddressSelector;
        if (repository != null) {
            repositoryAddressSelector = repository.addressSelector;
        } else {
            repositoryAddressSelector = null;
        }
        // Also runs when the selector is null, so changing repositories moves the observation
        // (local field 0) to the new LiveData; its changes come back through onFieldChange.
        updateLiveDataRegistration(0, repositoryAddressSelector);
        Address repositoryAddressSelectorGetValue;
        if (repositoryAddressSelector != null) {
            repositoryAddressSelectorGetValue = (Address) repositoryAddressSelector.getValue();
        } else {
            repositoryAddressSelectorGetValue = null;
        }
        repositoryAddressSelectorGetValueJavaLangObjectNull = repositoryAddressSelectorGetValue == null;
        if (repositoryAddressSelectorGetValue != null) {
            repositoryAddressSelectorGetValueJavaLangObjectNull1 = true;
        }
        if (repositoryAddressSelectorGetValue != null) {
            repositoryAddressSelectorGetValueGetFullName = repositoryAddressSelectorGetValue.getFullName();
            repositoryAddressSelectorGetValueGetMobilePhone = repositoryAddressSelectorGetValue.getMobilePhone();
            repositoryAddressSelectorGetValueGetAddress = repositoryAddressSelectorGetValue.getAddress();
            repositoryAddressSelectorGetValueGetDistrictCityCountryInfo = repositoryAddressSelectorGetValue.getDistrictCityCountryInfo();
        } else {
            repositoryAddressSelectorGetValueGetFullName = null;
            repositoryAddressSelectorGetValueGetMobilePhone = null;
            repositoryAddressSelectorGetValueGetAddress = null;
        }
    } else {
        repositoryAddressSelectorGetValueJavaLangObjectNull = false;
        repositoryAddressSelectorGetValueGetFullName = null;
        repositoryAddressSelectorGetValueGetMobilePhone = null;
        repositoryAddressSelectorGetValueGetAddress = null;
    }
    if (selectorDirty != 0) {
        // Worked case: with an address, the edit button and header are visible and the change
        // button and container are hidden. With no address it is the reverse, and all four text
        // views receive null.
        se.velrivik.pitch.utils.BindingAdapters.setVisible((TextView) this.editButton, repositoryAddressSelectorGetValueJavaLangObjectNull1);
        se.velrivik.pitch.utils.BindingAdapters.setVisible((TextView) this.changeButton, repositoryAddressSelectorGetValueJavaLangObjectNull);
        TextViewBindingAdapter.setText((TextView) this.addressDistrict, repositoryAddressSelectorGetValueGetDistrictCityCountryInfo);
        TextViewBindingAdapter.setText(this.addressName, repositoryAddressSelectorGetValueGetFullName);
        se.velrivik.pitch.utils.BindingAdapters.setVisible(this.addressHeader, repositoryAddressSelectorGetValueJavaLangObjectNull1);
        se.velrivik.pitch.utils.BindingAdapters.setVisible(this.addressContainer, repositoryAddressSelectorGetValueJavaLangObjectNull);
        // The phone goes through setTextOrHide, unlike the other three text views, which use plain
        // setText.
        se.velrivik.pitch.utils.BindingAdapters.setTextOrHide(this.mobilePhone, repositoryAddressSelectorGetValueGetMobilePhone);
        TextViewBindingAdapter.setText(this.address, repositoryAddressSelectorGetValueGetAddress);
    }
    // Listeners are attached only on a full refresh, because both callbacks are final and never
    // replaced.
    if ((dirtyFlags & 0x10L) != 0) {
        ((TextView) this.editButton).setOnClickListener(mCallback2);
        ((TextView) this.changeButton).setOnClickListener(mCallback1);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the addressSelector LiveData, is observed. A fieldId of 0 sets bit 0x1
    // so the next pass re-reads the selected address, and returning true reports that a rebind is
    // needed.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  /* dirty flags:
        0x1L: addressRepository.addressSelector
        0x2L: addressRepository
        0x4L: addressClickListener
        0x8L: editListener
        0x10L: all
  */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
