/*
 * Binds a Country row: the emoji flag, name and dial code go into three text views, the flag
 * view's visibility is set from the negated value of a visible LiveData, and the dial code view's
 * visibility from the negated value of an enabled LiveData. A tap on the root hands the current
 * Country to an ItemClickListener. Each setter stores its value and sets its dirty bit, and the
 * two LiveData setters also register an observer as local field 0 or 1, so later value changes
 * come back through x(). n() takes the bits and writes only the views whose masks match, while
 * onClick reads the fields at tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import listeners.ItemClickListener;
import app.listeners.ClickListener;
import se.velrivik.pitch.model.entities.Country;
import se.velrivik.pitch.utils.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public final class CountryItemBinding extends CommonBinding implements ClickListener.ClickHandler {
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final TextView secondText;
    public final TextView fourthText;
    public final TextView thirdText;
    /**
     * Built with this binding as handler and id 1, and attached to the root view in n() when the
     * invalidate-all bit is set; onClick does not look at the id.
     */
    public final ClickListener mCallback1;

    public CountryItemBinding(View argRoot, DataBindingComponent bindingComponent) {
        this(argRoot, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, argRoot, 4, null, null));
    }

    private CountryItemBinding(View argRoot, DataBindingComponent bindingComponent, Object[] bindings) {
        super(argRoot, bindingComponent);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondText = (TextView) bindings[1];
        this.secondText.setTag(null);
        this.fourthText = (TextView) bindings[2];
        this.fourthText.setTag(null);
        this.thirdText = (TextView) bindings[3];
        this.thirdText.setTag(null);
        argRoot.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // Created once here, so n() attaches the same instance on every full rebind.
        this.mCallback1 = new ClickListener(this, 1);
        u();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            // 0x10 is the invalidate-all bit; it is also the only bit that attaches the root click
            // listener in n().
            dirtyFlags = 0x10L;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean result = false;
        // Local field 0 is the visible LiveData and local field 1 the enabled LiveData, matching
        // the ids passed to updateLiveDataRegistration in the setters.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeEnabledLiveData(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                result = true;
            }
        }
        return result;
    }

    /**
     * Sets the enabled bit 0x2 for field id 0 and returns false for any other id, the same rule
     * x() applies to local field 0.
     */
    public final boolean onChangeEnabledLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Variable 89 is stored straight into the Country field; the other ids go through their
        // setters, which also handle observer registration.
        if (89 == variableId) {
            this.tertiaryView = (Country) obj;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            m(89);
            z();
        } else if (227 == variableId) {
            setVisibleLiveData((androidx.lifecycle.MutableLiveData<Boolean>) obj);
        } else if (131 == variableId) {
            setOnItemClickListener((ItemClickListener<Country>) obj);
        } else {
            // An unknown id returns false, and each of the four known ids returns true.
            if (229 != variableId) {
                return false;
            }
            setEnabledLiveData((androidx.lifecycle.MutableLiveData<Boolean>) obj);
        }
        return true;
    }

    /**
     * onClick reads this listener at tap time, so no view in n() depends on it.
     */
    public final void setOnItemClickListener(ItemClickListener<Country> OnItemClickListener) {
        this.onItemClickListener = OnItemClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        m(131);
        z();
    }

    public final void setVisibleLiveData(androidx.lifecycle.MutableLiveData<Boolean> VisibleLiveData) {
        // Registering as local field 0 lets value changes of this LiveData reach x(); passing null
        // drops the observer that local field 0 held.
        updateLiveDataRegistration(0, VisibleLiveData);
        this.visibleLiveData = VisibleLiveData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        m(227);
        z();
    }

    public final void setEnabledLiveData(androidx.lifecycle.MutableLiveData<Boolean> EnabledLiveData) {
        updateLiveDataRegistration(1, EnabledLiveData);
        this.enabledLiveData = EnabledLiveData;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        m(229);
        z();
    }

    @Override
    public final void onClick(int viewClicked, View view) {
        // With no listener the tap does nothing; the Country handed over is null if none was set.
        Country tertiaryView = (Country) this.tertiaryView;
        ItemClickListener onItemClickListener = (ItemClickListener) this.onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(tertiaryView);
        }
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Country tertiaryView = (Country) this.tertiaryView;
        LiveData visibleLiveData = (androidx.lifecycle.MutableLiveData) this.visibleLiveData;
        LiveData enabledLiveData = (androidx.lifecycle.MutableLiveData) this.enabledLiveData;
        // 0x14 combines the Country bit with invalidate-all, so all three texts are rewritten
        // together, and a null Country writes null to each.
        long countryFlags = 0x14L & dirtyFlags;
        String tertiaryViewEmojiFlag;
        String tertiaryViewDialCode;
        String tertiaryViewName;
        if (countryFlags != 0L && tertiaryView != null) {
            tertiaryViewEmojiFlag = tertiaryView.getEmojiFlag();
            tertiaryViewDialCode = tertiaryView.getDialCode();
            tertiaryViewName = tertiaryView.getName();
        } else {
            tertiaryViewName = null;
            tertiaryViewEmojiFlag = null;
            tertiaryViewDialCode = null;
        }
        long visibleFlags = 0x11L & dirtyFlags;
        boolean notEnabled = false;
        // safeUnbox maps a missing LiveData or a null value to false, so the negated flag is true.
        // For example, a value of true gives false, while a null value or no LiveData gives true.
        boolean notVisible = visibleFlags != 0L
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        visibleLiveData != null ? (Boolean) visibleLiveData.getValue() : null)))
                : false;
        long enabledFlags = 0x12L & dirtyFlags;
        if (enabledFlags != 0L) {
            // The enabled flag follows the same rule: a missing LiveData or null value gives
            // notEnabled true, and a value of true gives false.
            notEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                    enabledLiveData != null ? (Boolean) enabledLiveData.getValue() : null));
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if (visibleFlags != 0L) {
            // Each visibility call runs only when its own LiveData bit or the invalidate-all bit
            // is set, so one LiveData changing does not touch the other view.
            BindingAdapters.setVisible(this.secondText, notVisible);
        }
        if (countryFlags != 0L) {
            TextViewBindingAdapter.setText(this.secondText, tertiaryViewEmojiFlag);
            TextViewBindingAdapter.setText(this.fourthText, tertiaryViewName);
            TextViewBindingAdapter.setText(this.thirdText, tertiaryViewDialCode);
        }
        if (enabledFlags != 0L) {
            BindingAdapters.setVisible(this.thirdText, notEnabled);
        }
    }
    /* flag mapping
        flag 0 (0x1L): visibleLiveData
        flag 1 (0x2L): enabledLiveData
        flag 2 (0x4L): tertiaryView
        flag 3 (0x8L): onItemClickListener
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
