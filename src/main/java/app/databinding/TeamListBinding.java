/*
 * Abstract binding holding a TeamFragment variable and two RecyclerViews, which the constructor
 * stores as the first and second list in the order given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class TeamListBinding extends ViewDataBinding {

    // variables
    public se.velrivik.pitch.ui.fragment.team.TeamFragment fragment;
    // views
    public final androidx.recyclerview.widget.RecyclerView firstList;
    public final androidx.recyclerview.widget.RecyclerView secondList;

    public TeamListBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView RecyclerView, androidx.recyclerview.widget.RecyclerView RecyclerView0) {
        // 3 is passed as the local field count, so registered local field ids must stay below 3.
        super(_root, 3, _bindingComponent);
                this.firstList = RecyclerView;
                this.secondList = RecyclerView0;
    }
}
