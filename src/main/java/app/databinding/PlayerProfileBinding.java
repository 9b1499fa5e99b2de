/*
 * Abstract binding for the player profile screen. Its constructor takes the root view and ten
 * child views and keeps each in a final field: the app bar with its back button, a header holding
 * the avatar, text views and a follow button, and a content layout. The fragment reference is the
 * only mutable field, and nothing in this class assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.fragment.PlayerProfileFragment;

public abstract class PlayerProfileBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppBarLayout appBar;

  public final AppCompatImageView avatarImage;

  public final AppCompatImageButton backButton;

  public final MaterialButton followButton;

  public final ConstraintLayout headerLayout;

  public final AppCompatTextView nameText;

  public final AppCompatTextView teamText;

  public final AppCompatTextView numberText;

  public final ConstraintLayout contentLayout;

  /**
   * Stays null until it is assigned from outside, so any code that reads it earlier has to handle
   * null.
   */
  public PlayerProfileFragment fragment;

  public PlayerProfileBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppBarLayout appBar, AppCompatImageView avatarImage,
      AppCompatImageButton backButton, MaterialButton followButton,
      ConstraintLayout headerLayout, AppCompatTextView nameText, AppCompatTextView teamText,
      AppCompatTextView numberText, ConstraintLayout contentLayout) {
    super(_root, 5, _bindingComponent);
    this.titleText = titleText;
    this.appBar = appBar;
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.followButton = followButton;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.teamText = teamText;
    this.numberText = numberText;
    this.contentLayout = contentLayout;
  }
}
