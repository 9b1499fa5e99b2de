/*
 * Binds the article create-or-edit screen to its fragment's view model: title and description
 * inputs, a pager of page strings, a status text, a multi-state container and a toolbar whose
 * title depends on whether the article is new. Four view-model LiveData fields are observed in
 * slots 0 to 3; a change reaches x, which sets that field's dirty bit, and executeBindings then
 * refreshes only views whose mask overlaps the collected bits. Edits flow back through the two
 * watcher classes into the view model. Taps on the fab and the toolbar's navigation button return
 * through handleClick.
 */
package app.databinding;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.kennyc.view.MultiStateView;

import java.util.List;

import app.listeners.ClickListener;
import app.navigation.NavigationHelper;
import app.state.ContentState;
import app.state.LikeBindings;
import app.util.TextBindings;
import app.viewmodel.ManageArticleViewModel;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.fragment.ManageArticleFragment;

public final class ManageArticleBinding extends ManageArticleBaseBinding implements ClickListener.ClickHandler {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        // The warning view is found by id and lands in slot 8, which the constructor passes to the
        // superclass.
        VIEW_IDS.put(R.id.warning, 8);
    }

    public final com.kennyc.view.MultiStateView stateView;
    public final TextView statusView;
    public final app.listeners.ClickListener fabClickListener;
    public final app.listeners.ClickListener navigationClickListener;

    /**
     * Inverse-binding listeners created once per binding and attached to the two inputs on a full
     * rebind.
     */
    public final TitleWatcher titleListener = new TitleWatcher();
    public final DescriptionWatcher descriptionListener = new DescriptionWatcher();

    // 0x1: title, 0x2: pages, 0x4: state, 0x8: description, 0x10: fragment, 0x20: full rebind
    public long dirtyFlags = -1;

    public ManageArticleBinding(@NonNull View view, @NonNull DataBindingComponent bindings) {
        // Maps nine view slots, 0 to 8, then casts them in the private constructor.
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 9, null, VIEW_IDS));
    }

    private ManageArticleBinding(View view, DataBindingComponent bindings, Object[] mAllFields) {
        // Slots 6, 4, 7, 3, 1 and 8 go to the superclass; slot 0 is the root layout, slot 2 the
        // state container and slot 5 the status text kept here.
        super(bindings, view, (ExtendedFloatingActionButton) mAllFields[6], (ViewPager) mAllFields[4],
                (AppCompatEditText) mAllFields[7], (AppCompatEditText) mAllFields[3], (Toolbar) mAllFields[1],
                (TextView) mAllFields[8]);

        fab.setTag(null);
        viewPager.setTag(null);
        ((LinearLayout) mAllFields[0]).setTag(null);
        stateView = (MultiStateView) mAllFields[2];
        stateView.setTag(null);
        statusView = (TextView) mAllFields[5];
        statusView.setTag(null);
        super.titleInput.setTag(null);
        super.descriptionInput.setTag(null);
        super.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 routes to the up-navigation branch of handleClick and id 2 to the permission
        // branch.
        navigationClickListener = new app.listeners.ClickListener(this, 1);
        fabClickListener = new app.listeners.ClickListener(this, 2);
        // Sets only the full-rebind bit 0x20, replacing the initial all-ones value, and schedules
        // a pass that attaches every listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 62 is the fragment; bit 0x10 falls inside every field mask, so the next pass re-reads
        // the toolbar title, the pager item binding and all four view-model values from the new
        // fragment.
        if (62 == variableId) {
            this.fragment = (ManageArticleFragment) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(62);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * As with the state and description helpers, only field id 0 counts as a change; the result
     * tells the caller whether a rebind is needed.
     */
    public boolean onPagesChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public boolean onStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public boolean onDescriptionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void handleClick(int id, @NonNull android.view.View view) {
        switch (id) {
            case 1 -> {
                NavigationHelper.findNavController(view);
                NavigationHelper.findNavController(view);
                NavigationHelper.findNavController(view).navigateUp();
            }
            case 2 -> {
                ManageArticleFragment fragment = this.fragment;
                // With no fragment set, a fab tap does nothing.
                if (fragment != null) {
                    // The permission name depends on the running API level, since
                    // READ_MEDIA_IMAGES exists only from API 33.
                    String permission =
                            Build.VERSION.SDK_INT >= 33
                                    ? "android.permission.READ_MEDIA_IMAGES"
                                    : "android.permission.READ_EXTERNAL_STORAGE";
                    app.ui.handlers.PermissionCallback callback =
                            new app.ui.handlers.PermissionCallback(fragment);
                    // A single permission is requested, with a callback built around the same
                    // fragment.
                    fragment.checkAndRequestPermissions(new String[]{permission}, callback);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a change arriving mid-pass sets a fresh bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String titleCombination = null;
        adapters.ItemBinding<String> pagesBinding = null;
        ManageArticleFragment fragment = this.fragment;
        String stringValueCombination = null;
        ContentState stateValueCombination = null;
        java.util.List<java.lang.String> titleCombination2 = null;
        boolean isEmptyCombination = false;
        String titleCombination3 = null;
        // 0x3f is the union of all six bits; with none set, no value is read and every later step
        // is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x30 matches a fragment change or a full rebind, the only events that can alter
            // the create-or-edit title and the pager item binding.
            if ((dirtyFlags & 0x30L) != 0) {
                // A negative article id means a new article is being created
                boolean isCreateCombination2 = fragment != null ? fragment.getArticleId() < 0 : false;
                if ((dirtyFlags & 0x30L) != 0) {
                    if (isCreateCombination2) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // With no fragment the flag is false, so the toolbar shows the edit title.
                titleCombination3 = (isCreateCombination2
                        ? toolbar.getResources().getString(R.string.create_article)
                        : toolbar.getResources().getString(R.string.edit_article));
                pagesBinding = fragment != null ? fragment.pagesItemBinding : null;
            }
            // The view model is fetched once for all four LiveData reads; a null fragment or view
            // model leaves every value null.
            ManageArticleViewModel viewModel = fragment != null ? fragment.getViewModel() : null;
            // Example: a title edit alone sets 0x1, so 0x1 & 0x31 is nonzero and the title is
            // re-read, while 0x1 & 0x30 is zero and the toolbar title is left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> titleText = viewModel != null ? viewModel.title : null;
                // Slot numbers must match the cases in x: slot 0 for title, 1 for pages, 2 for
                // state and 3 for description.
                updateLiveDataRegistration(0, titleText);
                stringValueCombination = (titleText != null) ? titleText.getValue() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<List<String>> messages = viewModel != null ? viewModel.pages : null;
                updateLiveDataRegistration(1, messages);
                titleCombination2 = (messages != null) ? messages.getValue() : null;
                // False only for a present, empty list: null gives !false = true, an empty list
                // gives !true = false, and a list of two pages gives !false = true; the result is
                // handed to setGone for the status text.
                isEmptyCombination = !(titleCombination2 != null ? titleCombination2.isEmpty() : false);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<ContentState> stateChange = viewModel != null ? viewModel.state : null;
                updateLiveDataRegistration(2, stateChange);
                stateValueCombination = (stateChange != null) ? stateChange.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<String> description = viewModel != null ? viewModel.description : null;
                updateLiveDataRegistration(3, description);
                titleCombination = (String) (description != null ? description.getValue() : null);
            }
        }
        // Click listeners, text watchers, toolbar tint and navigation handler are attached only on
        // a full rebind, since none of them depend on the fragment or view model.
        if ((dirtyFlags & 0x20L) != 0) {
            fab.setOnClickListener(fabClickListener);
            TextBindings.setTextWatcher(titleInput, titleListener);
            TextBindings.setTextWatcher(descriptionInput, descriptionListener);
            androidx.appcompat.widget.Toolbar toolbar = super.toolbar;
            se.velrivik.pitch.utils.BindingAdapters.setNavigationIconTint(toolbar, ViewDataBinding.q(R.color.navigation_button_tint, toolbar));
            se.velrivik.pitch.utils.BindingAdapters.setNavigationOnClickListener(super.toolbar, navigationClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // When both masks match in one pass, the item binding is applied before the items set
            // below.
            se.velrivik.pitch.utils.BindingAdapters.setItemBinding(viewPager, pagesBinding);
            super.toolbar.setTitle(titleCombination3);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            se.velrivik.pitch.utils.BindingAdapters.setItems(viewPager, titleCombination2);
            se.velrivik.pitch.utils.BindingAdapters.setGone(statusView, isEmptyCombination);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // setContentState receives null when no fragment, view model or state value is
            // available.
            LikeBindings.setContentState(stateView, stateValueCombination);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Writes the view-model title into the input; edits made in the input travel back
            // through TitleWatcher.
            TextBindings.setText(titleInput, stringValueCombination);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextBindings.setText(descriptionInput, titleCombination);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    /**
     * Routes a change from observer slots 0 to 3 to its dirty bit; slot 0 is handled inline and
     * returns true only for field id 0, and any other slot returns false.
     */
    @Override
    public boolean x(int localFieldId, int fieldId, java.lang.Object object) {
        switch (localFieldId) {
            case 0 -> {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 -> {
                return onPagesChanged(fieldId);
            }
            case 2 -> {
                return onStateChanged(fieldId);
            }
            case 3 -> {
                return onDescriptionChanged(fieldId);
            }
        }
        return false;
    }

    /**
     * Reads titleInput and writes it into the view model's title; fragment, view model and
     * LiveData are each null-checked, so if any is missing the edit is dropped. Because the same
     * LiveData is observed in slot 0, the write comes back as bit 0x1 and rebinds titleInput.
     */
    public class TitleWatcher implements InverseBindingListener {
        @Override
        public void onChange() {
            ManageArticleBinding binding = ManageArticleBinding.this;
            String titleCombination = TextBindings.getText(binding.titleInput);
            ManageArticleFragment fragment = binding.fragment;

            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                ManageArticleViewModel viewModel = fragment.getViewModel();

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    MutableLiveData<String> titleText = viewModel.title;

                    boolean dataBindingTrigger = titleText != null;
                    if (dataBindingTrigger) {
                        titleText.setValue(titleCombination);
                    }
                }
            }
        }
    }
    /**
     * Mirror of TitleWatcher for the description input and the view model's description, which is
     * observed in slot 3 and flagged with 0x8.
     */
    public class DescriptionWatcher implements InverseBindingListener {
        @Override
        public void onChange() {
            ManageArticleBinding binding = ManageArticleBinding.this;
            String descriptionCombination = TextBindings.getText(binding.descriptionInput);
            ManageArticleFragment fragment = binding.fragment;

            boolean fragmentNotNull = fragment != null;
            if (fragmentNotNull) {
                ManageArticleViewModel viewModel = fragment.getViewModel();

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    MutableLiveData<String> description = viewModel.description;

                    boolean dataBindingTrigger = description != null;
                    if (dataBindingTrigger) {
                        description.setValue(descriptionCombination);
                    }
                }
            }
        }
    }
}
