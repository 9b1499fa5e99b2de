/*
 * Binds a bottom-sheet layout with a title, an action button and a close button to a
 * PremiumDetailsFragment variable. The public constructor has mapBindings collect the layout's
 * views into a five-slot array, and the private one passes three to the superclass, keeps the
 * frame and close button, and registers itself on the root. Dirty bits track the work: 0x1 when
 * the observed description LiveData changes, 0x2 when the variable is set, and 0x4 on full
 * invalidation. executeBindings takes and clears those bits under the lock, re-observes the
 * description, sets the title and, on full invalidation only, attaches both click listeners;
 * either click dismisses the variable if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import adapters.TextViewAdapter;
import app.listeners.ClickListener;
import app.onboarding2.PremiumDetailsFragment;

public final class BottomSheetBinding extends ActionContainerBinding implements ClickListener.ClickHandler {
  /**
   * Maps the toolbar's view id to slot 4, so mapBindings stores that view there and the
   * constructor passes it on as the superclass's FrameLayout argument.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(io.intercom.android.R.id.toolbar, 4);
  }

  public long mDirtyFlags = -1L;

  public final ClickListener mCallback81;

  public final ClickListener mCallback80;

  public final FrameLayout frameLayout;

  public final AppCompatImageButton closeButton;

  public BottomSheetBinding(View _root, DataBindingComponent bindingComponent) {
    // Five slots, 0 to 4, each cast in the private constructor to the type its view is used as.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
  }

  private BottomSheetBinding(DataBindingComponent bindingComponent,
      View _root, Object[] _bindings) {
    super(bindingComponent, _root
        , (MaterialButton) _bindings[3]
        , (AppCompatTextView) _bindings[2]
        , (FrameLayout) _bindings[4]
        );
    // The superclass fills actionButton and titleText from the array, so their tags can only be
    // cleared after the super call.
    this.actionButton.setTag(null);
    this.titleText.setTag(null);
    this.frameLayout = (FrameLayout) _bindings[0];
    this.frameLayout.setTag(null);
    this.closeButton = (AppCompatImageButton) _bindings[1];
    this.closeButton.setTag(null);
    // Storing itself under the dataBinding id lets the binding be found again from its root view.
    _root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    // listeners
    mCallback81 = new ClickListener(this, 2);
    // The numbers come back as sourceId in _internalCallbackOnClick: 1 is the close button's
    // listener and 2 the action button's, as executeBindings attaches them.
    mCallback80 = new ClickListener(this, 1);
    // Sets bit 0x4, so the first executeBindings attaches the listeners and fills the title.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because 0x4 alone already makes executeBindings do every
        // step.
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 62 is the id of the bound dialog variable
    if (62 == variableId) {
      this.mViewModel = (PremiumDetailsFragment) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(62);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // marks the binding dirty when an observed field changes
  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the description LiveData that executeBindings registers.
        return onChangeViewModelDescription((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDescription(LiveData ViewModelDescription, int fieldId) {
    // Only fieldId 0 marks the title dirty; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives mid-bind sets fresh bits for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData viewModelDescription = null;
    CharSequence viewModelDescriptionGetValue = null;
    PremiumDetailsFragment viewModel = mViewModel;

    // 0x7 covers all three bits, so any change re-reads the description; with no fragment set,
    // viewModelDescription stays null and the title is set to null.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.description
            viewModelDescription = viewModel.description;
        }
        // Registering null when the fragment is unset drops the observation of any earlier
        // LiveData.
        updateLiveDataRegistration(0, viewModelDescription);

        if (viewModelDescription != null) {
            // read viewModel.description.getValue()
            viewModelDescriptionGetValue = (CharSequence) viewModelDescription.getValue();
        }
    }
    // Only full invalidation reattaches the listeners, because the two callback objects never
    // change.
    if ((dirtyFlags & 0x4L) != 0) {
        this.actionButton.setOnClickListener(mCallback81);
        this.closeButton.setOnClickListener(mCallback80);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewAdapter.setText(this.titleText, viewModelDescriptionGetValue);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // The null checks make a click that comes before the variable is set do nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.google.android.material.bottomsheet.c_2 viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dismiss();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.google.android.material.bottomsheet.c_2 viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dismiss();
        }
        break;
      }
    }
  }
}
