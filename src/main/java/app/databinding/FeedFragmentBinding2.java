/*
 * Holds one TextView and a FeedFragment reference for a feed layout; subclasses implement
 * setFeedFragment to supply the fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.FeedFragment;

public abstract class FeedFragmentBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  public FeedFragment mFeedFragment;

  public FeedFragmentBinding2(Object _bindingComponent, View _root, TextView textView) {
    super(_root, 3, _bindingComponent);
    this.textView = textView;
  }

  public abstract void setFeedFragment(@Nullable FeedFragment feedFragment);

}
