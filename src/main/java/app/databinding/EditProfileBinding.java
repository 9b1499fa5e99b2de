/*
 * Abstract data-binding base for a profile-editing screen: it keeps final references to an
 * auto-complete field, two buttons, a text input, a switch, a scroll container and a toolbar, all
 * supplied by a concrete subclass, and exposes a fragment field that starts null. The constructor
 * forwards the root view and binding component to ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.EditProfileFragment;

@SuppressWarnings("unchecked")
public abstract class EditProfileBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteView;
    @NonNull
    public final com.google.android.material.button.MaterialButton leftButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton rightButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText textInput;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial switchView;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Nullable and mutable, unlike the view fields, so any code reading it must handle it still
     * being null.
     */
    @Nullable
    public EditProfileFragment fragment;

    /**
     * The view arguments carry no null annotation, yet the fields they fill are marked NonNull, so
     * each passed view should be non-null.
     */
    public EditProfileBinding(@NonNull Object bindingComponent, @NonNull View root, androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteView, com.google.android.material.button.MaterialButton leftButton, com.google.android.material.button.MaterialButton rightButton, androidx.appcompat.widget.AppCompatEditText textInput, com.google.android.material.switchmaterial.SwitchMaterial switchView, android.widget.ScrollView scrollView, androidx.appcompat.widget.Toolbar toolbar) {
        super(root, 22, bindingComponent);
        this.autoCompleteView = autoCompleteView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.textInput = textInput;
        this.switchView = switchView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
}
