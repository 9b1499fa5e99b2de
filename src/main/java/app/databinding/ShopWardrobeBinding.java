/*
 * Binds a profile wardrobe section: a list of wardrobe items, a link to the full wardrobe, and two
 * included layouts (an open-shop block and a connect block), each given its action and visibility.
 * Four variables (items, the two click actions and the item binding) are set through setVariable
 * or their setters. Each setter marks its own bit in mDirtyFlags and requests a rebind, and the
 * items list is also observed so that its changes set bit 1. executeBindings reads the login state
 * from CurrentUser whenever items or the initial bit are dirty. It combines that state with the
 * item count to decide whether the wardrobe container and the open-shop block are shown. Both
 * included bindings are invalidated, checked for pending work and given the lifecycle owner along
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ClickAction2;
import app.items.ItemBinding;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.ItemList;

public final class ShopWardrobeBinding extends ShopWardrobeBindingBase {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   // Bits: 1 items, 2 connect action, 4 open shop action, 8 item binding, 16 initial bind.
   public long mDirtyFlags;
   public final MaterialButtonBinding connectGssBinding;
   public final FrameLayout emptyContainer;
   public final LinearLayout wardrobeContainer;
   public final ProfileOpenShopBinding profileOpenShopBinding;

   static {
      String[] includes = new String[]{"include_profile_open_shop", "include_profile_connect_gss"};
      // Sized for the six slots used by mapBindings; the two included layouts are read from slots
      // 4 and 5.
      INCLUDES = new ViewDataBinding.IncludedLayouts(6);
      INCLUDES.a(0, new int[]{4, 5}, new int[]{R.layout.include_profile_open_shop, R.layout.include_profile_connect_gss}, includes);
   }

   public ShopWardrobeBinding(View root, DataBindingComponent bindingComponent) {
      // There are six slots and no id map: 0 is the empty container, 1 the wardrobe container, 2
      // and 3 go to the super constructor, 4 is the open-shop binding and 5 the connect binding.
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, (SparseIntArray)null);
      super(root, (TextView)bindings[2], (RecyclerView)bindings[3], bindingComponent);
      this.mDirtyFlags = -1L;
      this.profileOpenShopBinding = (ProfileOpenShopBinding)bindings[4];
      // The included bindings are null-checked only here and used without checks elsewhere, so
      // slots 4 and 5 must be filled.
      if (this.profileOpenShopBinding != null) {
         this.profileOpenShopBinding.t_2 = this;
      }
      this.emptyContainer = (FrameLayout)bindings[0];
      this.emptyContainer.setTag((Object)null);
      this.connectGssBinding = (MaterialButtonBinding)bindings[5];
      if (this.connectGssBinding != null) {
         this.connectGssBinding.t_2 = this;
      }
      this.wardrobeContainer = (LinearLayout)bindings[1];
      this.wardrobeContainer.setTag((Object)null);
      this.myWardrobeLink.setTag((Object)null);
      this.wardrobeList.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.profileOpenShopBinding.setLifecycleOwner(lifecycleOwner);
      this.connectGssBinding.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Ids 134, 269, 162 and 268 go to the connect action, items, open-shop action and item
      // binding setters in that order; any other id returns false.
      if (134 == variableId) {
         this.setConnectGssAction((ClickAction2)variable);
      } else if (269 == variableId) {
         this.setItems((ItemList)variable);
      } else if (162 == variableId) {
         this.setOpenShopAction((ClickAction2)variable);
      } else {
         if (268 != variableId) {
            variableSet = false;
            return variableSet;
         }

         this.setItemBinding((ItemBinding)variable);
      }

      return variableSet;
   }

   @Override
   public void setConnectGssAction(ClickAction2 viewState) {
      this.connectGssAction = viewState;
      synchronized(this) {
         // Bit 2 only reaches the connect action, under mask 18.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(134);
      this.requestRebind();
   }

   @Override
   public void setOpenShopAction(ClickAction2 delegate) {
      this.openShopAction = delegate;
      synchronized(this) {
         // Bit 4 only reaches the open-shop action, under mask 20.
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(162);
      this.requestRebind();
   }

   @Override
   public void setItemBinding(ItemBinding<WardrobeItem> viewItems) {
      this.itemBinding = viewItems;
      synchronized(this) {
         // Bit 8 only reaches the list's item binding, under mask 24.
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(268);
      this.requestRebind();
   }

   @Override
   public void setItems(ItemList<WardrobeItem> userItemList) {
      // Observation moves to the new list before it is stored, so later changes in that list set
      // bit 1 through x.
      this.updateRegistration(0, userItemList);
      this.items = userItemList;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(269);
      this.requestRebind();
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

      ClickAction2 connectGssAction = this.connectGssAction;
      ItemList<WardrobeItem> wardrobeItems = this.items;
      ClickAction2 openShopAction = this.openShopAction;
      ItemBinding<WardrobeItem> itemBinding = this.itemBinding;
      // 17 is items or initial bind. Login state is read only then and is not observed, so a login
      // change shows up after the next items change or full invalidation.
      long itemsFlags = dirtyFlags & 17L;
      boolean loggedIn;
      boolean showConnectGss;
      if (itemsFlags != 0L) {
         loggedIn = CurrentUser.isLoggedIn();
         this.updateRegistration(0, wardrobeItems);
         if (itemsFlags != 0L) {
            if (loggedIn) {
               // These local bits are 64 and 256 when logged in, and 32 and 128 when logged out;
               // 32 and 128 enable the item count check below.
               dirtyFlags = dirtyFlags | 64L | 256L;
            } else {
               dirtyFlags = dirtyFlags | 32L | 128L;
            }
         }

         // Connect visibility is computed, and later applied, only on a pass with bit 16, so it
         // reflects the login state at that bind.
         showConnectGss = (dirtyFlags & 16L) != 0L ? !loggedIn : false;
      } else {
         loggedIn = false;
         showConnectGss = false;
      }

      long openShopFlags = dirtyFlags & 20L;
      long itemBindingFlags = dirtyFlags & 24L;
      boolean showOpenShop = true;
      boolean showWardrobe;
      boolean hasItems;
      // 160 is 32 or 128, so the list size is checked only when logged out; a null list counts as
      // 0.
      if ((dirtyFlags & 160L) != 0L) {
         int shopWardrobeWardrobeItemsSize;
         if (wardrobeItems != null) {
            shopWardrobeWardrobeItemsSize = wardrobeItems.size();
         } else {
            shopWardrobeWardrobeItemsSize = 0;
         }

         showWardrobe = (dirtyFlags & 32L) != 0L && shopWardrobeWardrobeItemsSize == 0;
         hasItems = (dirtyFlags & 128L) != 0L && shopWardrobeWardrobeItemsSize > 0;
      } else {
         hasItems = false;
         showWardrobe = false;
      }

      long visibilityFlags = dirtyFlags & 17L;
      // Logged in shows both the wardrobe container and the open-shop block. Logged out with items
      // shows only the open-shop block. Logged out with an empty list shows only the wardrobe
      // container.
      if (visibilityFlags != 0L) {
         if (loggedIn) {
            showWardrobe = true;
         }

         if (!loggedIn) {
            showOpenShop = hasItems;
         }
      } else {
         showWardrobe = false;
         showOpenShop = false;
      }

      if (visibilityFlags != 0L) {
         this.profileOpenShopBinding.setVisible(showOpenShop);
         BindingAdapters.setVisible(this.wardrobeContainer, showWardrobe);
         // The list adapter receives the list on each items pass, even when it is null.
         BindingAdapters.setItems(this.wardrobeList, wardrobeItems);
      }

      if (openShopFlags != 0L) {
         this.profileOpenShopBinding.setAction(openShopAction);
      }

      if ((dirtyFlags & 16L) != 0L) {
         this.connectGssBinding.setVisible(showConnectGss);
         // The link's navigation, the fixed-size setting and the nested scrolling setting are
         // applied once, on the initial bind.
         BindingAdapters.setNavigateOnClick(this.myWardrobeLink, R.id.action_profile_to_myWardrobe);
         this.wardrobeList.setHasFixedSize(false);
         if (ViewDataBinding.x >= 21) {
            this.wardrobeList.setNestedScrollingEnabled(false);
         }
      }

      if ((dirtyFlags & 18L) != 0L) {
         this.connectGssBinding.setAction(connectGssAction);
      }

      if (itemBindingFlags != 0L) {
         BindingAdapters.setItemBinding(this.wardrobeList, itemBinding);
      }

      this.profileOpenShopBinding.o();
      this.connectGssBinding.o();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Reports pending work if this binding or either included binding has bits set.
      if (this.profileOpenShopBinding.hasPendingBindings()) {
         return true;
      } else {
         return this.connectGssBinding.hasPendingBindings() ? true : false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 16 alone reaches every mask here (17, 18, 20, 24), and both included bindings are
         // invalidated with it.
         this.mDirtyFlags = 16L;
      }

      this.profileOpenShopBinding.invalidateAll();
      this.connectGssBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean x(int localFieldId, int fieldId, Object object) {
      // Only slot 0, the items list, is observed; a fieldId 0 change sets bit 1 and returns true.
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      ItemList changedList = (ItemList)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }
}
