/*
 * Binds a Question's text into a single TextView under a ConstraintLayout root. setVariable with
 * id 89 stores the question and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings
 * clears the bits and writes the text when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.onboarding.Question;
import se.velrivik.pitch.utils.BindingAdapters;

public final class QuestionItemBinding extends ImageBaseBinding {

  public long mDirtyFlags = -1L;


  /**
   * The only bound view, taken from index 1 of the mapped array; index 0 is the root layout.
   */
  public final TextView questionText;

  public QuestionItemBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
  }

  private QuestionItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(view, 0, bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.questionText = (TextView) bindings[1];
    this.questionText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 alone passes the mask 3 that executeBindings tests, so a full refresh rewrites the
      // text.
      mDirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 89 is the only accepted id; any other id returns false and leaves the binding unchanged.
    if (89 == variableId) {
      this.question = (Question) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1;
      }
      notifyPropertyChanged(89);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Question question1 = (Question) this.question;
    String text = null;

    // A null question leaves text null, and that null is still passed to setText.
    if ((dirtyFlags & 3) != 0) {
      if (question1 != null) {
        text = question1.getText();
      }
    }
    if ((dirtyFlags & 3) != 0) {
      BindingAdapters.setText(questionText, text, null);
    }
  }

}
