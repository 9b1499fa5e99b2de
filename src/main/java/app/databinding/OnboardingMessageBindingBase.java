/*
 * Abstract base for a binding that holds an avatar image and title and subtitle text views for an
 * onboarding message. It also has public message, position and messages fields that this class
 * never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import se.velrivik.pitch.model.entities.response.PostOnboardingMessages;

public abstract class OnboardingMessageBindingBase extends ViewDataBinding {

  public PostOnboardingMessages.Message message;
  public Integer position;
  public LiveData<List<PostOnboardingMessages.Message>> messages;

  public final CircleImageView avatarView;
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;

  public OnboardingMessageBindingBase(Object bindingComponent, View root
        , CircleImageView avatarView
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        ) {
    // The three views are stored after the ViewDataBinding constructor returns and stay fixed for
    // the life of the binding.
    super(root, 1, bindingComponent);
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
