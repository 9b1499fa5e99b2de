/*
 * Binds a birthdate wheel-picker layout to a BirthdaySelectFragment and gates its confirm button
 * on an age check. setVariable stores the fragment and requests a rebind. executeBindings then
 * reads the fragment's answer LiveData and registers it in local slot 0, so that onFieldChange
 * marks the binding dirty when its value changes, and it enables the confirm button from that
 * value. The click listener goes onto the confirm button only on a full invalidation. onClick
 * rejects birth dates less than 13 years back with a toast; otherwise it closes the fragment and
 * passes the first answer to the onboarding view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.common.Empty;
import app.listeners.ClickListener;
import app.login.OnboardingViewModel;
import app.onboarding2.BirthdaySelectFragment;
import se.velrivik.pitch.model.entities.response.onboarding.Answer;
import se.velrivik.pitch.utils.BindingAdapters;

public final class BirthdatePickerBinding extends DatePickerBinding implements ClickListener.ClickHandler {

    /**
     * Maps the date picker's view ID to slot 2 of the bindings array, so mapBindings finds that
     * view by ID rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.datePicker, 2);
    }
    /**
     * The one listener given to the confirm button; it calls back into onClick on this binding.
     */
    public final ClickListener clickHandler;

    public BirthdatePickerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root LinearLayout, 1 the confirm button and 2 the date picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BirthdatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[1]
            , (WheelDatePicker) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views. The root instead gets
        // a tag pointing back to this binding, so the binding can be looked up from its view.
        this.confirmButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // Source id 1 is what onClick receives as sourceId; onClick ignores it because only one
        // view is clickable.
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the observed answer LiveData changed, 0x2 the fragment variable
                // changed, and 0x4 a full rebind. Setting only 0x4 is enough because every mask in
                // executeBindings includes it.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 62 is the only one accepted; any other id leaves the binding untouched and
        // returns false.
        if (62 == variableId) {
            this.dateModel = (BirthdaySelectFragment) variable;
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local slot 0, the LiveData registered in executeBindings, is observed. A fieldId of
        // 0 means its value changed, and returning true makes ViewDataBinding request a rebind.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        BirthdaySelectFragment dateModel = this.dateModel;
        boolean builtInNull = (dateModel != null);
        if (builtInNull) {
            Date birthDate = dateModel.getViewModel().detailsForm.birthDate.getValue();

            // A missing birth date becomes Long.MAX_VALUE, which is later than any cutoff, so it
            // is handled as under 13.
            long birthDateTime = (birthDate!=null)? birthDate.getTime() : Long.MAX_VALUE;

            Calendar instance = Calendar.getInstance();
            // Field 1 is Calendar.YEAR, so the cutoff is this moment 13 years ago. A birth date
            // one day after the cutoff gives under13 true and shows the toast; a birth date one
            // day before it passes.
            instance.add(1, -13);
            Empty empty = Empty.INSTANCE;
            long age13Time = instance.getTimeInMillis();
            boolean under13 = birthDateTime > age13Time;

            if (under13) {
                Toast.makeText(dateModel.getContext(), se.velrivik.pitch.juarez.R.string.age_below_13, Toast.LENGTH_LONG).show();
            } else{
                dateModel.closeWithSlideAnimation();
                OnboardingViewModel viewModel = dateModel.getViewModel();
                // A non-null answers list must hold at least one element, since only its first
                // answer is forwarded; a null list forwards null.
                List<Answer> answers = dateModel.answers;
                viewModel.onAnswerSelected(answers != null ? answers.get(0) : null, dateModel.getCurrentStep());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are updated sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BirthdaySelectFragment dateModel = this.dateModel;
        boolean confirmEnabled = false;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData dateModelAnswerLiveData = null;
            if (dateModel != null) {
                // The answerLiveData value is itself a LiveData. Registering it in slot 0, or
                // unregistering when it is null, swaps the observed instance whenever the fragment
                // or that inner value changes.
                dateModelAnswerLiveData = (androidx.lifecycle.MediatorLiveData) dateModel.answerLiveData.getValue();
            }
            updateLiveDataRegistration(0, dateModelAnswerLiveData);
            // safeUnbox turns a null Boolean into false, so the button stays disabled until the
            // inner LiveData holds true.
            confirmEnabled = ViewDataBinding.safeUnbox(dateModelAnswerLiveData != null ? (Boolean) dateModelAnswerLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setEnabled(this.confirmButton, confirmEnabled);
        }
        // The listener is attached only on a full rebind, because the handler object never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(this.clickHandler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
