package app.databinding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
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
    public Toolbar toolbar;
    public TextView toolbarTitle;

    public FragmentBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton closeButton,
                               AppCompatImageView letterImage, AppCompatTextView emailText, AppCompatTextView titleText) {
        super(root, localFieldCount, bindingComponent);
        this.secondaryView = closeButton;
        this.imageView = letterImage;
        this.primaryView = emailText;
        this.tvTitleVerifyEmail = titleText;
    }

    /**
     * fragment_standard_shop: the card list (secondaryView), the premium button (primaryView), the
     * toolbar and its title; it observes two LiveData (the hidden flag and the current user).
     */
    public FragmentBindingBase(Object bindingComponent, View root, LinearLayout cardsLayout, MaterialButton premiumButton,
                               Toolbar toolbar, TextView toolbarTitle) {
        super(root, 2, bindingComponent);
        this.secondaryView = cardsLayout;
        this.primaryView = premiumButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
