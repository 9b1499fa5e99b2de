/*
 * Holds the views of a score prediction row and the variables a layout binds against: two click
 * actions, a logo view model and the prediction. The constructor only stores views. The second set
 * of variable fields is separate from imageLoader and the home and away listeners, so setting one
 * never sets the other.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import listeners.ClickAction2;
import app.starting11.PartnerLogosViewModel;
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictorPrediction;

public abstract class ScorePredictorPredictionBinding extends ViewDataBinding {
  public final TextView awayNameText;

  public final TextView awayScoreText;

  public final ImageView awayLogo;

  public final TextView dateText;

  public final TextView homeNameText;

  public final TextView homeScoreText;

  public final ImageView homeLogo;

  public final TextView pointsText;

  public final ImageView predictionIcon;

  public final TextView predictionText;

  public final TextView statusText;

  /**
   * The constructor does not touch these variable fields, and they stay null until assigned.
   */
  public ClickAction2 awayClickListener;

  public ClickAction2 homeClickListener;

  public PartnerLogosViewModel imageLoader;

  public ScorePredictorPrediction prediction;

  /**
   * ScorePredictionBinding2's names: its voters, points label and result texts sit in the slots
   * of the away name, date and home name texts; its view model and click handlers are its own.
   */
  public TextView votersText;

  public TextView pointsLabelText;

  public TextView resultText;

  public PartnerLogosViewModel viewModel;

  public ClickAction2 firstClickHandler;

  public ClickAction2 secondClickHandler;

  /**
   * Parameter order differs from field order. view2 to view4 are the away, home and prediction
   * images. view5 to view12 are the away name, away score, home name, home score, prediction,
   * date, points and status texts.
   */
  public ScorePredictorPredictionBinding(Object view, View obj, ImageView view2,
                                            ImageView view3, ImageView view4, TextView view5,
                                            TextView view6, TextView view7, TextView view8,
                                            TextView view9, TextView view10, TextView view11,
                                            TextView view12) {
      super(obj, 1, view);
      this.awayLogo = view2;
      this.awayNameText = view5;
      this.awayScoreText = view6;
      this.dateText = view10;
      this.homeLogo = view3;
      this.homeNameText = view7;
      this.homeScoreText = view8;
      this.pointsText = view11;
      this.predictionIcon = view4;
      this.predictionText = view9;
      this.statusText = view12;
      this.votersText = view5;
      this.pointsLabelText = view10;
      this.resultText = view7;
  }
}
