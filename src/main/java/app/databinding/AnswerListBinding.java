/*
 * Binds a RecyclerView of onboarding answers to a WelcomeAnswersFragment. Setting variable 62
 * stores the fragment and marks bit 0x1 dirty. n then pushes the fragment's answers list and the
 * current value of its itemBinding into the list through BindingAdapters. The constructor's call
 * to u seeds bit 0x2, so the first pass runs even before a fragment is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import items.ItemBinding;
import app.onboarding2.WelcomeAnswersFragment;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.onboarding.Answer;
import se.velrivik.pitch.utils.BindingAdapters;

public final class AnswerListBinding extends AnswersBinding {

    public long dirtyFlags = -1;

    public AnswerListBinding(View view, d_2 bindingComponent) {
        Object[] objects = ViewDataBinding.w(bindingComponent, view, 1, null, null);
        super(bindingComponent, view, (RecyclerView) objects[0]);
        answersList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final boolean E(int fieldId, @Nullable Object value) {
        // Only id 62 is accepted; any other id returns false, which tells the caller this binding
        // has no such variable.
        if (62 == fieldId) {
            fragment = (WelcomeAnswersFragment) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            m(62);
            z();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void n() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        WelcomeAnswersFragment fragment = this.fragment;
        ItemBinding adapter = null;
        List<Answer> questions = null;
        // Bits 0x1 (fragment set) and 0x2 (first pass) both trigger the update. With a null
        // fragment, a null adapter and a null list are still passed on to BindingAdapters.
        long dataBindingFlags = flag & 0x3;
        if (dataBindingFlags != 0) {
            if (fragment != null) {
                questions = fragment.answers;
                adapter = (ItemBinding) fragment.itemBinding.getValue();
            }
        }
        if (dataBindingFlags != 0) {
            BindingAdapters.setItemBinding(answersList, adapter);
            BindingAdapters.setAnswers(answersList, questions);
        }
    }

    @Override
    public boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void u() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
