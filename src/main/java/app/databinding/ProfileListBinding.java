/*
 * Binds a profile fragment's cards into a single RecyclerView that is the layout's root. Setting
 * the fragment marks bit 2, the view model's profileCards LiveData is registered under local id 0
 * and marks bit 1 through x(), and invalidateAll sets bit 4. executeBindings snapshots and clears
 * the flags, then pushes the items, the fragment's adapter and one-time RecyclerView options
 * according to which bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapter;
import app.places.ProfileViewModel;

import java.util.List;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ProfileListBinding extends ItemBindingBase {
   public long dirtyFlags;

   public ProfileListBinding(View view, DataBindingComponent component) {
      // mapBindings with one slot and no include or id tables returns the root RecyclerView in
      // slot 0, which becomes the base class's primaryData.
      super(component, view, 1, (RecyclerView)mapBindings(component, view, 1, null, null)[0]);
      this.dirtyFlags = -1L;
      ((RecyclerView) this.primaryData).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if(62 == variableId) {
         this.mFragment = (ProfileFragment)variable;
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(62);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean x(int localFieldId, int fieldId, Object object) {
      if(localFieldId != 0) {
         return false;
      }

      return this.onChangeViewModelProfileCards(fieldId);
   }

   private boolean onChangeViewModelProfileCards(int fieldId) {
      boolean changed = false;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ProfileFragment fragment = (ProfileFragment)this.mFragment;
      long cardsDirty = 7L & dirty;
      BindingAdapter adapter;
      List cards;
      if(cardsDirty != 0L) {
         // The adapter value is read only when the fragment changed or on a full rebind. It is not
         // observed here, so a change to the adapter alone does not cause a rebind.
         adapter = (dirty & 6L) != 0L && fragment != null ? (BindingAdapter)fragment.adapter.getValue() : null;
         ProfileViewModel viewModel;
         if(fragment != null) {
            viewModel = fragment.getViewModel();
         } else {
            viewModel = null;
         }

         LiveData profileCards;
         if(viewModel != null) {
            profileCards = viewModel.profileCards;
         } else {
            profileCards = null;
         }

         // Local id 0 follows the current view model's profileCards; a null fragment unregisters
         // it and passes null items.
         this.updateLiveDataRegistration(0, profileCards);
         cards = profileCards != null ? (List)profileCards.getValue() : null;
      } else {
         cards = null;
         adapter = null;
      }

      // First binding after invalidateAll().
      if((4L & dirty) != 0L) {
         if(ViewDataBinding.x >= 21) {
            ((RecyclerView)this.primaryData).setNestedScrollingEnabled(false);
         }

         // The fraction 0.9 is applied once per full rebind.
         BindingAdapters.setItemWidthFraction((RecyclerView)this.primaryData, 0.9, null);
      }

      if(cardsDirty != 0L) {
         // Any of the three bits re-sends the current cards list to the RecyclerView.
         BindingAdapters.setItems((RecyclerView)this.primaryData, cards);
      }

      if((dirty & 6L) != 0L) {
         BindingAdapters.bindAdapter((RecyclerView)this.primaryData, adapter, null);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Overwrites the flags with bit 4, which all three masks include, so the next pass sets
         // up everything.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }
}
