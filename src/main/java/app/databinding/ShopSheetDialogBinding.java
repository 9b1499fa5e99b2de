/*
 * Binds a dialog view with a close icon, a title showing a country label, and negative and
 * positive buttons to a PhoneErrorFragment held in the superclass field bound. The label comes
 * from the fragment's phone view model, cast to CountryPickerViewModel, as LiveData observed as
 * field 0. dirtyFlags uses bit 1 for a label change, bit 2 for a new fragment and bit 4 for
 * invalidateAll, and executeBindings takes and clears them under lock. The three buttons reach
 * onClick through ClickListeners with ids 1, 2 and 3.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import adapters.TextAdapters;
import app.listeners.ClickListener;
import app.login.CountryPickerViewModel;
import app.login.OnboardingViewModel;
import app.onboarding2.PhoneErrorFragment;
import se.velrivik.pitch.juarez.R;

public final class ShopSheetDialogBinding extends ImageBaseBinding implements ClickListener.ClickHandler {
    public final AppCompatTextView titleText;

    public final ClickListener negativeClickListener;

    public final AppCompatImageView icon;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;

    public final ClickListener confirmClickListener;
    public final ClickListener closeClickListener;

    public long dirtyFlags = -1;

    public ShopSheetDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, null));
    }

    private ShopSheetDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 1, bindingComponent);
        LinearLayout rootLayout = (LinearLayout) bindings[0];

        rootLayout.setTag(null);

        this.icon = (AppCompatImageView) bindings[1];
        this.icon.setTag(null);

        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);

        this.negativeButton = (MaterialButton) bindings[3];
        this.negativeButton.setTag(null);

        this.positiveButton = (MaterialButton) bindings[4];
        this.positiveButton.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Ids: 3 for positiveButton, 2 for negativeButton and 1 for the icon, matching the cases
        // in onClick; they are attached in executeBindings only when bit 4 is set.
        this.confirmClickListener = new ClickListener(this, 3);
        this.negativeClickListener = new ClickListener(this, 2);
        this.closeClickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags= 4;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Id 62 is the only variable; the value is stored in bound with a cast to
        // PhoneErrorFragment, so another type throws ClassCastException.
        if (62 == variableId) {
            this.bound = (PhoneErrorFragment) variable;

            synchronized (this) {
                dirtyFlags |= 2;
            }

            notifyPropertyChanged(62);

            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean x(int localFieldId, int actionId, Object obj) {
        // Field 0 is the country label LiveData; a change with action id 0 sets bit 1 so the next
        // rebind rereads the label, and any other case returns false.
        switch (localFieldId) {
            case 0:
                if (actionId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }

                    return true;
                }

                return false;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        CountryPickerViewModel viewModel = null;
        String countryLabel = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        PhoneErrorFragment fragment = (PhoneErrorFragment) this.bound;

        // Mask 7 is all three bits, so any flag rereads the chain; a null fragment, view model or
        // LiveData leaves the label null, and the title is then set to null.
        if ((dirtyFlags & 7) != 0) {
            viewModel = fragment != null
                        ? (CountryPickerViewModel) fragment.getPhoneViewModel() : null;

            LiveData countryLabelLiveData = viewModel != null
                                                    ? viewModel.countryLabel : null;

            // Registers the current LiveData, or null when there is none, as field 0, which x
            // handles.
            updateLiveDataRegistration(0, countryLabelLiveData);

            countryLabel = countryLabelLiveData != null ? (String) countryLabelLiveData.getValue() : null;
        }

        if ((dirtyFlags & 4) != 0) {
            this.icon.setOnClickListener(this.closeClickListener);
            this.negativeButton.setOnClickListener(this.negativeClickListener);
            this.positiveButton.setOnClickListener(this.confirmClickListener);
        }

        if ((dirtyFlags & 7) != 0) {
            TextAdapters.setText(this.titleText, countryLabel);
        }
    }

    @Override
    public final void onClick(int number, View view) {
        switch (number) {
            // Cases 1 and 2 both only dismiss the fragment; a null fragment makes the click a
            // no-op.
            case 1: {
                PhoneErrorFragment phoneErrorFragment = (PhoneErrorFragment) this.bound;

                if (phoneErrorFragment != null) {
                    phoneErrorFragment.dismiss();
                }
            }
            break;
            case 2: {
                PhoneErrorFragment phoneErrorFragment = (PhoneErrorFragment) this.bound;

                if (phoneErrorFragment != null) {
                    phoneErrorFragment.dismiss();
                }
            }
            break;
            case 3: {
                PhoneErrorFragment fragment = (PhoneErrorFragment) this.bound;

                if (fragment != null) {
                    // Passes the onboarding view model, false, the current selectedCountry value
                    // and 1 to applySelection, then dismisses, so the selection is applied before
                    // the fragment closes.
                    OnboardingViewModel.applySelection(
                            (OnboardingViewModel) fragment.getOnboardingViewModel(), false,
                            ((CountryPickerViewModel) fragment.getPhoneViewModel()).selectedCountry.getValue(),
                            1);
                    fragment.dismiss();
                }
            }
            break;
        }
    }
}
