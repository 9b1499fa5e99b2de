/*
 * Holds two text views and carries a ManOfTheMatchAnswer in answer and an ItemClickListener in
 * listener, both left unset by the constructor, which passes 2 to the base class where most
 * siblings pass 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.recycler.ItemClickListener;
import se.velrivik.pitch.model.entities.social.ManOfTheMatch;

public abstract class ManOfTheMatchBinding2 extends ViewDataBinding {
    public ManOfTheMatch.ManOfTheMatchAnswer answer;
    public ItemClickListener listener;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public ManOfTheMatchBinding2(Object bindingComponent, View root, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(root, 2, bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
