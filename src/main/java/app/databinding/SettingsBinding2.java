/*
 * Binds a settings screen, made of a toolbar, a title, a RecyclerView of settings and an included
 * item_setting layout held as appBarBinding, to a SettingsFragment. Dirty bits mark changes: 0x1
 * the included binding, 0x2 the settings LiveData, 0x4 the fragment variable, 0x8 full
 * invalidation. executeBindings takes and clears them under the lock, reads title, logout setting
 * and item binding on 0x4 or 0x8, re-reads the settings on 0x2, 0x4 or 0x8, does one-time list and
 * toolbar setup on 0x8, and always finishes with the included binding. The toolbar's navigation
 * click calls the activity's onBackPressed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import adapters.TextViewAdapter;
import app.listeners.ClickListener;
import itembindings.ItemBinding;
import se.velrivik.pitch.model.entities.Setting;
import se.velrivik.pitch.model.entities.SettingBindings;
import se.velrivik.pitch.ui.fragment.profile.SettingsFragment;
import se.velrivik.pitch.utils.BindingAdapters;

public final class SettingsBinding2 extends SettingsBinding implements ClickListener.ClickHandler {
  /**
   * Six slots, the count given to mapBindings; slot 4 is the one cast to SettingItemBinding in the
   * constructor.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.a(0
      , new int[] {4}
      , new int[] {se.velrivik.pitch.juarez.R.layout.item_setting}
      , new String[] {"item_setting"});
    sViewsWithIds = new SparseIntArray();
    // The app bar goes to slot 5 and is only cast into a local in the constructor.
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.appBar, 5);
  }

  public long mDirtyFlags = -1L;

  public final ClickListener mCallback67;

  public final RecyclerView settingsList;

  public SettingsBinding2(View _root, DataBindingComponent bindingComponent) {
    // Passing sIncludes lets mapBindings place the included layout's binding in its slot.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 6, sIncludes, sViewsWithIds));
  }

  private SettingsBinding2(DataBindingComponent bindingComponent,
      View _root, Object[] _bindings) {
    super(bindingComponent, _root
        , (SettingItemBinding) _bindings[4]
        , (Toolbar) _bindings[1]
        , (TextView) _bindings[3]
        );
    AppBarLayout appBar = (AppBarLayout) _bindings[5];
    // link the included layout's binding to this one
    ViewDataBinding binding = this.appBarBinding;
    // The check skips the link when the superclass left the included binding null.
    if (binding != null) {
      binding.mContainingBinding = this;
    }
    ((ConstraintLayout) _bindings[0]).setTag(null);
    this.settingsList = (RecyclerView) _bindings[2];
    this.settingsList.setTag(null);
    this.toolbar.setTag(null);
    this.titleText.setTag(null);
    _root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    // listeners
    mCallback67 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included binding observe LiveData with the same lifecycle as
    // this screen.
    appBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The included binding is invalidated too, so a full rebind reaches both layouts.
    appBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here even when this binding's own
    // bits are clear.
    if (appBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 62 is the id of the bound fragment variable
    if (62 == variableId) {
      this.mSettingsFragment = (SettingsFragment) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
        // Local field 0 is the included binding; a change with fieldId 0 sets 0x1.
        return onChangeAppBarBinding((SettingItemBinding) object, fieldId);
      // Local field 1 is the settings LiveData registered in executeBindings.
      case 1 : {
        LiveData SettingsFragmentSettings = (LiveData) object;
        return onChangeSettingsFragmentSettings(fieldId);
      }
    }
    return false;
  }
  private boolean onChangeAppBarBinding(SettingItemBinding AppBarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Public, unlike the other handler; it takes only the field id and, for id 0, sets 0x2 and
   * returns true from inside the lock.
   */
  public final boolean onChangeSettingsFragmentSettings(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData SettingsFragmentSettings = null;
    String settingsFragmentTitle = null;
    List settingsFragmentSettingsGetValue = null;
    Setting.Logout settingsFragmentLogout = null;
    SettingsFragment settingsFragment = mSettingsFragment;
    ItemBinding<Setting> settingsList2 = null;

    // 0xe is 0x2, 0x4 and 0x8, so any change except one in the included binding alone re-reads the
    // settings.
    if ((dirtyFlags & 0xeL) != 0) {
        // 0xc means the fragment was set or everything was invalidated; a null fragment leaves
        // logout and title null and hands null to SettingBindings.create.
        if ((dirtyFlags & 0xcL) != 0) {
            if (settingsFragment != null) {
                // read settingsFragment.logout
                settingsFragmentLogout = settingsFragment.logout;
                // read settingsFragment.title
                settingsFragmentTitle = settingsFragment.title;
            }

            settingsList2 = SettingBindings.create(settingsFragment);
        }
        if (settingsFragment != null) {
            // read settingsFragment.settings
            SettingsFragmentSettings = settingsFragment.settings;
        }
        // Slot 1 matches case 1 in x; registering null when no fragment is set drops any earlier
        // observation.
        updateLiveDataRegistration(1, SettingsFragmentSettings);

        if (SettingsFragmentSettings != null) {
            // read settingsFragment.settings.getValue()
            settingsFragmentSettingsGetValue = (List) SettingsFragmentSettings.getValue();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.appBarBinding.setSetting(settingsFragmentLogout);
        BindingAdapters.setItemBinding(this.settingsList, settingsList2);
        TextViewAdapter.setText(this.titleText, settingsFragmentTitle);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // setNestedScrollingEnabled exists from API 21, so older devices skip it.
        if (ViewDataBinding.SDK_INT >= 21) {
            this.settingsList.setNestedScrollingEnabled(false);
        }
        this.settingsList.setHasFixedSize(false);
        Toolbar toolbar = this.toolbar;
        BindingAdapters.setTitleColor(toolbar,
            ViewDataBinding.q(se.velrivik.pitch.juarez.R.color.toolbar_title, toolbar));
        // The toolbar's navigation click reaches _internalCallbackOnClick with source id 1.
        BindingAdapters.setNavigationClickListener(this.toolbar, mCallback67);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // With no fragment, or no value posted yet, the list receives null.
        BindingAdapters.setItems(this.settingsList, settingsFragmentSettingsGetValue);
    }
    // Runs on every pass, whatever bits were set.
    this.appBarBinding.o();
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // settingsFragment != null
    boolean settingsFragmentJavaLangObjectNull = false;
    // fragmentActivity
    ComponentActivity fragmentActivity = null;
    // settingsFragment
    SettingsFragment settingsFragment = mSettingsFragment;
    // fragmentActivity != null
    boolean fragmentActivityJavaLangObjectNull = false;

    settingsFragmentJavaLangObjectNull = (settingsFragment) != (null);
    // Both checks make the back press do nothing when the fragment is unset or has no activity,
    // which getActivity returns while the fragment is not attached.
    if (settingsFragmentJavaLangObjectNull) {
        // read settingsFragment.getActivity()
        fragmentActivity = settingsFragment.getActivity();

        fragmentActivityJavaLangObjectNull = (fragmentActivity) != (null);
        if (fragmentActivityJavaLangObjectNull) {
            fragmentActivity.onBackPressed();
        }
    }
  }
}
