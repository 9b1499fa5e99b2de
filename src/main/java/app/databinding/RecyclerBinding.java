/*
 * Abstract binding base holding one RecyclerView and a mutable recyclerViewModel field typed as
 * ClubCommentsFragment; getClubComments hands back that same RecyclerView instance, not comment
 * data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.items.ClubCommentsFragment;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ClubCommentsFragment recyclerViewModel;

    public RecyclerBinding(Object obj, View view, RecyclerView recyclerView) {
        super(view, 2, obj);
        this.recyclerView = recyclerView;
    }

    /** The list, as the club page's observers read it. */
    public RecyclerView getClubComments() {
        return recyclerView;
    }
}
