/*
 * Sends the jersey-gender answer when the button is tapped. The constructor builds a ClickListener
 * with source id 1, executeBindings attaches it to the button on a full rebind, and onClick reads
 * the fragment set as variable 62 at tap time. The answer is looked up among the fragment's
 * answers by the gender held in the onboarding view model's details form. Then the fragment slides
 * closed and the view model records the answer for the current step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.listeners.ClickListener;
import app.login.OnboardingViewModel;
import app.onboarding2.JerseyGenderFragment;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.Gender;
import se.velrivik.pitch.model.entities.response.onboarding.Answer;

/**
 * The binding of onboarding_v2_answers_select_jersey_gender: the jersey's gender wheel and the
 * send button, which answers the step with the answer of the gender the wheel shows.
 */
public final class OnboardingV2AnswersSelectJerseyGenderBinding extends WheelPickerBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These are indices into the mapped array: 0 is the root LinearLayout, 1 the button, 2 the
        // wheel's container and 3 the wheel. That is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.wheelContainer, 2);
        sViewsWithIds.put(R.id.wheelPicker, 3);
    }

    // long: 1 the fragment, 2 a full rebind.
    public long dirtyFlags = -1L;

    public final ClickListener sendClickListener;

    public OnboardingV2AnswersSelectJerseyGenderBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OnboardingV2AnswersSelectJerseyGenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (WheelPicker) bindings[3], (FrameLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.sendClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (62 != variableId) {
            return false;
        }
        // This only stores the fragment. executeBindings never tests bit 1, so the new fragment
        // takes effect when onClick next reads mViewModel.
        this.mViewModel = (JerseyGenderFragment) value;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        JerseyGenderFragment fragment = this.mViewModel;
        // A tap before the fragment is set does nothing.
        if (fragment == null) {
            return;
        }
        OnboardingViewModel viewModel = fragment.getViewModel();
        Gender gender = viewModel.detailsForm.getGender().getValue();
        Answer answer = null;
        List<Answer> answers = fragment.answers;
        if (answers != null) {
            for (Answer candidate : answers) {
                // The first match wins, and answers without a gender are skipped. With answers [A
                // without gender, B with g, C with g] and g in the form, B is chosen. With no
                // match or no list, null is passed on.
                if (candidate.getGender() != null && candidate.getGender() == gender) {
                    answer = candidate;
                    break;
                }
            }
        }
        fragment.closeWithSlideAnimation();
        viewModel.onAnswerSelected(answer, fragment.getCurrentStep());
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll, which the constructor calls, so the listener is
        // attached on the first pass and after each full rebind. Setting the fragment alone (bit
        // 1) skips this step.
        if ((dirtyFlags & 2) != 0) {
            this.mButton.setOnClickListener(this.sendClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
