package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Holder for a list with an empty view. The views are fixed; adapter and items start null.
 */
public abstract class ListBinding2 extends ViewDataBinding {
  public final View emptyView;

  public final RecyclerView listView;

  public adapters.ItemBinding mAdapter;

  public List mItems;

  /** The list under the name the player list card's binding reads it by (the same view as listView). */
  public final RecyclerView recyclerView;

  /** The player list card's variables (PlayerListBinding2): its players and their row binding. */
  public List items;

  public adapters.ItemBinding viewModel;

  public ListBinding2(Object _bindingComponent, View _root,
      View emptyView, RecyclerView listView) {
    // 0 means nothing is observed here.
    super(_root, 0, _bindingComponent);
    this.emptyView = emptyView;
    this.listView = listView;
    this.recyclerView = listView;
  }
}
