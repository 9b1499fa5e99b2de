/*
 * Abstract binding for the quiz content screen. It holds a stories progress bar, a chronometer
 * timer and a ViewPager2 as final fields, plus a QuizContentFragment reference that the
 * constructor leaves unset.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import se.velrivik.pitch.ui.fragment.social.QuizContentFragment;

public abstract class QuizContentBinding extends ViewDataBinding {
  public final StoriesProgressView storiesProgress;

  public final Chronometer timer;

  public final ViewPager2 pager;

  public QuizContentFragment fragment;

  public QuizContentBinding(Object _bindingComponent, View _root,
      StoriesProgressView storiesProgress, Chronometer timer, ViewPager2 pager) {
    super(_root, 0, _bindingComponent);
    this.storiesProgress = storiesProgress;
    this.timer = timer;
    this.pager = pager;
  }
}
