/*
 * Binds one Answer to a message bubble. setVariable stores the answer under id 89 and sets bit
 * 0x1, and executeBindings writes the answer's own-message text and creation time into messageText
 * and messageTime. No field is observed, so only setVariable and invalidateAll schedule a pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import se.velrivik.pitch.model.entities.response.onboarding.Answer;

public final class OwnMessageBinding extends AbstractMessageBinding {

  public OwnMessageBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: the root at 0 and the two text views at 1 and 2; no ids or includes are mapped.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private OwnMessageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((AppCompatTextView) this.messageText).setTag(null);
    ((AppCompatTextView) this.messageTime).setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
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
    synchronized(this) {
        // 0x2 alone lies inside the 0x3 mask, so the first pass fills both views even before an
        // answer is set, in that case with null.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // Any id other than 89 is left unhandled and reported as false.
    if (89 == variableId) {
      this.manswer = (Answer) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(89);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so every change report is ignored.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Answer answer = (Answer) manswer;
    // 0x3 combines the answer bit and the full-refresh bit.
    long answerDirty = dirtyFlags & 0x3L;
    String answerOwnMessageText;
    Date answerGetCreatedAt;

    // With no answer, both views still receive null, so earlier text is replaced.
    if (answerDirty != 0 && answer != null) {
        answerOwnMessageText = answer.getOwnMessageText(mRoot.getContext());
        answerGetCreatedAt = answer.getCreatedAt();
    } else {
        answerOwnMessageText = null;
        answerGetCreatedAt = null;
    }
    if (answerDirty != 0) {
        se.velrivik.pitch.utils.BindingAdapters.setTextWithFallback((AppCompatTextView) this.messageText, answerOwnMessageText, null);
        // Both a 12-hour "h:mm" and a 24-hour "HH:mm" pattern are handed over; setDateText chooses
        // between them.
        se.velrivik.pitch.utils.BindingAdapters.setDateText((AppCompatTextView) this.messageTime, answerGetCreatedAt, "h:mm", "HH:mm", null);
    }
  }

  /* dirty flags:
        0x1L: answer
        0x2L: all
  */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
