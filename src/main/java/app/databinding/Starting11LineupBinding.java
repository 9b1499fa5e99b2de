/*
 * Declares the views of a starting-eleven lineup screen: a button, a container frame, a
 * Starting11FieldView, a toolbar and a title text. It also has a slot for a
 * Starting11YourLineupFragment. The constructor stores the passed views and passes 1 to the
 * parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.custom.starting11.Starting11FieldView;
import se.velrivik.pitch.ui.fragment.starting11.Starting11YourLineupFragment;

public abstract class Starting11LineupBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final FrameLayout container;
    public final Starting11FieldView fieldView;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public Starting11YourLineupFragment lineupFragment;

    public Starting11LineupBinding(Object obj, View view, MaterialButton materialButton, FrameLayout frameLayout, Starting11FieldView fieldView, Toolbar toolbar, AppCompatTextView appCompatTextView) {
        super(view, 1, obj);
        this.button = materialButton;
        this.container = frameLayout;
        this.fieldView = fieldView;
        this.toolbar = toolbar;
        this.titleText = appCompatTextView;
    }
}
