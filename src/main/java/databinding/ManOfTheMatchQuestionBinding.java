/*
 * Fills a vote row from one answer. Setting the answer sets bit 4, and executeBindings reloads the
 * picture and name on bit 4 or 8. The same pass reads each of the answer's two LiveData values and
 * registers an observer on it: slot 0 is the percentage, slot 1 the user-answer flag. A later
 * change to either value arrives through x and sets bit 1 or 2, so the next pass rewrites only the
 * percent text or the highlight.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.social.ManOfTheMatch;
import se.velrivik.pitch.utils.BindingAdapters;

/**
 * item_man_of_the_match_question's binding: one player's row of the man of the match vote (picture,
 * name, share of the votes), highlighted when it is the user's answer. The row's tap is the list's
 * item click. Variable 89 is the answer; local fields 0 and 1 observe its percentage and whether
 * the user chose it. Dirty bits: 1 percentage, 2 user answer, 4 the answer, 8 the full rebind.
 */
public final class ManOfTheMatchQuestionBinding extends ViewDataBinding {

  public final LinearLayout rowView;
  public final ImageView playerImage;
  public final TextView nameText;
  public final TextView percentText;

  @Nullable public ManOfTheMatch.ManOfTheMatchAnswer answer;

  public long dirtyFlags = -1L;

  public ManOfTheMatchQuestionBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // Four slots are mapped: 0 row, 1 image, 2 name, 3 percent text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ManOfTheMatchQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed local fields, matching registration slots 0 and 1 used in
    // executeBindings.
    super(root, 2, bindingComponent);
    this.rowView = (LinearLayout) bindings[0];
    this.rowView.setTag(null);
    this.playerImage = (ImageView) bindings[1];
    this.playerImage.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    this.percentText = (TextView) bindings[3];
    this.percentText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (89 != variableId) {
      return false;
    }
    // A value of another type fails this cast; null is accepted and clears the row's values.
    this.answer = (ManOfTheMatch.ManOfTheMatchAnswer) value;
    synchronized (this) {
      dirtyFlags |= 4;
    }
    notifyPropertyChanged(89);
    requestRebind();
    return true;
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    // Only field id 0 from local field 0 or 1 is taken; any other combination returns false and
    // sets no bit.
    if (fieldId != 0 || (localFieldId != 0 && localFieldId != 1)) {
      return false;
    }
    synchronized (this) {
      // Local field 0 (percentage) maps to bit 1 and local field 1 (user answer) to bit 2. This
      // method does not request a rebind itself; returning true marks the change as handled.
      dirtyFlags |= localFieldId == 0 ? 1 : 2;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      // The flags are copied and zeroed under the lock, so changes that come in during the pass
      // are kept for the next one.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    ManOfTheMatch.ManOfTheMatchAnswer item = this.answer;
    // 12 is bit 4 or 8, so the picture and name are reloaded only when the answer itself changes
    // or on a full rebind.
    if ((flags & 12) != 0) {
      // Every optional argument of loadImage is null; only the image source varies.
      BindingAdapters.loadImage(playerImage, item != null ? item.getImage() : null, null, null, null, null, null, null);
      BindingAdapters.setText(nameText, item != null ? item.getText() : null);
    }
    // 13 is bit 1, 4 or 8. Re-registering on each pass moves the observer to the new answer's
    // LiveData. A value of 37 shows as "37%", and a null value or null answer sets null text.
    if ((flags & 13) != 0) {
      LiveData<Integer> percentage = item != null ? item.getAnsweredPercentage() : null;
      // Registering with null drops any earlier observer in slot 0.
      updateLiveDataRegistration(0, percentage);
      Integer value = percentage != null ? percentage.getValue() : null;
      BindingAdapters.setText(percentText, value != null ? value + "%" : null);
    }
    // 14 is bit 2, 4 or 8, so a change to the user-answer flag rewrites only the highlight.
    if ((flags & 14) != 0) {
      LiveData<Boolean> userAnswer = item != null ? item.isUserAnswer() : null;
      updateLiveDataRegistration(1, userAnswer);
      // setHighlighted can receive a null Boolean, either when there is no answer or when the
      // LiveData holds no value yet.
      BindingAdapters.setHighlighted(rowView, userAnswer != null ? userAnswer.getValue() : null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 8 is part of all three masks, so a full invalidation rewrites every view and renews
      // both registrations.
      dirtyFlags = 8;
    }
    requestRebind();
  }
}
