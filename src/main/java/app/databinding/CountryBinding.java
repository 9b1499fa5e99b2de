/*
 * Binds an Address.Country to a clickable row: its name goes into the text view, and a click hands
 * the current country to an ItemClickListener callback. The country and callback arrive through
 * setVariable and setCallback, which set dirty bits and request a rebind. executeBindings rereads
 * the name only when the country bit or the full-rebind bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import listeners.ItemClickListener;
import se.velrivik.pitch.model.entities.response.shop.Address;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CountryBinding extends CountryBindingBase implements ClickListener.ClickHandler {
  /**
   * The bits are 0x1 for the country, 0x2 for the callback and 0x4 for a full rebind. The value
   * stays -1 until the constructor's invalidateAll sets it to 0x4.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  /**
   * This is the only listener, with source id 1, so onClick does not check the id.
   */
  @NonNull
  public final ClickListener clickListener;

  public CountryBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private CountryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, bindingComponent);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    // listeners
    this.clickListener = new ClickListener(this, 1);
    // Invalidate the source of data to evaluate updates.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    String countryName = null;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    Address.Country country = mCountry;


    // Mask 5 covers 0x1 and 0x4, so a new country or a full rebind rereads the name; a null
    // country leaves countryName null, and the text view gets null.
    if ((dirtyFlags & 5) != 0) {



            if (country != null) {
                // read country.name
                countryName = country.getName();
            }
    }
    // Only a full rebind attaches the row's click listener.
    if ((dirtyFlags & 4) != 0) {

      this.mboundView0.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 5) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, countryName);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 35 stores the country inline and sets 0x1, id 131 goes through setCallback, and any other
    // id returns false.
    if (35 == variableId) {
      this.mCountry = (Address.Country) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
    }
    else if (131 == variableId) {
      setCallback((ItemClickListener<Address.Country>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 appears in no mask, so the rebind it requests changes no view; onClick reads mCallback
   * at click time.
   */
  public final void setCallback(@Nullable ItemClickListener<Address.Country> callback) {
    this.mCallback = callback;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // country
    Address.Country country = mCountry;
    // callback
    ItemClickListener<Address.Country> callback = mCallback;
    // callback != null
    boolean callbackNotNull = false;



    callbackNotNull = (callback) != (null);
    // A null callback means the click is ignored; a null country is passed on as is.
    if (callbackNotNull) {


        callback.onItemClick(country);
    }
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
