/*
 * Binds an address picker screen to a ShopPickAddressFragment: the title, the address list, the
 * pull-to-refresh state, the bottom padding and an included empty-address placeholder. Three
 * observed sources (the view model's address ItemList, the fragment's bottomInset LiveData and the
 * view model's loading LiveData), plus the fragment variable, each set a bit in mDirtyFlags.
 * executeBindings clears those bits and refreshes only the views whose masks match. Clicks and
 * refreshes from seven listener objects come back through onCallbackClick and onCallbackRefresh,
 * which forward to the fragment when one is set. The placeholder binding is invalidated, checked
 * for pending work and given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.adapters.TextBindings;
import app.adapters.ViewBindings;
import app.checkout.address.AddressListViewModel;
import adapters.ItemBinding;
import app.listeners.ClickListener;
import app.listeners.SwipeRefreshListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.AddressType;
import se.velrivik.pitch.model.entities.response.shop.Address;
import se.velrivik.pitch.ui.fragment.shop.cart.ShopPickAddressFragment;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.ItemList;

public final class ShopPickAddressBinding extends ShopPickAddressBindingBase implements ClickListener.ClickHandler, SwipeRefreshListener.RefreshTarget {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_IDS;
   public final ClickListener addAddressListener;
   public final ClickListener backListener;
   public final AppCompatImageButton backButton;
   public final ClickListener billingListener;
   public final ClickListener deliveryListener;
   public final ClickListener retryListener;
   public final ClickListener selectListener;
   public final FrameLayout contentContainer;
   public final SwipeRefreshListener refreshListener;
   public final SwipeRefreshLayout refreshLayout;
   public final MaterialButton saveButton;
   public final AppCompatTextView titleText;
   // Bits: 1 addresses, 2 bottom inset, 4 loading, 8 fragment, 16 initial bind.
   public long mDirtyFlags;
   public final ConstraintLayout constraintRoot;
   public final EmptyAddressesPlaceholderBinding emptyAddressesPlaceholder;

   static {
      String[] includes = new String[]{"item_shop_empty_addresses_placeholder"};
      // Sized for the 14 slots used by mapBindings; the only included layout is the empty-address
      // placeholder, whose binding is read from slot 11.
      INCLUDES = new ViewDataBinding.IncludedLayouts(14);
      INCLUDES.a(4, new int[]{11}, new int[]{R.layout.item_shop_empty_addresses_placeholder}, includes);
      VIEW_IDS = new SparseIntArray();
      // The toolbar and its divider use ids from another library's R class and take slots 12 and
      // 13; only the divider is handed to the super constructor.
      VIEW_IDS.put(io.intercom.android.R.id.toolbar, 12);
      VIEW_IDS.put(io.intercom.android.R.id.toolbar_divider, 13);
   }

   public ShopPickAddressBinding(View root, DataBindingComponent bindingComponent) {
      // This class assigns slot 0 to the root layout, 1 to the title, 2 to the back button, 3 to
      // the refresh layout, 4 to the content container, 10 to the save button and 11 to the
      // placeholder binding. Slots 5 to 9 and 13 go to the super constructor.
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS);
      super(bindingComponent, root, (NestedScrollView)bindings[5], (RecyclerView)bindings[6], (MaterialButton)bindings[8], (MaterialButton)bindings[7], (FrameLayout)bindings[9], (View)bindings[13]);
      this.mDirtyFlags = -1L;
      this.scrollView.setTag((Object)null);
      this.addressList.setTag((Object)null);
      this.closeButton.setTag((Object)null);
      this.addButton.setTag((Object)null);
      this.constraintRoot = (ConstraintLayout)bindings[0];
      this.constraintRoot.setTag((Object)null);
      this.titleText = (AppCompatTextView)bindings[1];
      this.titleText.setTag((Object)null);
      this.saveButton = (MaterialButton)bindings[10];
      this.saveButton.setTag((Object)null);
      this.backButton = (AppCompatImageButton)bindings[2];
      this.backButton.setTag((Object)null);
      this.refreshLayout = (SwipeRefreshLayout)bindings[3];
      this.refreshLayout.setTag((Object)null);
      this.contentContainer = (FrameLayout)bindings[4];
      this.contentContainer.setTag((Object)null);
      this.emptyAddressesPlaceholder = (EmptyAddressesPlaceholderBinding)bindings[11];
      // The placeholder binding is null-checked only here. setLifecycleOwner, executeBindings,
      // hasPendingBindings and invalidateAll call it without a check, so slot 11 must be filled.
      if (this.emptyAddressesPlaceholder != null) {
         this.emptyAddressesPlaceholder.t_2 = this;
      }
      this.footerFrame.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Each listener is created with this binding and a source id. onCallbackClick switches on
      // the same ids, and executeBindings attaches the listeners to views on the initial bind.
      this.addAddressListener = new ClickListener(this, 7);
      this.retryListener = new ClickListener(this, 5);
      this.refreshListener = new SwipeRefreshListener(this, 2);
      this.backListener = new ClickListener(this, 6);
      this.deliveryListener = new ClickListener(this, 3);
      this.billingListener = new ClickListener(this, 4);
      this.selectListener = new ClickListener(this, 1);
      // Replaces the -1 set above with the initial bit 16.
      this.invalidateAll();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.emptyAddressesPlaceholder.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only variable id 62, the fragment, is accepted. It sets bit 8, which is in every
      // fragment-dependent mask (24, 25, 26, 28, 29).
      if (62 == variableId) {
         this.fragment = (ShopPickAddressFragment)variable;
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }

         this.notifyPropertyChanged(62);
         this.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * x calls this for slot 2; only fieldId 0 marks loading (bit 4) dirty.
    */
   public boolean onLoadingChanged(int localFieldId) {
      if (localFieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
   }

   /**
    * x calls this for slot 1; only fieldId 0 marks the bottom inset (bit 2) dirty.
    */
   public boolean onBottomInsetChanged(int localFieldId) {
      if (localFieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
   }

   @Override
   public void onCallbackClick(int sourceId, View view) {
      // Source ids map to views as follows: 1 back button, 3 placeholder delivery, 4 placeholder
      // billing, 5 add button, 6 close button, 7 save button. Ids 3 and 5 call addNewAddress and
      // the others call closePicker. Id 2 belongs to the refresh listener and does nothing here.
      // Every case ignores the click while no fragment is set.
      switch(sourceId) {
      case 1:
         ShopPickAddressFragment fragmentShopPickAddressFragment = this.fragment;
         boolean fragmentJavaLangObjectNull = fragmentShopPickAddressFragment != null;
         if (fragmentJavaLangObjectNull) {
            fragmentShopPickAddressFragment.closePicker();
         }
         break;
      case 2:
      default:
         break;
      case 3:
         ShopPickAddressFragment fragmentShopPickAddressFragment1 = this.fragment;
         boolean fragmentJavaLangObjectNull2 = fragmentShopPickAddressFragment1 != null;
         if (fragmentJavaLangObjectNull2) {
            fragmentShopPickAddressFragment1.addNewAddress();
         }
         break;
      case 4:
         ShopPickAddressFragment fragmentShopPickAddressFragment2 = this.fragment;
         boolean fragmentJavaLangObjectNull3 = fragmentShopPickAddressFragment2 != null;
         if (fragmentJavaLangObjectNull3) {
            fragmentShopPickAddressFragment2.closePicker();
         }
         break;
      case 5:
         ShopPickAddressFragment fragmentShopPickAddressFragment3 = this.fragment;
         boolean fragmentJavaLangObjectNull4 = fragmentShopPickAddressFragment3 != null;
         if (fragmentJavaLangObjectNull4) {
            fragmentShopPickAddressFragment3.addNewAddress();
         }
         break;
      case 6:
         ShopPickAddressFragment fragmentShopPickAddressFragment5 = this.fragment;
         boolean fragmentJavaLangObjectNull5 = fragmentShopPickAddressFragment5 != null;
         if (fragmentJavaLangObjectNull5) {
            fragmentShopPickAddressFragment5.closePicker();
         }
         break;
      case 7:
         ShopPickAddressFragment fragmentShopPickAddressFragment6 = this.fragment;
         boolean fragmentJavaLangObjectNull6 = fragmentShopPickAddressFragment6 != null;
         if (fragmentJavaLangObjectNull6) {
            fragmentShopPickAddressFragment6.closePicker();
         }
      }

   }

   @Override
   public void onCallbackRefresh() {
      ShopPickAddressFragment fragmentShopPickAddressFragment = this.fragment;
      boolean fragmentJavaLangObjectNull = fragmentShopPickAddressFragment != null;
      if (fragmentJavaLangObjectNull) {
         // Pull-to-refresh asks the fragment's pick view model to reload the addresses; without a
         // fragment the gesture has no effect here.
         fragmentShopPickAddressFragment.getPickViewModel().loadAddresses();
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Copying and clearing the bits under the lock keeps a change made during this pass for the
      // next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ShopPickAddressFragment fragment = this.fragment;
      Boolean loadingValue = null;
      MutableLiveData<Boolean> loading = null;
      ItemBinding itemBinding;
      int bottomInset;
      AddressListViewModel viewModel;
      ItemList<Address> addresses;
      boolean hasAddresses;
      boolean addressesEmpty;
      boolean refreshing;
      String fragmentTypeTitle;
      // 31 covers all five bits; when none is set, every value falls back to the defaults in the
      // final else branch.
      if ((dirtyFlags & 31L) != 0L) {
         // 24 is fragment or initial bind; the item binding and the title both come from the
         // fragment.
         long titleFlags = dirtyFlags & 24L;
         if (titleFlags != 0L) {
            AddressType fragmentType;
            if (fragment != null) {
               itemBinding = (ItemBinding)fragment.getPickerBuilder();
               fragmentType = (AddressType)fragment.getAddressType();
            } else {
               itemBinding = null;
               fragmentType = null;
            }

            boolean fragmentTypeIsBilling = fragmentType == AddressType.BILLING;
            if (titleFlags != 0L) {
               dirtyFlags |= fragmentTypeIsBilling ? 64L : 32L;
            }

            // BILLING selects the billing title. Any other type, or no fragment, selects the
            // delivery title.
            fragmentTypeTitle = this.titleText.getResources().getString(fragmentTypeIsBilling ? R.string.shop_cart_billing_address_picker_title : R.string.shop_cart_delivery_address_picker_title);
         } else {
            fragmentTypeTitle = null;
            itemBinding = null;
         }

         // 26 is bottom inset, fragment or initial bind.
         if ((dirtyFlags & 26L) != 0L) {
            LiveData bottomInsetData;
            if (fragment != null) {
               bottomInsetData = fragment.bottomInset;
            } else {
               bottomInsetData = null;
            }

            this.updateLiveDataRegistration(1, bottomInsetData);
            // safeUnbox turns a missing or null inset into 0, so the padding falls back to 0.
            bottomInset = ViewDataBinding.safeUnbox(bottomInsetData != null ? (Integer)bottomInsetData.getValue() : null);
         } else {
            bottomInset = 0;
         }

         // 29 is addresses, loading, fragment or initial bind; the list, its count and the
         // placeholder all depend on it.
         long addressFlags = dirtyFlags & 29L;
         if (addressFlags != 0L) {
            if (fragment != null) {
               viewModel = fragment.getPickViewModel();
            } else {
               viewModel = null;
            }

            if (viewModel != null) {
               addresses = viewModel.getAddressCollection();
            } else {
               addresses = null;
            }

            // Slot 0 follows the current address ItemList, so item changes reach x as slot 0 and
            // set bit 1.
            this.updateRegistration(0, addresses);
            int addressCount;
            if (addresses != null) {
               addressCount = addresses.size();
            } else {
               addressCount = 0;
            }

            hasAddresses = addressCount > 0;
            if (addressFlags != 0L) {
               if (hasAddresses) {
                  // These bits exist only in this local copy; 128 marks the empty case and enables
                  // the loading re-read below.
                  dirtyFlags |= 256L;
               } else {
                  dirtyFlags |= 128L;
               }
            }

            addressesEmpty = (dirtyFlags & 25L) != 0L && addressCount == 0;
            // 28 is loading, fragment or initial bind. An address-only change (bit 1) skips this
            // block and leaves refreshing false at this point.
            if ((dirtyFlags & 28L) != 0L) {
               if (viewModel != null) {
                  loading = viewModel.getLoadingLiveData();
               } else {
                  loading = null;
               }

               this.updateLiveDataRegistration(2, loading);
               if (loading != null) {
                  loadingValue = loading.getValue();
               }

               refreshing = ViewDataBinding.safeUnbox(loadingValue);
            } else {
               refreshing = false;
               loadingValue = null;
            }
         } else {
            addressesEmpty = false;
            refreshing = false;
            hasAddresses = false;
            viewModel = null;
            loadingValue = null;
            addresses = null;
         }
      } else {
         bottomInset = 0;
         addressesEmpty = false;
         refreshing = false;
         hasAddresses = false;
         viewModel = null;
         loadingValue = null;
         itemBinding = null;
         addresses = null;
         fragmentTypeTitle = null;
      }

      // Without addresses the placeholder also depends on the loading state.
      if ((dirtyFlags & 128L) != 0L) {
         // Example: dirty 1 with an empty list leaves refreshing false above. This block re-reads
         // loading, so an empty list that is still loading keeps the placeholder hidden. Slot 2 is
         // registered again, to the same LiveData when a view model exists.
         LiveData loadingData;
         if (viewModel != null) {
            loadingData = viewModel.getLoadingLiveData();
         } else {
            // Without a view model, loading is also still null here, so refreshing ends up false.
            loadingData = loading;
         }

         this.updateLiveDataRegistration(2, loadingData);
         refreshing = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean)loadingData.getValue() : loadingValue);
      }

      long placeholderFlags = dirtyFlags & 29L;
      // Examples: three addresses hide the placeholder; zero addresses with loading true also hide
      // it; zero addresses with loading false show it.
      boolean placeholderHidden = placeholderFlags != 0L && (hasAddresses || refreshing);
      if ((dirtyFlags & 25L) != 0L) {
         // The scroll view and footer are visible only when there are addresses. The adapter receives the
         // same list, even when it is null.
         BindingAdapters.setVisible(this.scrollView, hasAddresses);
         BindingAdapters.setItems(this.addressList, addresses);
         BindingAdapters.setVisible(this.footerFrame, hasAddresses);
      }

      if ((dirtyFlags & 24L) != 0L) {
         // The item binding and the title are rebound only when the fragment changes or on the
         // initial bind.
         BindingAdapters.setItemBinding(this.addressList, itemBinding);
         TextBindings.setText(this.titleText, fragmentTypeTitle);
      }

      if ((dirtyFlags & 16L) != 0L) {
         // Listeners and fixed list settings are installed once, on the pass that carries bit 16;
         // later passes leave them in place.
         this.addressList.setHasFixedSize(false);
         this.closeButton.setOnClickListener(this.backListener);
         this.addButton.setOnClickListener(this.retryListener);
         this.saveButton.setOnClickListener(this.addAddressListener);
         this.backButton.setOnClickListener(this.selectListener);
         BindingAdapters.setOnRefresh(this.refreshLayout, this.refreshListener);
         this.emptyAddressesPlaceholder.setDeliveryClickListener(this.deliveryListener);
         this.emptyAddressesPlaceholder.setBillingClickListener(this.billingListener);
      }

      if ((dirtyFlags & 26L) != 0L) {
         // The fragment's bottom inset becomes the bottom padding of the root layout.
         ViewBindings.setPaddingBottom(this.constraintRoot, bottomInset);
      }

      if ((dirtyFlags & 28L) != 0L) {
         // Applied only under mask 28. A pass with only bit 1 re-reads loading for the placeholder
         // but does not call setRefreshing.
         BindingAdapters.setRefreshing(this.refreshLayout, refreshing);
      }

      if (placeholderFlags != 0L) {
         // Written only when mask 29 matched, so title-only or inset-only passes leave the
         // placeholder as it was.
         this.emptyAddressesPlaceholder.setHidden(placeholderHidden);
      }

      this.emptyAddressesPlaceholder.o();
   }

   @Override
   public boolean hasPendingBindings() {
      // Reports pending work if this binding has bits set or if the included placeholder has its
      // own pending work.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return this.emptyAddressesPlaceholder.hasPendingBindings() ? true : false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 16 alone reaches every branch because each mask includes it. The placeholder is
         // invalidated too, so both rebind together.
         this.mDirtyFlags = 16L;
      }

      this.emptyAddressesPlaceholder.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean x(int localFieldId, int fieldId, Object object) {
      // Slot 0 is the address ItemList, where fieldId 0 sets bit 1. Slot 1 is the bottom inset and
      // slot 2 is loading. Any other slot reports no change.
      switch(localFieldId) {
      case 0:
         ItemList changedList = (ItemList)object;
         boolean changed = false;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               changed = true;
            }
         }
         return changed;
      case 1:
         MutableLiveData bottomInsetData = (MutableLiveData)object;
         return this.onBottomInsetChanged(fieldId);
      case 2:
         MutableLiveData loadingData = (MutableLiveData)object;
         return this.onLoadingChanged(fieldId);
      default:
         return false;
      }
   }
}
