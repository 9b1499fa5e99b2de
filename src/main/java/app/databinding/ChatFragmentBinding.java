/*
 * Holds the chat screen's views for generated subclasses, with two field names for the same
 * message list and two separate fields for the screen.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import se.velrivik.pitch.ui.fragment.chat.SMAChatFragment;

public abstract class ChatFragmentBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final CircleImageView avatarView;

  public final AppCompatImageButton followButton;

  public final RecyclerView recyclerView;

  /** The messages list, under the name SMAChatFragment reads it by. */
  public final RecyclerView chat;

  public final AppCompatImageView logoView;

  public final AppCompatTextView titleView;

  /**
   * Not set by the constructor, and separate from fragment below, so a value written to one is not
   * seen through the other.
   */
  public SMAChatFragment mFragment;

  /** The screen, as the send-me-anything chat's binding sets and reads it (variable 62). */
  public SMAChatFragment fragment;

  public ChatFragmentBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, CircleImageView avatarView, AppCompatImageButton followButton,
      RecyclerView recyclerView, AppCompatImageView logoView, AppCompatTextView titleView) {
    super(_root, 3, _bindingComponent);
    this.frameLayout = frameLayout;
    this.avatarView = avatarView;
    this.followButton = followButton;
    this.recyclerView = recyclerView;
    // chat gets the same RecyclerView object as recyclerView, so changes made through either name
    // affect one view.
    this.chat = recyclerView;
    this.logoView = logoView;
    this.titleView = titleView;
  }
}
