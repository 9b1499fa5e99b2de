/*
 * Abstract holder for a coach row's two text views and its Coach variable, which subclasses set
 * through setCoach.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.team.Coach;

public abstract class CoachBinding extends ViewDataBinding {
  public final TextView fullNameText;

  public final TextView positionText;

  public Coach coach;

  /**
   * The name view is stored as fullNameText and the role view as positionText.
   */
  public CoachBinding(Object _bindingComponent, View _root,
      TextView nameView, TextView roleView) {
    super(_root, 0, _bindingComponent);
    this.fullNameText = nameView;
    this.positionText = roleView;
  }

  public abstract void setCoach(Coach coach);
}
