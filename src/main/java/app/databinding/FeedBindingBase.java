package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base of the feed screen's binding (layout fragment_feed): the app bar and the feed's list, fixed
 * at construction. The screen's handlers name the one list rvContent, recyclerView and feedList.
 */
public abstract class FeedBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final RecyclerView rvContent;

    public final RecyclerView recyclerView;

    public final RecyclerView feedList;

    public FeedBindingBase(Object bindingComponent, View root, AppBarLayout appBarLayout, RecyclerView rvContent) {
        super(root, 6, bindingComponent);
        this.appBarLayout = appBarLayout;
        this.rvContent = rvContent;
        this.recyclerView = rvContent;
        this.feedList = rvContent;
    }
}
