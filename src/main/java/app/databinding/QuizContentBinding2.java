/*
 * Wires a click handler onto the image view in slot 1 of a quiz screen. A click stops the
 * fragment's timer, pauses the current progress segment, shows a quit-confirmation dialog and
 * starts observing the view model's quizEnded data with a QuizStartObserver. The fragment is read
 * only at click time, so setting it through E needs no work in n(). dirtyFlags bit 0x1 records a
 * fragment change and 0x2 the first pass seeded by u().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.listeners.ClickListener;
import app.quiz.CloseQuizDialogFragment;
import app.quiz.QuizStartObserver;
import app.quiz.QuizViewModel;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import se.velrivik.pitch.ui.fragment.social.QuizContentFragment;

public final class QuizContentBinding2 extends QuizContentBinding implements ClickListener.ClickHandler {

    /**
     * Maps view ids to slots in the bindings array that the constructor reads: the progress view
     * to 2, the timer to 3 and the question pager to 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(se.velrivik.pitch.juarez.R.id.spv_quiz, 2);
        viewIdMap.put(se.velrivik.pitch.juarez.R.id.timer, 3);
        viewIdMap.put(se.velrivik.pitch.juarez.R.id.vp_questions, 4);
    }

    public long dirtyFlags = -1L;
    public final AppCompatImageView mboundView1;
    public final ClickListener clickListener;

    public QuizContentBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.w(component, view, 5, null, viewIdMap));
    }

    private QuizContentBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (StoriesProgressView) bindings[2], (Chronometer) bindings[3],
                (ViewPager2) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        mboundView1 = (AppCompatImageView) bindings[1];
        mboundView1.setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // Source id 1 comes back to handleClick as mSourceId; this binding has only this listener,
        // so handleClick does not check it.
        clickListener = new ClickListener(this, 1);
        u();
    }

    @Override
    public final boolean E(int varId, Object value) {
        boolean variableSet = true;
        if (62 == varId) {
            fragment = (QuizContentFragment) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            m(62);
            z();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleClick(int mSourceId, View view) {
        // If no fragment has been set yet, the click does nothing.
        QuizContentFragment videoView = fragment;
        if (videoView != null) {

            ((QuizContentBinding) videoView.getBinding()).timer.stop();

            StoriesProgressView view1 = ((QuizContentBinding) videoView.getBinding()).storiesProgress;
            // A negative value skips the pause block entirely, but the dialog is still shown.
            int i = view1.f;
            // Pause the current story's progress animation
            if (i >= 0) {
                jp.shts.android.storiesprogressview.a_2 c2 =
                        (jp.shts.android.storiesprogressview.a_2) view1.d.get(i);
                jp.shts.android.storiesprogressview.a_2.c_2 xUIContext = c2.d;
                // A second click finds c already true and leaves the fields as they are.
                if (xUIContext != null && !xUIContext.c) {
                    xUIContext.a = 0L;
                    xUIContext.c = true;
                }
            }
            // The dialog is shown before the observer is registered, and it is tied to the
            // fragment's view lifecycle owner.
            new CloseQuizDialogFragment().show(videoView.getParentFragmentManager(), "QUIT_QUIZ_DIALOG_FRAGMENT");

            ((QuizViewModel) videoView.getViewModel()).quizEnded.observe(videoView.getViewLifecycleOwner(), new QuizStartObserver(videoView));
        }
    }

    @Override
    public final void n() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the first pass (bit 0x2) attaches the listener; a fragment change (0x1) leaves the
        // view untouched.
        if ((2L & dirtyFlags) != 0) {
            this.mboundView1.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        z();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean x(int localFieldId, int observable, Object obj) {
        // No LiveData or observable fields are tracked, so change notifications never mark
        // anything dirty.
        return false;
    }
}
