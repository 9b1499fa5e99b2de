/*
 * Abstract binding that holds four text views and a handler slot; its constructor just stores the
 * views and passes the root view and component up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.comments.CommentItem;

public abstract class FourTextViewBinding extends ViewDataBinding {
  /**
   * No constructor argument sets this, so it stays null until assigned directly.
   */
  public CommentItem.MatchEvent2 handler;

  public final AppCompatTextView textViewOne;

  public final AppCompatTextView textViewTwo;

  public final AppCompatTextView textViewThree;

  public final AppCompatTextView textViewFour;

  public FourTextViewBinding(Object component, View view, AppCompatTextView textViewOne, AppCompatTextView textViewTwo, AppCompatTextView textViewThree, AppCompatTextView textViewFour) {
    super(view, 0, component);
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
  }
}
