package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.onboarding2.PhoneInputFragment;

/**
 * Holds the views of a contact form: a header, a title and subtitle, a hint, two edit texts, a
 * footer and an action button. Its viewModel field is typed PhoneInputFragment and has no setter
 * here.
 */
public abstract class ContactFormBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final LinearLayout containerLayout;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final LinearLayout headerLayout;
    public final AppCompatTextView hintText;
    public final AppCompatEditText firstEditText;
    public final AppCompatEditText secondEditText;

    /** The phone number field, under the name the focus handler reads it by. */
    public final AppCompatEditText etPhone;

    /** The one-time code field, under the name the focus handler reads it by. */
    public final AppCompatEditText etOtp;
    public final LinearLayout footerLayout;

    public PhoneInputFragment viewModel;
    /** The phone step (variable 62), as the layout's binding names it. */
    public PhoneInputFragment fragment;
    /** The country and dial code text (subtitleText). */
    public final TextView countryCodeText;

    public ContactFormBinding(
            Object parentComponent,
            View root,
            MaterialButton actionButton,
            LinearLayout containerLayout,
            AppCompatTextView titleText,
            TextView subtitleText,
            LinearLayout headerLayout,
            AppCompatTextView hintText,
            AppCompatEditText firstEditText,
            AppCompatEditText secondEditText,
            LinearLayout footerLayout
    ) {
        super(root, 7, parentComponent);

        // Every view field is final and is assigned exactly once, in this constructor.
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countryCodeText = subtitleText;
        this.headerLayout = headerLayout;
        this.hintText = hintText;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.etPhone = firstEditText;
        this.etOtp = secondEditText;
        this.footerLayout = footerLayout;
    }
}
