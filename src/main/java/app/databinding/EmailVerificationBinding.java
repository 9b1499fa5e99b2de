/*
 * Holds the email verification layout's views as public final fields plus a settable fragment
 * reference, and has no binding logic of its own. The constructor only stores the views it is
 * handed, so each of two pairs of fields refers to one view object, and a change made through
 * either name shows on the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.custom.forzaotptextview.ForzaOtpTextView;
import se.velrivik.pitch.ui.fragment.onboarding.v2.EmailVerificationFragment;

/**
 * Layout binding for [EmailVerificationFragment].
 */
public abstract class EmailVerificationBinding extends ViewDataBinding {
  public final ImageView logoImage;
  /** The close button and the help text, as the layout's binding names them (logoImage and titleText). */
  public final ImageView closeButton;
  public final TextView helpText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView resendText;

  public final TextView changeEmailText;

  public final ForzaOtpTextView otpInput;

  public EmailVerificationFragment fragment;

  /**
   * Each view parameter goes to the field or fields named in the assignments below. The fragment
   * field is not set here and stays null until it is assigned.
   */
  public EmailVerificationBinding(Object object, View view, ImageView imageView, TextView textView1, ForzaOtpTextView forzaOtpTextView, TextView textView2, TextView textView3, TextView textView4) {
    super(view, 1, object);
    this.logoImage = imageView;
    this.titleText = textView1;
    this.closeButton = imageView;
    this.helpText = textView1;
    this.otpInput = forzaOtpTextView;
    this.subtitleText = textView2;
    this.resendText = textView3;
    this.changeEmailText = textView4;
  }
}
