/*
 * Declares the base binding for a row of two material buttons in a linear layout, with the data
 * the row shows held as a CountersContainer that a subclass binds through setCounters. The 2
 * passed to super is the number of observable slots the subclass may register.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.model.entities.CountersContainer;

public abstract class CountersBinding extends ViewDataBinding {
    public final MaterialButton buttonOne;
    public final MaterialButton buttonTwo;
    public CountersContainer counters;
    public final LinearLayout container;

    public CountersBinding(Object obj, View view, MaterialButton materialButton, LinearLayout linearLayout, MaterialButton materialButton2) {
        super(view, 2, obj);
        this.buttonOne = materialButton;
        this.container = linearLayout;
        this.buttonTwo = materialButton2;
    }

    public abstract void setCounters(CountersContainer countersContainer);

    /** The feed item whose counts the row shows. */
    public void setFeed(se.velrivik.pitch.model.entities.response.Feed feed) {
        // The compiler accepts this only because Feed is a CountersContainer, so a feed is bound
        // exactly like any other counters source.
        setCounters(feed);
    }
}
