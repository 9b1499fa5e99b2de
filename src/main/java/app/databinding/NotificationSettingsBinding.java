/*
 * Binds the notification settings screen: a toolbar whose navigation button goes up one
 * destination, and a RecyclerView listing every SettingType value with the item binding supplied
 * by the fragment. The fragment arrives as variable 62 and sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings rebinds the item binding on either bit. It sets the items, the toolbar tint
 * and the click listener only on 0x2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.items.ItemBinding;
import app.listeners.ClickListener;
import app.navigation.NavigationHelper;
import onboarding.SettingType;
import se.velrivik.pitch.ui.fragment.NotificationSettingsLegacyFragment;
import se.velrivik.pitch.utils.BindingAdapters;

public final class NotificationSettingsBinding extends ItemBindingBase implements ClickListener.ClickHandler {

    public long mDirtyFlags = -1;

    public final Toolbar toolbar;

    public final ClickListener navigationHandler;

    public NotificationSettingsBinding(View view, DataBindingComponent bindingComponent) {
        // With no id map, slot 0 is the root LinearLayout, slot 1 the toolbar and slot 2 the list,
        // as the constructor casts them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (RecyclerView) bindings[2]
        );
        ((RecyclerView) this.primaryData).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar = ((Toolbar) bindings[1]);
        this.toolbar.setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // onClick does not check source id 1, so it treats every click as navigation.
        this.navigationHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 62:
                // The fragment is kept in secondaryData, where executeBindings reads its
                // itemBinding.
                this.secondaryData = (NotificationSettingsLegacyFragment) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(62);
                super.requestRebind();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // toolbar navigation button: go back
        NavigationHelper.findNavController(view);
        NavigationHelper.findNavController(view);
        NavigationHelper.findNavController(view).navigateUp();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The same locked take-and-clear as the other bindings, so a change made during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationSettingsLegacyFragment Fragment = (NotificationSettingsLegacyFragment) this.secondaryData;
        ItemBinding FragmentINotificationSettingsLegacyViewModelINotificationSettingsItem = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // The live value is read once per pass and is not observed, since onFieldChange always
            // returns false. A later change therefore shows only after another rebind, and a null
            // fragment gives a null item binding.
            FragmentINotificationSettingsLegacyViewModelINotificationSettingsItem = Fragment != null ? (ItemBinding) Fragment.itemBinding.getValue() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setItemBinding((RecyclerView) this.primaryData, FragmentINotificationSettingsLegacyViewModelINotificationSettingsItem);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The list content is the fixed SettingType.values() array, so it is set only on a
            // full rebind and not when the fragment changes.
            BindingAdapters.setItems((RecyclerView) this.primaryData, SettingType.values());
            BindingAdapters.setNavigationIconTint(this.toolbar, getColorFromResource(this.toolbar, se.velrivik.pitch.juarez.R.color.navigation_button_tint));
            // Wires the handler created in the constructor, so clicks reach onClick with source id
            // 1.
            BindingAdapters.setNavigationOnClickListener(this.toolbar, this.navigationHandler);
        }
    }
}
