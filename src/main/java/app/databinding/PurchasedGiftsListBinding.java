/*
 * Binds the purchased-gifts list screen to the fragment passed through setVariable.
 * executeBindings reads the fragment's view model and observes its gifts list and its UI content
 * state as LiveData. It feeds those to the RecyclerView and the MultiStateView, while the toolbar
 * colour and back click are applied only on a full invalidation. A change in either LiveData comes
 * back through x, which sets a dirty bit so the next pass refreshes just the affected views. Back
 * clicks end in onClickBack, which asks the fragment's activity to go back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.kennyc.view.MultiStateView;
import app.gift.PurchasedGiftListViewModel;
import listeners.ClickListener;
import app.state.ContentState;
import app.state.LikeBindings;

import java.util.List;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.fragment.giftsubscription.PurchasedGiftsListFragment;
import se.velrivik.pitch.utils.BindingAdapters;

public final class PurchasedGiftsListBinding extends AbstractMessageBinding implements ClickListener.ClickHandler 
{

   /**
    * Only the app bar is mapped by id, to slot 4 of the five-slot bindings array.
    */
   public static final SparseIntArray sViewsWithIds;
   
   static 
   {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.appBar, 4);
   }
   
   public final MultiStateView multiStateView;
   public final RecyclerView recyclerView;
   
   /**
    * Bit meanings: 0x1 gifts LiveData changed, 0x2 content-state LiveData changed, 0x4 fragment
    * set and 0x8 full invalidation.
    */
   public long mDirtyFlags = -1L;

   public PurchasedGiftsListBinding(View root, DataBindingComponent bindingComponent) 
   {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private PurchasedGiftsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
   {
      super(bindingComponent, root, 2, (AppBarLayout) bindings[4], (Toolbar) bindings[1]);

      ((ConstraintLayout) bindings[0]).setTag(null);
      multiStateView = (MultiStateView) bindings[2];
      multiStateView.setTag(null);
      recyclerView = (RecyclerView) bindings[3];
      recyclerView.setTag(null);
      ((Toolbar) toolbarV).setTag(null);
      
      root.setTag(R.id.dataBinding, this);
      
      // Created before invalidateAll, so the listener already exists when the first full pass
      // attaches it to the toolbar.
      backClickListener = new ClickListener(this, 1);
      
      invalidateAll();
   }

   @Override
   public final boolean x(int localFieldId, int fieldId, Object object) 
   {
      // Local field 0 is the gifts LiveData and 1 is the content state, matching the slots given
      // to updateLiveDataRegistration. Only field id 0 of either one marks work; any other local
      // field returns false.
      boolean changed = false;
      
      if (localFieldId != 0) 
      {
         if (localFieldId != 1) 
         {
            return false;
         }
         
         return onChangeContentState(fieldId);
      }
      
      if (fieldId == 0) 
      {
         synchronized (this) 
         {
            mDirtyFlags |= 0x1L;
            changed = true;
         }
      }
      
      return changed;
   }
   
   public final boolean onChangeContentState(int fieldId) 
   {
      if (fieldId == 0) 
      {
         synchronized (this) 
         {
            mDirtyFlags |= 0x2L;
            return true;
         }
      }
      
      return false;
   }

   @Override
   public final void executeBindings() 
   {
      long dirtyFlags;
      
      synchronized (this) 
      {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      
      // A null fragment still runs the pass. The view model, item binding and data then stay null
      // and are passed on as null.
      PurchasedGiftsListFragment fragment = (PurchasedGiftsListFragment) mFragment;
      if ((dirtyFlags & 0xfL) != 0L) 
      {
         ItemBinding adapterPurchasedGiftItem = null;
         PurchasedGiftListViewModel viewModel = null;
         List purchasedGifts = null;
         ContentState contentContentState = null;
         
         // Each mask joins a source bit with the fragment bit 0x4 and the full bit 0x8: 0xc covers
         // the item binding, 0xd the gifts list and 0xe the content state. Example: a gifts change
         // alone (0x1) matches only 0xd, so only setItems runs.
         if ((dirtyFlags & 0xcL) != 0L) 
         {
            if (fragment != null)
            {
               adapterPurchasedGiftItem = (ItemBinding) fragment.getSheetLazy().getValue();
            }
         }
         
         if (fragment != null) 
         {
            viewModel = (PurchasedGiftListViewModel) fragment.getViewModelLazy().getValue();
         }
         
         if ((dirtyFlags & 0xdL) != 0L) 
         {
            LiveData purchasedGiftsData = null;
            
            if (viewModel != null)
            {
               purchasedGiftsData = viewModel.getPurchasedGiftsState();
            }
            
            // The registration is updated even when the LiveData is null, so slot 0 always tracks
            // the view model's current gifts source.
            updateLiveDataRegistration(0, purchasedGiftsData);
            
            if (purchasedGiftsData != null)
            {
               purchasedGifts = (List) purchasedGiftsData.getValue();
            }
         }
         
         if ((dirtyFlags & 0xeL) != 0L) 
         {
            LiveData contentState = null;
            
            if (viewModel != null)
            {
               contentState = viewModel.getPurchasedGiftsUiState();
            }
            
            updateLiveDataRegistration(1, contentState);
            
            if (contentState != null)
            {
               contentContentState = (ContentState) contentState.getValue();
            }
         }
   
         if ((dirtyFlags & 0xeL) != 0L) 
         {
            LikeBindings.setContentState(multiStateView, contentContentState);
         }
         
         if ((dirtyFlags & 0xcL) != 0L) 
         {
            BindingAdapters.setItemBinding(this.recyclerView, adapterPurchasedGiftItem);
         }
         
         if ((dirtyFlags & 0xdL) != 0L) 
         {
            BindingAdapters.setItems(this.recyclerView, purchasedGifts);
         }
      }
      
      // The toolbar colour and navigation click depend on no variable or LiveData, so they run
      // only after invalidateAll.
      if ((dirtyFlags & 0x8L) != 0) 
      {
         Toolbar toolbar = (Toolbar) toolbarV;
         BindingAdapters.setToolbarColor(toolbar, ViewDataBinding.q(R.color.colorMain, toolbar));
         BindingAdapters.setNavigationClick((Toolbar) toolbarV, backClickListener);
      }
   }
   
   @Override
   public final void invalidateAll() 
   {
      synchronized (this) 
      {
         // Setting only 0x8 still matches all three masks above, so a full invalidation refreshes
         // every view.
         mDirtyFlags = 0x8L;
      }
      
      requestRebind();
   }
   
   @Override
   public final boolean hasPendingBindings() 
   {
      synchronized (this) 
      {
         if (mDirtyFlags != 0) 
         {
            return true;
         }
      }
      
      return false;
   }

    public final ClickListener backClickListener;
    
    @Override
    public final void onClickBack(int sourceId, View view) 
      {
      // Does nothing when no fragment is set or the fragment has no activity.
      Fragment fragmentLocal = (PurchasedGiftsListFragment) mFragment;
      
      if (fragmentLocal != null) 
      {
         ComponentActivity fragmentActivity = fragmentLocal.getActivity();
         
         if (fragmentActivity != null) 
         {
            fragmentActivity.onBackPressed();
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable)  
   {
      boolean variableSet;
      
      // Only the fragment variable is accepted. Storing it sets 0x4, which re-reads the item
      // binding, the view model and both LiveData values.
      if (62 == variableId) 
      {
         mFragment = (PurchasedGiftsListFragment) variable;
         synchronized (this) 
         {
            mDirtyFlags |= 0x4L;
         }
         
         notifyPropertyChanged(62);
         
         requestRebind();
         variableSet = true;
      }
      else 
      {
         variableSet = false;
      }
      
      return variableSet;
   }
}
