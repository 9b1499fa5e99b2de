/*
 * Abstract binding base for a layout with a text input and a results RecyclerView. It exposes the
 * list under two field names that hold the same instance, and has a public PlayerSelectFragment
 * field that this class never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.PlayerSelectFragment;

public abstract class SearchListBinding extends ViewDataBinding {
    public PlayerSelectFragment mViewModel;
    public final AppCompatEditText search_input;
    public final RecyclerView results_list;
    /** The results list under the name the screen uses (the same view). */
    public final RecyclerView resultsList;

    public SearchListBinding(Object obj, View view, AppCompatEditText appCompatEditText, RecyclerView recyclerView) {
        super(view, 5, obj);
        this.search_input = appCompatEditText;
        this.results_list = recyclerView;
        this.resultsList = recyclerView;
    }
}
