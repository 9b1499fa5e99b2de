/*
 * Holds the social screen's action button, image, tab layout and view pager, plus a SocialFragment
 * slot with a plain getter and setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import se.velrivik.pitch.ui.fragment.social.SocialFragment;

public abstract class SocialBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ImageView imageView;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public SocialFragment mSocialFragment;

  public SocialBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, ImageView imageView, TabLayout tabLayout, ViewPager viewPager) {
    // Passes the root view, the count 4 and the binding component to the base class before storing
    // the views.
    super(_root, 4, _bindingComponent);
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
  public SocialFragment getSocialFragment() {
    return mSocialFragment;
  }

  /**
   * Only stores the reference. Unlike the setters of the other bindings here, it sets no dirty bit
   * and requests no rebind, so no view is refreshed by it.
   */
  public void setSocialFragment(SocialFragment socialFragment) {
    mSocialFragment = socialFragment;
  }

  /** The pager under the name the social screen reads it by. */
  public ViewPager getViewPagerSocial() {
    return viewPager;
  }
}
