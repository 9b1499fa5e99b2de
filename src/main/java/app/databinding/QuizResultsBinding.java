/*
 * Abstract holder for the quiz results layout. The constructor passes the root view and binding
 * component to ViewDataBinding and stores each given view in a final field, so layout code reaches
 * the views without lookups. The fragment fields hold the bound variable and start as null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.pawelkleczkowski.customgauge.CustomGauge;

import se.velrivik.pitch.ui.fragment.social.QuizResultsFragment;

public abstract class QuizResultsBinding extends ViewDataBinding {

  public QuizResultsBinding(Object bindingComponent, View view, MaterialButton actionButton, LinearLayout container, AppCompatImageView icon, CustomGauge gauge, FrameLayout frameLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView scoreText) {
    super(view, 2, bindingComponent);
    this.actionButton = actionButton;
    this.container = container;
    this.icon = icon;
    // icon and backButton are two names for the same view object, so changing one changes what
    // both show.
    this.backButton = icon;
    this.gauge = gauge;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scoreText = scoreText;
  }


  public final FrameLayout frameLayout;


  public final AppCompatImageView icon;


  public final CustomGauge gauge;


  public final MaterialButton actionButton;


  public final LinearLayout container;


  public final AppCompatTextView titleText;


  public final AppCompatTextView subtitleText;


  public final AppCompatTextView scoreText;


  /**
   * quizResults and viewModel are separate fields, and nothing in this class keeps them in step.
   */
  public QuizResultsFragment quizResults;

  /** FragmentQuizResultsBinding's names: the fragment it binds (variable 62) and its back button (the icon). */
  public QuizResultsFragment viewModel;

  public final AppCompatImageView backButton;
}
