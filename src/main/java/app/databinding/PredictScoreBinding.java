/*
 * Holds the views of a score-prediction layout for subclasses to bind: an action button, two
 * images, a number picker for the score, a spacer, and title and description texts. It also keeps
 * a reference to the fragment. Every view field is assigned once in the constructor, while
 * fragment starts null and stays so until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.fragment.scorePredictor.PredictScoreFragment;

public abstract class PredictScoreBinding extends ViewDataBinding {

  public final MaterialButton button;
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final NumberPicker scorePicker;

  public final View spacer;
  public final TextView titleText;
  public final TextView descriptionText;

  public PredictScoreFragment fragment;

  public PredictScoreBinding(Object _bindingComponent, View _root, MaterialButton button,
      ImageView firstImage, ImageView secondImage, NumberPicker scorePicker,
      View spacer, TextView titleText,
      TextView descriptionText) {
    super(_root, 5, _bindingComponent);
    this.button = button;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.scorePicker = scorePicker;
    this.spacer = spacer;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

}
