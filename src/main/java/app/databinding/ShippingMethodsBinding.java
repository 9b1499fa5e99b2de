/*
 * Binds a list of shipping methods. The BindingHandler of methods held by a ShippingMethodsModel
 * feeds a RecyclerView, and the title view and the list are shown or hidden according to how many
 * methods there are. The ItemBinding from setAdapter goes to the list separately. Both variables
 * arrive through E, each with its own dirty bit for n().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.address.ShippingMethodsModel;
import app.lists.ItemBinding;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.shop.ShippingMethod;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.BindingHandler;

public final class ShippingMethodsBinding extends ItemBindingBase {

  /**
   * The dirty bits are 0x1 the observed methods handler, 0x2 a new ShippingMethodsModel, 0x4 a new
   * ItemBinding, and 0x8 a full refresh from u(). Masks 0xb and 0xc combine them with 0x8.
   */
  public long dirtyFlags = -1L;

  public final TextView titleView;

  public final RecyclerView methodsList;

  public ShippingMethodsBinding(final View root, final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.w(bindingComponent, root, 3, null, null));
  }
  private ShippingMethodsBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(root, 1, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.methodsList = (RecyclerView) bindings[2];
    this.methodsList.setTag(null);
    root.setTag(R.id.dataBinding, this);
    u();
  }

  @Override
  public final boolean E(int variableId, Object variable) {
    boolean variableSet = true;
    if (42 == variableId) {
      this.mSecondaryData = (ShippingMethodsModel) variable;
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      m(42);
      z();
    }
    else if (43 == variableId) {
      setAdapter((ItemBinding<ShippingMethod>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setAdapter(ItemBinding<ShippingMethod> adapter) {
    this.mPrimaryData = adapter;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    m(43);
    z();
  }

  @Override
  public final void n() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Both variables are read from the base class fields and cast back to their concrete types.
    ShippingMethodsModel shippingData = (ShippingMethodsModel) mSecondaryData;
    ItemBinding adapter = (ItemBinding) mPrimaryData;
    BindingHandler<ShippingMethod> handlerD = null;
    boolean titleViewJavaLangObjectNull;
    boolean methodsListJavaLangObjectNullInt0;

    // The methods handler is reread on a model change, a handler change or a full refresh. A null
    // model or handler counts as zero methods.
    if ((dirtyFlags & 0xbL) != 0L) {
      if (shippingData != null) {
        handlerD = shippingData.methods;
      }
      G(0, handlerD);
      int handlerD23;
      if (handlerD != null) {
        handlerD23 = handlerD.size();
      } else {
        handlerD23 = 0;
      }
      // Example: 3 methods make the first flag true and the second false, so setGone gets true for
      // titleView and false for methodsList, and 0 methods reverse this. Exactly one of the two
      // views always receives true.
      methodsListJavaLangObjectNullInt0 = handlerD23 > 0;
      titleViewJavaLangObjectNull = handlerD23 == 0;
    } else {
      titleViewJavaLangObjectNull = false;
      methodsListJavaLangObjectNullInt0 = false;
    }

    if ((dirtyFlags & 0xbL) != 0L) {
      BindingAdapters.setGone(this.titleView, methodsListJavaLangObjectNullInt0);
      BindingAdapters.setGone(this.methodsList, titleViewJavaLangObjectNull);
      BindingAdapters.setItems(this.methodsList, handlerD);
    }
    if ((dirtyFlags & 0xcL) != 0L) {
      // The ItemBinding is applied on its own bit, so swapping it does not reset the items or the
      // visibility.
      BindingAdapters.setItemBinding(this.methodsList, adapter);
    }
    if ((dirtyFlags & 0x8L) != 0L) {
      // setHasFixedSize(false) is applied only on a full refresh, since no setter marks bit 0x8.
      this.methodsList.setHasFixedSize(false);
    }
  }

  @Override
  public final boolean t() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void u() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    z();
  }

  @Override
  public final boolean x(final int localFieldId, final int fieldId, final Object object) {
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
}
