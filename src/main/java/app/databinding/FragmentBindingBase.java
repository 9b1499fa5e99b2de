package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the fragment bindings that name it; each layout's binding hands its views to the
 * constructor of its shape. fragment_mail_confirmed: the e-mail text (primaryView), the close
 * button (secondaryView), the letter image and the title.
 */
public abstract class FragmentBindingBase extends ViewDataBinding {
    public View primaryView;
    public View secondaryView;
    public View imageView;
    public View tvTitleVerifyEmail;
    @Nullable
    public Object fragment;

    public FragmentBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton closeButton,
                               AppCompatImageView letterImage, AppCompatTextView emailText, AppCompatTextView titleText) {
        super(root, localFieldCount, bindingComponent);
        this.secondaryView = closeButton;
        this.imageView = letterImage;
        this.primaryView = emailText;
        this.tvTitleVerifyEmail = titleText;
    }
}
