package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The chats list screen (fragment_chats_list): the list of chats, and the fragment as its variable
 * (62).
 */
public abstract class ChatsListFragmentBinding extends ViewDataBinding {
  public final RecyclerView chatsList;

  @Nullable
  public Fragment fragment;

  protected ChatsListFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root, RecyclerView chatsList) {
    super(bindingComponent, root, 0);
    this.chatsList = chatsList;
  }
}
