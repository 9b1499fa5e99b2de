/*
 * Binds a Setting onto a row with an icon, an image, a title, a switch and a divider. Setters and
 * LiveData callbacks only set dirty bits. executeBindings then reads the setting's plain values,
 * observes its isEnabled and toggle LiveData, and writes only the views whose masks meet the
 * snapshot. The divider's visibility comes from two integer positions set through setVariable. A
 * row click reaches handleClick, which runs the setting's own onClick function.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listeners.ClickListener;
import com.google.android.material.switchmaterial.SwitchMaterial;
import se.velrivik.pitch.model.entities.Setting;
import se.velrivik.pitch.utils.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SettingItemBinding2 extends SettingItemBinding implements ClickListener.ClickHandler {

    /**
     * Maps two view ids that have no bindings to slots 7 and 8 of the nine-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout mRootFrame;
    public final ConstraintLayout mConstraintRoot;
    public final ClickListener mClickListener;
    /**
     * Bits 0x1 and 0x2 mark isEnabled and toggle LiveData changes, 0x4 the setting, 0x8
     * selectedEnd, 0x10 selectedStart and 0x20 a full refresh. Bits 0x40 to 0x200 are set only on
     * the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.flContainerSettingsIcon, 7);
        sViewsWithIds.put(io.intercom.android.R.id.barrier, 8);
    }

    public SettingItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SettingItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent
                , root
                , (View) bindings[6]
                , (FrameLayout) bindings[7]
                , (AppCompatImageView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (SwitchMaterial) bindings[4]
        );
        this.divider.setTag(null);
        this.iconView.setTag(null);
        this.imageView.setTag(null);
        this.mRootFrame = (FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.mConstraintRoot = (ConstraintLayout) bindings[1];
        this.mConstraintRoot.setTag(null);
        this.titleText.setTag(null);
        this.toggle.setTag(null);
        // Tagging the root with this binding lets data binding find it again from the view.
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        mClickListener = new ClickListener(this, 1);
        // The first pass attaches the click listener, because it sets bit 0x20.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask used in executeBindings, so this one bit makes the next pass
            // rewrite every view.
            mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Id 197 is stored inline into selectedEnd, and id 92 goes through setSelectedIndex, whose
        // int parameter throws a NullPointerException when the Integer is null. Unknown ids return
        // false.
        if (89 == variableId) {
            setSetting((Setting) variable);
        } else if (197 == variableId) {
            this.selectedEnd = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(197);
            requestRebind();
        } else if (92 == variableId) {
            setSelectedIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSetting(Setting Setting) {
        this.setting = Setting;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public final boolean onToggleChanged(int fieldId) {
        // Only fieldId 0, a value change, sets bit 0x2 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final void setSelectedIndex(int SelectedIndex) {
        // Stores the index as selectedStart under bit 0x10, the value that executeBindings
        // compares with selectedEnd.
        this.selectedStart = SelectedIndex;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    // Field 0 observes setting.isEnabled(), field 1 observes setting.getToggleValue()
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // A local id outside 0 and 1, or a non-zero fieldId, returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onToggleChanged(fieldId);
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // setting != null
        boolean settingJavaLangObjectNull = false;
        Setting setting = this.setting;

        // sourceId is ignored; the setting is read at click time, so a row clicked before any
        // setting is bound does nothing.
        settingJavaLangObjectNull = (setting) != (null);
        if (settingJavaLangObjectNull) {
            kotlin.jvm.functions.Function1<Setting, kotlin.Unit> settingGetOnClick = null;
            // setting.getOnClick() != null
            boolean settingGetOnClickJavaLangObjectNull = false;

            settingGetOnClick = setting.getOnClick();

            settingGetOnClickJavaLangObjectNull = (settingGetOnClick) != (null);
            if (settingGetOnClickJavaLangObjectNull) {
                settingGetOnClick.invoke(setting);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so a change made during this pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Setting setting = this.setting;
        int selectedEnd = this.selectedEnd;
        int selectedStart = this.selectedStart;
        // divider is hidden for the last item
        boolean dividerHidden = true;
        float settingIsEnabledViewAlpha = 0f;
        int dataIcon;
        boolean settingHasTitleResId;
        boolean dataIsEnabled;
        boolean settingToggleValueGetValueGetValue;
        boolean settingIsToggle;
        int settingTitleResId;
        boolean toggleHidden;
        boolean titleHidden;

        // 0x27 gathers every bit that reads from the setting; without any of them the fallback
        // values at the end are used, and the view writes they would feed are skipped by the same
        // masks.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if (setting != null) {
                    settingIsToggle = setting.isToggle();
                    settingTitleResId = setting.getTitleResId();
                    dataIcon = setting.getIcon();
                } else {
                    settingIsToggle = false;
                    settingTitleResId = 0;
                    dataIcon = 0;
                }
                toggleHidden = !settingIsToggle;
                // A title resource id of 0 means no title: the text view is hidden and no lookup
                // happens.
                titleHidden = settingTitleResId == 0;
                settingHasTitleResId = settingTitleResId != 0;

                if ((dirtyFlags & 0x24L) != 0) {
                    if (settingHasTitleResId) {
                        // Only 0x200 is read later, where it allows the resource lookup for the
                        // title.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                settingIsToggle = false;
                settingTitleResId = 0;
                dataIcon = 0;
                toggleHidden = false;
                titleHidden = false;
                settingHasTitleResId = false;
            }

            if ((dirtyFlags & 0x25L) != 0) {
                LiveData<Boolean> settingIsEnabled;
                if (setting != null) {
                    settingIsEnabled = setting.isEnabled();
                } else {
                    settingIsEnabled = null;
                }
                updateLiveDataRegistration(0, settingIsEnabled);

                // A null LiveData or a null value both unbox to false, which disables the row.
                dataIsEnabled = safeUnbox((settingIsEnabled != null) ? settingIsEnabled.getValue() : null);
                if ((dirtyFlags & 0x25L) != 0) {
                    if (dataIsEnabled) {
                        // Neither 0x80 nor 0x40 is tested later in this method.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Enabled rows are drawn at full opacity and disabled ones at half, for example
                // alpha 0.5 when isEnabled holds false.
                settingIsEnabledViewAlpha = dataIsEnabled ? 1.0f : 0.5f;
            } else {
                dataIsEnabled = false;
            }

            if ((dirtyFlags & 0x26L) != 0) {
                LiveData<Boolean> settingToggleValue;
                if (setting != null) {
                    settingToggleValue = setting.getToggleValue();
                } else {
                    settingToggleValue = null;
                }
                updateLiveDataRegistration(1, settingToggleValue);

                settingToggleValueGetValueGetValue = safeUnbox((settingToggleValue != null) ? settingToggleValue.getValue() : null);
            } else {
                settingToggleValueGetValueGetValue = false;
            }
        } else {
            settingToggleValueGetValueGetValue = false;
            settingIsToggle = false;
            settingTitleResId = 0;
            dataIsEnabled = false;
            dataIcon = 0;
            settingHasTitleResId = false;
            toggleHidden = false;
            titleHidden = false;
            settingIsEnabledViewAlpha = 0f;
        }

        // The divider stays hidden only when one of the bits 0x8, 0x10 or 0x20 is set and
        // selectedEnd equals selectedStart minus one. Example: start 5 and end 4 hide it; start 5
        // and end 2 show it.
        if ((dirtyFlags & 0x38L) == 0 || selectedEnd != selectedStart - 1) {
            dividerHidden = false;
        }
        // getText runs only when the title id is non-zero, and the next check clears the title
        // when the setting bits were not dirty.
        CharSequence title = (dirtyFlags & 0x200L) != 0 ? mRoot.getContext().getText(settingTitleResId) : null;
        if ((dirtyFlags & 0x24L) == 0 || !settingHasTitleResId) {
            title = null;
        }

        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setHidden(
                    this.divider,
                    dividerHidden,
                    false
            );
        }

        if ((dirtyFlags & 0x25L) != 0) {
            // setAlpha is skipped below API level 11; the enabled state below is applied at any
            // level.
            if (ViewDataBinding.SDK_INT >= 11) {
                this.iconView.setAlpha(settingIsEnabledViewAlpha);
                this.imageView.setAlpha(settingIsEnabledViewAlpha);
                this.titleText.setAlpha(settingIsEnabledViewAlpha);
                this.toggle.setAlpha(settingIsEnabledViewAlpha);
            }

            BindingAdapters.setViewGroupEnabled(
                    this.mConstraintRoot,
                    dataIsEnabled
            );
        }

        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.setImageRes(
                    this.iconView,
                    dataIcon
            );
            BindingAdapters.setGone(
                    this.imageView,
                    settingIsToggle
            );
            BindingAdapters.setGone(
                    this.titleText,
                    titleHidden
            );
            TextViewBindingAdapter.setText(
                    this.titleText,
                    title
            );
            BindingAdapters.setGone(
                    this.toggle,
                    toggleHidden
            );
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh; handleClick reads the current setting itself.
            this.mConstraintRoot.setOnClickListener(mClickListener);
        }

        if ((dirtyFlags & 0x26L) != 0) {
            SwitchMaterial switchmaterialSwitchMaterial1 = toggle;
            boolean switchmaterialSwitchMaterial2 = settingToggleValueGetValueGetValue;
            // setChecked is called only when the switch shows a different state, so an unchanged
            // toggle value causes no write.
            if (switchmaterialSwitchMaterial1.isChecked() != (switchmaterialSwitchMaterial2)) {
                switchmaterialSwitchMaterial1.setChecked(switchmaterialSwitchMaterial2);
            }
        }
    }
}
