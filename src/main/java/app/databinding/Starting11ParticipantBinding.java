/*
 * Holds two image views and three labels for a Starting11Participant row. The participant and a
 * selected flag come in through two abstract setters that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11Participant;

public abstract class Starting11ParticipantBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  /**
   * This stays null until setParticipant is called, and the setter accepts null.
   */
  public Starting11Participant mParticipant;

  /**
   * As a boxed Boolean, selected can be null as well as true or false.
   */
  public Boolean mSelected;

  public Starting11ParticipantBinding(Object _bindingComponent, View _root, ImageView imageOne,
      ImageView imageTwo, TextView labelOne, TextView labelTwo, TextView labelThree) {
    super(_root, 0, _bindingComponent);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  public abstract void setParticipant(@Nullable Starting11Participant participant);

  public abstract void setSelected(@Nullable Boolean selected);

}
