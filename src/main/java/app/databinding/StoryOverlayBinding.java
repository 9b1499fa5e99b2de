/*
 * Binds a story overlay layout. The overlay is hidden while the story view model's loader LiveData
 * holds true and shown otherwise, and a tap on either the overlay or its button saves the
 * overlay-dismissed setting as true. setStoryFragment marks bit 2, a LiveData change reported
 * through x marks bit 1 and invalidateAll marks bit 4, and executeBindings consumes these bits.
 * The fragment, its view model and the LiveData are reached through the stored fragment each time,
 * and a null at any step is tolerated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.reflect.KProperty;

import app.listeners.ClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.fragment.StoryCollectionFragment;
import settings.SettingDelegates;
import settings.Settings;
import app.feed2.StoryCommentsViewModel;

public final class StoryOverlayBinding extends StoryOverlayBindingBase
        implements ClickListener.ClickHandler {

    // views with ids in the layout
    public static final SparseIntArray sViewsWithIds;

    static {
        // These three views are located by id into slots 2 to 4, next to the layout in slot 0 and
        // the button in slot 1 of the five mapped slots.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.overlay_top_text, 2);
        sViewsWithIds.put(R.id.overlay_next_story, 3);
        sViewsWithIds.put(R.id.overlay_prev_story, 4);
    }

    /**
     * Bit 1 means the loader LiveData changed, bit 2 that a fragment was set and bit 4 a full
     * invalidation; the constructor's invalidateAll replaces -1 with 4.
     */
    public long mDirtyFlags = -1L;

    @NonNull public final Button storyButton;
    public final ClickListener layoutClickCallback;
    public final ClickListener buttonClickCallback;

    public StoryOverlayBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private StoryOverlayBinding(DataBindingComponent bindingComponent, View root,
                                @NonNull Object[] objects) {
        super(bindingComponent, root, (ConstraintLayout) objects[0]);
        this.layout.setTag(null);

        this.storyButton = (Button) objects[1];
        this.storyButton.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // listeners
        layoutClickCallback = new ClickListener(this, 1);
        buttonClickCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean x(int localFieldId, int fieldId, Object object) {
        // Only registration slot 0, the loader LiveData, is handled here.
        if (localFieldId != 0) {
            return false;
        }
        // field id 0 means the whole LiveData changed
        if (fieldId == 0) {
            synchronized (this) {
                // Marks bit 1 and returns true to report the change; other field ids are ignored.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            setStoryFragment((StoryCollectionFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStoryFragment(@Nullable StoryCollectionFragment storyFragment) {
        this.storyFragment = storyFragment;
        synchronized (this) {
            // Bit 2 makes the next pass re-read the view model and LiveData from the new fragment.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // storyFragment
                StoryCollectionFragment storyFragment = this.storyFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (storyFragment) != (null);
                // With no fragment or no view model the tap does nothing.
                if (fragmentJavaLangObjectNull) {


                    // storyFragment.storyViewModel
                    StoryCommentsViewModel storyFragmentStoryViewModel = storyFragment.getStoryViewModel();
                    // storyFragment.storyViewModel != null
                    boolean storyFragmentStoryViewModelJavaLangObjectNull = false;
                    // fragment.storyViewModel != null
                    storyFragmentStoryViewModelJavaLangObjectNull = (storyFragmentStoryViewModel) != (null);
                    if (storyFragmentStoryViewModelJavaLangObjectNull) {


                        // The setting is looked up on each tap from the view model's context and
                        // set to true through its delegate.
                        Settings settings = Settings.Companion.getInstance(storyFragmentStoryViewModel.getContext());
                        KProperty<?> property = Settings.delegatedProperties[1];
                        ((SettingDelegates.BooleanSetting) settings.overlayDismissedDelegate.getValue(settings, property)).setValue(Boolean.TRUE);
                    }
                }
                break;
            }
            // Same action as source 1: the button tap also stores true in the overlay-dismissed
            // setting.
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // storyFragment
                StoryCollectionFragment storyFragment = this.storyFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (storyFragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // storyFragment.storyViewModel
                    StoryCommentsViewModel storyFragmentStoryViewModel = storyFragment.getStoryViewModel();
                    // storyFragment.storyViewModel != null
                    boolean storyFragmentStoryViewModelJavaLangObjectNull = false;
                    // fragment.storyViewModel != null
                    storyFragmentStoryViewModelJavaLangObjectNull = (storyFragmentStoryViewModel) != (null);
                    if (storyFragmentStoryViewModelJavaLangObjectNull) {


                        Settings settings = Settings.Companion.getInstance(storyFragmentStoryViewModel.getContext());
                        KProperty<?> property = Settings.delegatedProperties[1];
                        ((SettingDelegates.BooleanSetting) settings.overlayDismissedDelegate.getValue(settings, property)).setValue(Boolean.TRUE);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryCollectionFragment storyFragment = this.storyFragment;
        // fragment.storyViewModel.showLoader.getValue()
        Boolean storyViewModelShowLoaderGetValue = null;
        // fragment.storyViewModel.showLoader
        LiveData<Boolean> storyViewModelShowLoader = null;
        // fragment.storyViewModel
        StoryCommentsViewModel storyViewModel = null;
        // fragment.storyViewModel.showLoader.getValue() ? 8 : 0
        int fragmentViewModelShowLoaderGetValue1 = 0;

        // Any of the three bits recomputes visibility, because a new fragment, a new LiveData
        // value or a full refresh can each change it.
        if ((dirtyFlags & 0x7L) != 0) {

            if (storyFragment != null) {
                storyViewModel = storyFragment.getStoryViewModel();
            }

            if (storyViewModel != null) {
                storyViewModelShowLoader = storyViewModel.getShowLoader();
            }

            // Re-registers slot 0 against the LiveData found now, passing null when the fragment
            // or view model is missing.
            updateLiveDataRegistration(0, storyViewModelShowLoader);

            if (storyViewModelShowLoader != null) {
                storyViewModelShowLoaderGetValue = storyViewModelShowLoader.getValue();
            }


            // safeUnbox turns a null value into false, so a missing loader value means the overlay
            // is visible.
            boolean fragmentViewModelShowLoaderGetValue = ViewDataBinding.safeUnbox(storyViewModelShowLoaderGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if (fragmentViewModelShowLoaderGetValue) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Example: showLoader true gives View.GONE (8); false or null gives View.VISIBLE (0).
            fragmentViewModelShowLoaderGetValue1 = fragmentViewModelShowLoaderGetValue ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.layout.setVisibility(fragmentViewModelShowLoaderGetValue1);
        }
        // Listeners are attached only on the invalidateAll bit, so they are wired on the first
        // pass and after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layout.setOnClickListener(this.layoutClickCallback);
            this.storyButton.setOnClickListener(this.buttonClickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4; since 4 & 7 is non-zero, that pass also recomputes
            // visibility.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
}
