/*
 * Maps the inflated video details layout into typed view fields and, once the fragment is handed
 * in, connects the comment list and the send-comment box to it. The constructor fills the fields
 * from the slot array that mapBindings returns, tags the root with this binding and marks
 * everything dirty. setVariable then does all of the wiring. executeBindings only clears the dirty
 * flag, because the layout binds no expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.streamamg.amg_playkit.AMGPlayKit;

/**
 * The binding of fragment_stream_amg_video_details, as the binding mapper names it: the StreamAMG
 * player, the cast button, and the sheet below the player (content, whose layout behavior is the
 * bottom sheet's) with its drag handle (dragor), as StreamAmgVideoDetailsFragment reads them. The
 * layout binds no expressions, so the views are mapped by id.
 */
public final class FragmentStreamAmgVideoDetailsBinding extends ViewDataBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * ids take slots 1 to 6, and the array size of 7 passed in the constructor must stay one above
   * the largest slot.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.stream_amg_player, 1);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.cast_button, 2);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.content, 3);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.dragor, 4);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.stream_comments_list, 5);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.stream_send_comment, 6);
  }

  public final AMGPlayKit streamAmgPlayer;
  public final MediaRouteButton castButton;
  public final FrameLayout content;
  public final View dragor;
  public final se.velrivik.pitch.ui.custom.ElementsListView commentsList;
  public final se.velrivik.pitch.ui.custom.comment.SendCommentView sendCommentView;

  // long
  public long dirtyFlags = -1L;

  public FragmentStreamAmgVideoDetailsBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentStreamAmgVideoDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, 0, bindingComponent);
    streamAmgPlayer = (AMGPlayKit) bindings[1];
    castButton = (MediaRouteButton) bindings[2];
    content = (FrameLayout) bindings[3];
    dragor = (View) bindings[4];
    commentsList = (se.velrivik.pitch.ui.custom.ElementsListView) bindings[5];
    sendCommentView = (se.velrivik.pitch.ui.custom.comment.SendCommentView) bindings[6];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Stores this binding under the dataBinding tag so it can be found again from the root view.
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Returns false, leaving the views untouched, for any id but 62 or any value that is not the
   * fragment. Otherwise it configures the comment list, gives the list the fragment's player,
   * pushes each thumbnail state the view model posts into the list, and hands the fragment to the
   * send-comment view. The lifecycle owner must be set before this call, because LiveData.observe
   * reads that owner's lifecycle.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    // The fragment (variable 62): the sheet lists the stream's comments with its rows' binding and writes to it.
    if (variableId != 62 || !(value instanceof se.velrivik.pitch.ui.fragment.StreamAmgVideoDetailsFragment)) return false;
    se.velrivik.pitch.ui.fragment.StreamAmgVideoDetailsFragment fragment = (se.velrivik.pitch.ui.fragment.StreamAmgVideoDetailsFragment) value;
    se.velrivik.pitch.utils.BindingAdapters.configureList(commentsList);
    app.elements.ElementsBindingAdapters.setConfig(commentsList, fragment.getPlayer());
    fragment.getStreamViewModel().getThumbnailState().observe(getLifecycleOwner(), items -> app.elements.ElementsBindingAdapters.setState(commentsList, items));
    comments.SendCommentBindings.setFragment(sendCommentView, fragment);
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a rebind only resets the flags.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag this layout uses. Any nonzero value counts as pending in
      // hasPendingBindings.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
