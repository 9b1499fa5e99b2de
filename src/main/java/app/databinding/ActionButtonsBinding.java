/*
 * Abstract binding base for a layout with two Material buttons and an image view: the constructor
 * stores the three views as final fields, and actionViewModel is a public, mutable field typed as
 * RestartConfirmDialog that is set from outside.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.onboarding2.RestartConfirmDialog;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final AppCompatImageView iconView;

    public RestartConfirmDialog actionViewModel;

    public ActionButtonsBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, AppCompatImageView appCompatImageView) {
        super(view, 0, obj);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.iconView = appCompatImageView;
    }
}
