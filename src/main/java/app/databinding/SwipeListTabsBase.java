package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.profile.ProfileViewModel;

/**
 * Base binding of the volleyball squad page (fragment_volleyball): the gender tabs over the squad
 * list, and the page it is bound to.
 */
public abstract class SwipeListTabsBase extends ViewDataBinding {

    public final TabLayout playerGenders;

    public final RecyclerView listView;

    public ProfileViewModel viewModel;

    public SwipeListTabsBase(Object bindingComponent, View root, TabLayout playerGenders, RecyclerView listView) {
        // Two observed fields: the squad's UI state and its items.
        super(root, 2, bindingComponent);
        this.playerGenders = playerGenders;
        this.listView = listView;
    }
}
