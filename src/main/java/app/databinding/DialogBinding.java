/*
 * Binds the quiz close-confirmation dialog to its fragment, which setVariable stores as variable
 * 62. On a full invalidation only, executeBindings wires the title and message views to two click
 * listeners. Each listener carries a source id that comes back through onClick, which posts a flag
 * to the fragment's QuizViewModel and dismisses the dialog. Clicks that arrive before the fragment
 * is set do nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import app.quiz.CloseQuizDialogFragment;
import app.quiz.QuizViewModel;

public final class DialogBinding extends ContentBinding implements ClickListener.ClickHandler {
    public long dirtyFlags = -1L;
    public final AppCompatTextView titleView;
    public final AppCompatTextView messageView;
    public final ClickListener confirmListener;
    public final ClickListener dismissListener;

    public DialogBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private DialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        titleView = (AppCompatTextView) bindings[1];
        titleView.setTag(null);
        messageView = (AppCompatTextView) bindings[2];
        messageView.setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // Source id 2 routes a click to the submit branch of onClick, and id 1 to the quiz-ended
        // branch.
        confirmListener = new ClickListener(this, 2);
        dismissListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (62 == variableId) {
            dataSource = (CloseQuizDialogFragment) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(62);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Title clicks (id 1) post quizEnded true, message clicks (id 2) post submitInProgress
        // true, and any other id is ignored. postValue hands the value to the main thread later,
        // so observers may see it after dismiss has been called.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CloseQuizDialogFragment fragment = dataSource;
                if (fragment != null) {
                    ((QuizViewModel) fragment.getViewModel()).submitInProgress.postValue(Boolean.TRUE);
                    fragment.dismiss();
                }
            }
        } else {
            CloseQuizDialogFragment fragment = dataSource;
            if (fragment != null) {
                ((QuizViewModel) fragment.getViewModel()).quizEnded.postValue(Boolean.TRUE);
                fragment.dismiss();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x2 comes only from invalidateAll, so the listeners are attached after construction
        // and not again when the fragment is set. onClick reads the fragment at click time
        // instead.
        if ((dirtyFlags & 0x2L) != 0L) {
            titleView.setOnClickListener(dismissListener);
            messageView.setOnClickListener(confirmListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
