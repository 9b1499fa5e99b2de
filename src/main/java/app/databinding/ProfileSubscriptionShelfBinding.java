/*
 * Binds a profile layout that wraps an included subscription-shelf layout in a frame container and
 * feeds it values taken from a ProfileFragment variable. The fragment supplies a LiveData flag
 * from its purchased-gift view model, which is observed as local field 0 and passed on as the
 * child's loading source. It also supplies two click actions and the profile view model's first
 * gift. Dirty bits are 1 for a LiveData change, 2 for the fragment and 4 for a full refresh.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also forward to the included
 * binding, so the pair refreshes and observes together.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.gift.PurchasedGiftListViewModel;
import listeners.ClickAction;
import app.places.ProfileViewModel;
import se.velrivik.pitch.model.entities.billing.Gift;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;
import se.velrivik.pitch.utils.ObservableLiveData;

public final class ProfileSubscriptionShelfBinding extends ProfileBinding {
   /**
    * Sized for the two mapped slots; the included layout sits in slot 1, which the constructor
    * reads as a GiftDialogBinding.
    */
   public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
   @Nullable
   public final GiftDialogBinding subscriptionShelf;
   @NonNull
   public final FrameLayout shelfContainer;
   public long dirtyFlags = -1L;

   static {
      String[] layouts = {"include_profile_subscription_shelf"};
      includes.a(0, new int[]{1}, new int[]{se.velrivik.pitch.juarez.R.layout.include_profile_subscription_shelf}, layouts);
   }

   public ProfileSubscriptionShelfBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // No ID-only views exist here, so the ID map is null, and the includes table lets
      // mapBindings put the included layout's binding into slot 1.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, (android.util.SparseIntArray)null));
   }

   // The views are mapped before the superclass constructor runs.
   private ProfileSubscriptionShelfBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(root, 1, bindingComponent);
      this.subscriptionShelf = (GiftDialogBinding)bindings[1];
      if (this.subscriptionShelf != null) {
         // Linking the child to this binding makes the child's rebind requests go through this
         // parent, so both refresh in one pass.
         this.subscriptionShelf.mContainingBinding = this;
      }
      this.shelfContainer = (FrameLayout)bindings[0];
      this.shelfContainer.setTag((Object)null);
      root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 4 lies in both masks used by executeBindings (7 and 6), so everything is
         // recomputed.
         this.dirtyFlags = 4L;
      }

      // The included binding gets its own full refresh, so all of its views are rebound, not only
      // those whose variables this binding sets again.
      this.subscriptionShelf.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding also counts as pending for this one.
      return this.subscriptionShelf.hasPendingBindings();
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passing the owner on lets LiveData observed by the included binding follow the same
      // lifecycle as this binding.
      this.subscriptionShelf.setLifecycleOwner(lifecycleOwner);
   }

   // Marks the purchased-gifts LiveData (local field 0) as changed.
   @Override
   public final boolean x(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // Only local field 0, the LiveData registered in executeBindings, exists here, so any other
      // ID returns false. fieldId 0 reports a change of the whole value and sets bit 1. Returning
      // true lets the library request a rebind.
      if (localFieldId != 0) {
         return false;
      }

      LiveData data = (LiveData)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet;
      // Only variable 62 is accepted. The fragment is stored directly and bit 2 is set, so the
      // click actions and the first gift are read again on the next pass.
      if (62 == variableId) {
         this.fragment = (ProfileFragment)variable;
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(62);
         this.requestRebind();
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ProfileFragment fragment = this.fragment;
      // Mask 7 covers the LiveData, fragment and full-refresh bits. Mask 6 below leaves out the
      // LiveData bit, so a LiveData change alone does not reread the click actions or the gift.
      long liveDataFlags = 7L & dirtyFlags;
      Gift gift = null;
      ObservableLiveData fragmentPurchasedGiftsLiveDataHasPurchasedGifts = null;
      ClickAction subscriptionShelfOnSecondaryClick;
      ClickAction subscriptionShelfOnPrimaryClick;
      Gift profileViewModelFirstGift;
      if (liveDataFlags != 0L) {
         PurchasedGiftListViewModel purchasedGiftListViewModel;
         if (fragment != null) {
            purchasedGiftListViewModel = fragment.getPurchasedGiftListViewModel();
         } else {
            purchasedGiftListViewModel = null;
         }

         if (purchasedGiftListViewModel != null) {
            fragmentPurchasedGiftsLiveDataHasPurchasedGifts = purchasedGiftListViewModel.hasPurchasedGifts;
         } else {
            fragmentPurchasedGiftsLiveDataHasPurchasedGifts = null;
         }

         // Switches what field 0 observes to the current LiveData; a null fragment or view model
         // passes null, which stops observing.
         this.updateLiveDataRegistration(0, fragmentPurchasedGiftsLiveDataHasPurchasedGifts);
         if (fragmentPurchasedGiftsLiveDataHasPurchasedGifts != null) {
            Boolean hasPurchasedGiftsValue = (Boolean)fragmentPurchasedGiftsLiveDataHasPurchasedGifts.getValue();
         }

         if ((dirtyFlags & 6L) != 0L) {
            ProfileViewModel profileViewModel;
            if (fragment != null) {
               profileViewModel = fragment.getProfileViewModel();
               subscriptionShelfOnSecondaryClick = fragment.secondaryClickAction;
               subscriptionShelfOnPrimaryClick = fragment.primaryClickAction;
            } else {
               subscriptionShelfOnPrimaryClick = null;
               profileViewModel = null;
               subscriptionShelfOnSecondaryClick = null;
            }

            // Without a profile view model the gift falls back to the local gift, which is null
            // here.
            profileViewModelFirstGift = profileViewModel != null ? profileViewModel.firstGift : gift;
         } else {
            subscriptionShelfOnPrimaryClick = null;
            subscriptionShelfOnSecondaryClick = null;
            profileViewModelFirstGift = null;
         }
      } else {
         subscriptionShelfOnPrimaryClick = null;
         profileViewModelFirstGift = null;
         subscriptionShelfOnSecondaryClick = null;
      }

      if (liveDataFlags != 0L) {
         // Passes the LiveData object itself, not its current value, so the included binding
         // follows the flag on its own.
         this.subscriptionShelf.setLoading((LiveData)fragmentPurchasedGiftsLiveDataHasPurchasedGifts);
      }

      // When only the LiveData bit is set, these setters are skipped and the child keeps its
      // previous actions and gift.
      if ((dirtyFlags & 6L) != 0L) {
         this.subscriptionShelf.setOnPrimaryClick(subscriptionShelfOnPrimaryClick);
         this.subscriptionShelf.setOnSecondaryClick(subscriptionShelfOnSecondaryClick);
         this.subscriptionShelf.setGift(profileViewModelFirstGift);
      }

      this.subscriptionShelf.o();
   }
}
