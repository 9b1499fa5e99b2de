/*
 * Binds a goal event in a match's comment list to five text views around a centre guideline. The
 * minute and scorer go on one side depending on which team scored, and the score goes on the right
 * view. setVariable stores the event and sets bit 0x1, and invalidateAll sets bit 0x8.
 * executeBindings does all text and visibility work when either bit is set and nothing otherwise.
 * The text views are fields of the superclass, which receives them from the slot array that
 * mapBindings fills.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.feed2.MatchCommentsViewModel;
import app.comments.CommentItem;
import player.PlayerInfo;
import events.Side;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EventBinding extends TeamStatsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Gives the guideline, which has only an id, slot 6 of the seven that mapBindings fills. Slot
    // 0 holds the root and slots 1 to 5 the bound text views.
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.center_guideline, 6);
  }

  public long mDirtyFlags = -1L;

  public EventBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private EventBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The superclass receives the text views in slot order 4, 5, 2, 1, 3. This order, not the slot
    // numbers, decides which field each view ends up in.
    super(bindingComponent, root, ((AppCompatTextView) bindings[4]),
    		((AppCompatTextView) bindings[5]),
    		((AppCompatTextView) bindings[2]),
    		((AppCompatTextView) bindings[1]),
    		((AppCompatTextView) bindings[3]));
    // the guideline carries no bindings
    Guideline centerGuideline = (Guideline) bindings[6];
    this.titleView.setTag(null);
    this.valueView.setTag(null);
    this.leftView.setTag(null);
    this.centerView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.rightView.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
        // Only 89 stores a value and schedules a rebind. Ids 230 and 247 are accepted and cast, so
        // a value of the wrong type throws, but nothing is kept and no flag is set. Any other id
        // returns false.
        if (89 == variableId) {
            this.selectedItem = (CommentItem.GoalEvent) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        }
        else if (230 == variableId) {
            MatchCommentsViewModel viewModel = (MatchCommentsViewModel) variable;
        }
        else {
            if (247 != variableId) {
                return false;
            }
            Side teamSide = (Side) variable;
        }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    CommentItem.GoalEvent selectedItem = this.selectedItem;
    // Mask 0x9 joins the item bit 0x1 and the invalidate bit 0x8.
    long itemFlags = dirtyFlags & 0x9L;
    String eventMinutesValue = null;
    Object selectedItemScore0 = null;
    boolean awayVisible;
    String selectedItemPlayerFullName;
    String leftViewMinutesValue;
    boolean homeVisible;
    String scoreText;

    if (itemFlags != 0L) {
      Side selectedItemSide;
      PlayerInfo selectedItemPlayer;
      int selectedItemMinute;
      List<Integer> selectedItemScore;
      // A null event falls back to no side, no player, minute 0 and no score, so all four side
      // views stay visible.
      if (selectedItem != null) {
        selectedItemSide = selectedItem.side;
        selectedItemPlayer = selectedItem.player;
        selectedItemMinute = selectedItem.minute;
        selectedItemScore = selectedItem.score;
      } else {
        selectedItemSide = null;
        selectedItemScore = null;
        selectedItemPlayer = null;
        selectedItemMinute = 0;
      }
      // Each flag hides the pair for one side: Away hides titleView and valueView, Home hides
      // leftView and centerView, and any other side shows all four. Example: for a Home goal at
      // minute 67, only titleView (event_minutes formatted with 67) and valueView (the scorer's
      // name) stay shown.
      awayVisible = selectedItemSide != Side.Away;
      homeVisible = selectedItemSide != Side.Home;
      selectedItemPlayerFullName = se.velrivik.pitch.utils.DisplayFormatter.formatFullName(selectedItemPlayer);
      // The same minute string is built twice, once from each view's resources, both from
      // event_minutes with the minute as argument.
      leftViewMinutesValue = leftView.getResources()
          .getString(se.velrivik.pitch.juarez.R.string.event_minutes, Integer.valueOf(selectedItemMinute));
      eventMinutesValue = titleView.getResources()
          .getString(se.velrivik.pitch.juarez.R.string.event_minutes, Integer.valueOf(selectedItemMinute));
      Integer selectedItemScore1;
      // Reads the two goal counts from positions 0 and 1. With no score list, both format
      // arguments are null.
      if (selectedItemScore != null) {
        selectedItemScore0 = (Integer) selectedItemScore.get(0);
        selectedItemScore1 = selectedItemScore.get(1);
      } else {
        selectedItemScore1 = null;
      }
      scoreText = String.format(rightView.getResources()
          .getString(se.velrivik.pitch.juarez.R.string.match_score_scheme, selectedItemScore0, selectedItemScore1));
    } else {
      scoreText = null;
      selectedItemPlayerFullName = null;
      leftViewMinutesValue = null;
      homeVisible = false;
      awayVisible = false;
    }
    if (itemFlags != 0L) {
      TextViewBindingAdapter.setText(this.titleView, eventMinutesValue);
      se.velrivik.pitch.utils.BindingAdapters.setVisibleAnimated(this.titleView, awayVisible, false);
      TextViewBindingAdapter.setText(this.valueView, selectedItemPlayerFullName);
      se.velrivik.pitch.utils.BindingAdapters.setVisibleAnimated(this.valueView, awayVisible, false);
      TextViewBindingAdapter.setText(this.leftView, leftViewMinutesValue);
      se.velrivik.pitch.utils.BindingAdapters.setVisibleAnimated(this.leftView, homeVisible, false);
      TextViewBindingAdapter.setText(this.centerView, selectedItemPlayerFullName);
      se.velrivik.pitch.utils.BindingAdapters.setVisibleAnimated(this.centerView, homeVisible, false);
      // rightView gets the score whatever the side.
      TextViewBindingAdapter.setText(this.rightView, scoreText);
    }
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
