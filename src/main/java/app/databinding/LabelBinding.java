/*
 * Declares a binding for a single TextView label that carries text, an enabled flag and a click
 * handler, and leaves the text and handler setters to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import listeners.ClickAction2;

public abstract class LabelBinding extends ViewDataBinding {
    public final TextView labelView;
    public String mText;
    public Boolean mEnabled;
    public ClickAction2 mClickHandler;

    public LabelBinding(Object obj, View view, TextView textView) {
        super(view, 0, obj);
        this.labelView = textView;
    }

    public abstract void setText(String string);

    public abstract void setClickHandler(ClickAction2 clickAction2);
}
