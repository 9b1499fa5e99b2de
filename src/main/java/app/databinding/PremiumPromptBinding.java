/*
 * Binds a prompt overlay for a story screen. The root layout is shown or hidden according to the
 * current story item held by the story fragment's view model. Three buttons route their clicks
 * back through that fragment or its navigation. Setting the fragment, or a new value on the
 * observed current-item LiveData, sets a dirty bit and requests a rebind. executeBindings then
 * walks from the fragment to the view model to the LiveData, re-registers the observer and
 * recomputes visibility. Listeners are attached once, on the full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.feed2.StoryCommentsViewModel;
import app.listeners.ClickListener;
import navigation.FragmentNavigation;
import androidx.navigation.NavController;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.story.StoryItem;
import se.velrivik.pitch.ui.fragment.StoryCollectionFragment;
import se.velrivik.pitch.utils.AppUtilsKt;
import se.velrivik.pitch.utils.BindingAdapters;
import viewnavigation.NavigationHelper;

public final class PremiumPromptBinding extends PremiumPromptBaseBinding implements ClickListener.ClickHandler {

  /**
   * Marks subscribe_text as a view that has an id but no bound expressions, giving it slot 4 of
   * the five mapped slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.subscribe_text, 4);
  }

  // 0x1 current story item, 0x2 storyFragment, 0x4 everything
  public long mDirtyFlags = -1L;

  // views
  public final ConstraintLayout mboundView0;

  public final ClickListener mCallback7;

  public final ClickListener mCallback6;

  public final ClickListener mCallback5;

  public PremiumPromptBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PremiumPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3 is the image button, slot 2 the primary button and slot 1 the secondary button;
      // slot 0 is the root layout kept below.
      super(bindingComponent, root
            , (AppCompatImageView) bindings[3]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[1]
            );
      this.imageButton.setTag(null);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.primaryButton.setTag(null);
      this.secondaryButton.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Source ids: 3 is on the image button (navigate up), 2 on the primary button (next story)
      // and 1 on the secondary button (premium screen), as attached in executeBindings.
      mCallback7 = new ClickListener(this, 3);
      mCallback6 = new ClickListener(this, 2);
      mCallback5 = new ClickListener(this, 1);
      // Replaces the initial -1 with the 0x4 bit, so the first bind computes visibility and
      // attaches the listeners.
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only variable 62, the story fragment, is accepted; any other id returns false.
      if (62 == variableId) {
          setFragment((StoryCollectionFragment) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public final void setFragment(StoryCollectionFragment fragment) {
      this.storyFragment = fragment;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(62);
      super.requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
      switch (localFieldId) {
          case 0 : {
              LiveData storyViewModelCurrentItemLive = (LiveData) object;
              boolean handled = false;
              // Only a change of the LiveData's value, fieldId 0, marks the current-item bit; any
              // other slot or field returns false.
              if (fieldId == 0) {
                  synchronized(this) {
                      mDirtyFlags |= 0x1L;
                      handled = true;
                  }
              }
              return handled;
          }
      }
      return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing under the lock keeps a bit that is set during the bind for the next
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LiveData storyViewModelCurrentItemLive = null;
    StoryItem storyViewModelCurrentItemLiveGetValue = null;
    StoryCommentsViewModel storyViewModel = null;
    StoryCollectionFragment storyFragment = this.storyFragment;
    boolean storyViewModelCurrentItemLiveGetValueJavaLangObjectNull = false;
    boolean storyViewModelCurrentItemLiveGetValueCanAccess = false;
    boolean visible = false;

    // Any dirty bit (0x1, 0x2 or 0x4) runs the whole read chain, because visibility depends on all
    // three. Any null link leaves the item null.
    if ((dirtyFlags & 0x7L) != 0) {

                if (storyFragment != null) {
                    // read storyFragment.getStoryViewModel()
                    storyViewModel = storyFragment.getStoryViewModel();
                }

                if (storyViewModel != null) {
                    // read storyFragment.getStoryViewModel().currentItemLive
                    storyViewModelCurrentItemLive = storyViewModel.getCurrentItemLive();
                }
                // Observing slot 0 makes a later current-item change call x and set 0x1. Passing a
                // null LiveData drops the old observation.
                updateLiveDataRegistration(0, storyViewModelCurrentItemLive);

                if (storyViewModelCurrentItemLive != null) {
                    // read storyFragment.getStoryViewModel().currentItemLive.getValue()
                    storyViewModelCurrentItemLiveGetValue = (StoryItem) storyViewModelCurrentItemLive.getValue();
                }

                // read storyFragment.getStoryViewModel().currentItemLive.getValue() == null
                storyViewModelCurrentItemLiveGetValueJavaLangObjectNull = storyViewModelCurrentItemLiveGetValue == null;

            if ((dirtyFlags & 0x7L) != 0) {

                    // 0x8 and 0x10 are bits local to this pass, outside the field's 0x7 range, and
                    // they choose whether canAccess is read below.
                    if (storyViewModelCurrentItemLiveGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
            }
    }
    // For example, if an item is present with canAccess false, 0x8 is set, canAccess is read as
    // false, visible becomes false and the root is hidden. With no item, 0x10 is set instead and
    // canAccess is never read.
    if ((dirtyFlags & 0x8L) != 0) {

            if (storyViewModelCurrentItemLiveGetValue != null) {
                // read storyFragment.getStoryViewModel().currentItemLive.getValue().canAccess
                storyViewModelCurrentItemLiveGetValueCanAccess = storyViewModelCurrentItemLiveGetValue.getCanAccess();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // no current item counts as visible, otherwise its access decides
            visible = storyViewModelCurrentItemLiveGetValueJavaLangObjectNull ? true : storyViewModelCurrentItemLiveGetValueCanAccess;
    }
    if ((dirtyFlags & 0x4L) != 0) {
            this.imageButton.setOnClickListener(this.mCallback7);
            this.primaryButton.setOnClickListener(this.mCallback6);
            this.secondaryButton.setOnClickListener(this.mCallback5);
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // Applied on every dirty pass. A null fragment or a null view model also ends in a
            // null item, so the prompt is shown.
            BindingAdapters.setVisible(this.mboundView0, visible);
    }
  }

  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
      // Read at click time, so clicks with ids 1 and 2 do nothing before setFragment is called.
      StoryCollectionFragment storyFragment = this.storyFragment;

      switch(sourceId) {
        case 2: {
          if (storyFragment != null) {
            storyFragment.showNextStory(false);
          }
          break;
        }
        case 1: {
          if (storyFragment != null) {
            // Inside a parent fragment, the parent's controller first navigates up and then opens
            // the premium destination. Otherwise the story fragment's own controller opens it
            // without navigating up.
            Fragment parent = storyFragment.getParentFragment();
            if (parent != null) {
                NavController navigationController = FragmentNavigation.getNavigationController(parent);
                navigationController.navigateUp();
                AppUtilsKt.navigate(navigationController, R.id.action_global_goPremium, null, 14);
            }
            else {
                AppUtilsKt.navigate(FragmentNavigation.getNavigationController(storyFragment), R.id.action_global_goPremium, null, 14);
            }
          }
          break;
        }
        case 3: {
          NavigationHelper.findNavController(callbackArg_0);
          NavigationHelper.findNavController(callbackArg_0);
          // Navigates up with the controller found from the clicked view.
          NavigationHelper.findNavController(callbackArg_0).navigateUp();
          break;
        }
      }
  }
}
