/*
 * Holds the views of a profile layout, follow and message buttons, the avatar and the posts list,
 * for a subclass that binds the ProfileFragment given through setProfile.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

public abstract class ProfileBinding3 extends ViewDataBinding {
  public ProfileFragment profile;

  public final MaterialButton followButton;

  public final AppCompatImageView avatarImage;

  public final MaterialButton messageButton;

  public final RecyclerView postsList;

  public ProfileBinding3(Object _bindingComponent, View _root,
      MaterialButton followButton,
      AppCompatImageView avatarImage,
      MaterialButton messageButton,
      RecyclerView postsList) {
    // Two local fields are reserved for the subclass's observed values.
    super(_root, 2, _bindingComponent);
    this.followButton = followButton;
    this.avatarImage = avatarImage;
    this.messageButton = messageButton;
    this.postsList = postsList;
  }

  public abstract void setProfile(ProfileFragment profile);
}
