package app.databinding;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;
import se.velrivik.pitch.ui.custom.BottomSheetLinearLayout;
import se.velrivik.pitch.ui.fragment.StoryCollectionFragment;

/**
 * A story collection's stories page (fragment_stories): the loader, the tap hint and the bottom
 * sheet with the list of stories. Touches on the sheet go to the story fragment, which holds the
 * story while the sheet is held; a tap on the hint scrolls the lists back to the top.
 */
public final class FragmentStoriesBinding extends ViewDataBinding implements ClickListener.ClickHandler, View.OnTouchListener {
  public final ImageView loader;

  public final TextView tapHint;

  public final BottomSheetLinearLayout bottomSheet;

  public final RecyclerView storyList;

  /** The create-account button over the story, faded out by CreateAccountButtonRevealer. */
  public final Button createAccountButton;

  public StoryCollectionFragment fragment;

  // 0x1 fragment, 0x2 everything
  public long mDirtyFlags = -1L;

  public final ClickListener tapHintClickCallback;

  public FragmentStoriesBinding(View root, DataBindingComponent bindingComponent) {
    // Six slots: 0 root, 1 loader, 2 tap hint, 3 bottom sheet, 4 story list, 5 create-account button.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  private FragmentStoriesBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, 0, bindingComponent);
    this.loader = (ImageView) bindings[1];
    this.loader.setTag(null);
    this.tapHint = (TextView) bindings[2];
    this.tapHint.setTag(null);
    this.bottomSheet = (BottomSheetLinearLayout) bindings[3];
    this.bottomSheet.setTag(null);
    this.storyList = (RecyclerView) bindings[4];
    this.storyList.setTag(null);
    this.createAccountButton = (Button) bindings[5];
    this.createAccountButton.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    tapHintClickCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (62 == variableId) {
        setFragment((StoryCollectionFragment) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public final void setFragment(StoryCollectionFragment fragment) {
    this.fragment = fragment;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    // The listeners read the fragment when they fire, so they are set once on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {
        this.tapHint.setOnClickListener(this.tapHintClickCallback);
        this.bottomSheet.setOnTouchListener(this);
    }
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    StoryCollectionFragment fragment = this.fragment;
    if (fragment != null) {
        fragment.scrollListsToTop();
    }
  }

  /** Tells the fragment whether the sheet is held; the sheet still handles the touch. */
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    StoryCollectionFragment fragment = this.fragment;
    if (fragment != null) {
        fragment.onSheetTouch(event);
    }
    return false;
  }
}
