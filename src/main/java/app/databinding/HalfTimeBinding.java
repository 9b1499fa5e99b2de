/*
 * Abstract binding base that keeps the start and end text views of a half-time layout and a public
 * HalfTime field, passing 0 with the root and component to its superclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.statsSdkHalfEvents.HalfTime;

public abstract class HalfTimeBinding extends ViewDataBinding {
    public final AppCompatTextView endText;
    public final AppCompatTextView startText;
    public HalfTime mHalfTime;

    public HalfTimeBinding(Object _bindingComponent, View _root, AppCompatTextView endText, AppCompatTextView startText) {
        super(_root, 0, _bindingComponent);
        this.endText = endText;
        this.startText = startText;
    }

}
