/*
 * Abstract base for a row binding that keeps two AppCompatTextViews, given at construction, and a
 * public HalfTime field; it defines no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.statsSdkHalfEvents.HalfTime;

public abstract class HalfTimeBinding3 extends ViewDataBinding {

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public HalfTime halfTime;

    public HalfTimeBinding3(Object obj, View view, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(view, 0, obj);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
