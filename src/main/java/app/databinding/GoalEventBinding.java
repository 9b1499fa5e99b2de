/*
 * Binds one goal event row: the layout holds two assist texts, two minute texts and two scorer
 * names, and the event's side decides which of each pair gets a true visibility flag. setVariable
 * stores the CommentItem.GoalEvent and sets bit 0x1; the side variable is accepted but not stored,
 * because executeBindings reads the side from the event. executeBindings takes and clears the bits
 * under the lock and, when 0x1 or the full-invalidation bit 0x4 is set, reads side, player, minute
 * and assist, formats names with DisplayFormatter and minutes with the event_minutes string, then
 * hands all texts and flags to the adapters in one go.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextViewAdapter;
import app.comments.CommentItem;
import player.PlayerInfo;
import events.Side;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.DisplayFormatter;

public final class GoalEventBinding extends TextViewsBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The goal image's id goes to slot 7; the constructor only casts it into a local.
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.goal, 7);
  }

  public long mDirtyFlags = -1L;

  public GoalEventBinding(View _root, DataBindingComponent bindingComponent) {
    // Eight slots: 0 is the ConstraintLayout, 1 to 6 are the text views handed to the superclass,
    // and 7 is the goal image.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 8, null, sViewsWithIds));
  }

  private GoalEventBinding(DataBindingComponent bindingComponent,
      View _root, Object[] _bindings) {
    super(_root
        , (AppCompatTextView) _bindings[6]
        , (AppCompatTextView) _bindings[2]
        , (AppCompatTextView) _bindings[4]
        , (AppCompatTextView) _bindings[5]
        , (AppCompatTextView) _bindings[3]
        , (AppCompatTextView) _bindings[1]
        , bindingComponent
        );
    AppCompatImageView goal = (AppCompatImageView) _bindings[7];
    this.firstTextView.setTag(null);
    this.secondTextView.setTag(null);
    this.thirdTextView.setTag(null);
    this.fourthTextView.setTag(null);
    this.fifthTextView.setTag(null);
    this.sixthTextView.setTag(null);
    ((ConstraintLayout) _bindings[0]).setTag(null);
    _root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 89 is the id of the goal event variable, 247 the id of the side variable
    if (89 == variableId) {
      // A value of another type throws ClassCastException here; null is stored and binds as an
      // empty event.
      this.mViewModel = (CommentItem.GoalEvent) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(89);
      requestRebind();
    }
    else if (247 == variableId) {
      // The cast value is dropped, so setting the side alone neither marks anything dirty nor
      // changes the views; the call still returns true.
      Side side = (Side) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // no observed fields in this layout
  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommentItem.GoalEvent viewModel = mViewModel;
    // 0x5 is 0x1 (event set) plus 0x4 (invalidateAll); without either bit, every text and flag
    // falls to the else branch and nothing is rebound.
    long viewModelDirty = dirtyFlags & 0x5L;
    Side side = null;
    boolean assistNullOrNotHome = true;
    boolean viewModelSideNotAway;
    boolean viewModelSideNotHome;
    String viewModelPlayerName;
    String fifthTextViewMinutes;
    String thirdTextViewMinutes;
    boolean viewModelAssistJavaLangObjectNull;
    String secondTextViewAssist;
    String firstTextViewAssist;

    if (viewModelDirty != 0) {
        PlayerInfo viewModelPlayer;
        int viewModelMinute;
        PlayerInfo viewModelAssist;
        if (viewModel != null) {
            // read viewModel.side
            side = viewModel.side;
            // read viewModel.player
            viewModelPlayer = viewModel.player;
            // read viewModel.minute
            viewModelMinute = viewModel.minute;
            // read viewModel.assist
            viewModelAssist = viewModel.assist;
        } else {
            viewModelAssist = null;
            viewModelPlayer = null;
            // With no event, minute is 0 and player and assist are null, so the minute texts
            // format 0 and the names are formatted from null.
            viewModelMinute = 0;
        }
        // A null side, as with no event, makes both flags true; Home gives notAway true and
        // notHome false, and Away gives the opposite.
        viewModelSideNotAway = (side) != (Side.Away);
        viewModelSideNotHome = (side) != (Side.Home);
        viewModelPlayerName = DisplayFormatter.formatPlayerName(viewModelPlayer);
        // The same minute string is built twice, once from each view's resources, for the two
        // minute views.
        fifthTextViewMinutes = fifthTextView.getResources()
            .getString(se.velrivik.pitch.juarez.R.string.event_minutes, viewModelMinute);
        thirdTextViewMinutes = thirdTextView.getResources()
            .getString(se.velrivik.pitch.juarez.R.string.event_minutes, viewModelMinute);
        // Worked case for the flags below: side Home with an assist gives notAway true and notHome
        // false, so the first assist text gets true and the second false; the same event with no
        // assist gives true to both.
        viewModelAssistJavaLangObjectNull = (viewModelAssist) == (null);
        String viewModelAssistName = DisplayFormatter.formatPlayerName(viewModelAssist);
        if ((viewModelDirty) != 0) {
            if (viewModelAssistJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;

                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;

                    dirtyFlags |= 0x20L;
            }
        }
        secondTextViewAssist = secondTextView.getResources()
            .getString(se.velrivik.pitch.juarez.R.string.assist, viewModelAssistName);
        firstTextViewAssist = firstTextView.getResources()
            .getString(se.velrivik.pitch.juarez.R.string.assist, viewModelAssistName);
    } else {
        firstTextViewAssist = null;
        fifthTextViewMinutes = null;
        thirdTextViewMinutes = null;
        secondTextViewAssist = null;
        viewModelPlayerName = null;
        viewModelAssistJavaLangObjectNull = false;
        viewModelSideNotHome = false;
        viewModelSideNotAway = false;
    }
    long bindDirty = dirtyFlags & 0x5L;
    boolean assistNullOrNotAway;
    if (bindDirty != 0) {
        // With no assist this is true whatever the side; otherwise it follows notAway, so it is
        // false only for an Away goal with an assist.
        assistNullOrNotAway = viewModelAssistJavaLangObjectNull ? true : viewModelSideNotAway;
        if (!viewModelAssistJavaLangObjectNull) {
            // assistNullOrNotHome keeps its initial true when there is no assist and otherwise
            // follows notHome, so it is false only for a Home goal with an assist.
            assistNullOrNotHome = viewModelSideNotHome;
        }
    } else {
        assistNullOrNotAway = false;
        assistNullOrNotHome = false;
    }
    // The third and fourth views follow notAway and the fifth and sixth follow notHome, so a Home
    // goal flags the third and fourth, an Away goal flags the fifth and sixth, and an event with
    // no side flags all four.
    if (bindDirty != 0) {
        TextViewAdapter.setText(this.firstTextView, firstTextViewAssist);
        BindingAdapters.setVisible(this.firstTextView, assistNullOrNotAway);
        TextViewAdapter.setText(this.secondTextView, secondTextViewAssist);
        BindingAdapters.setVisible(this.secondTextView, assistNullOrNotHome);
        TextViewAdapter.setText(this.thirdTextView, thirdTextViewMinutes);
        BindingAdapters.setVisibility(this.thirdTextView, viewModelSideNotAway, false);
        TextViewAdapter.setText(this.fourthTextView, viewModelPlayerName);
        BindingAdapters.setVisibility(this.fourthTextView, viewModelSideNotAway, false);
        TextViewAdapter.setText(this.fifthTextView, fifthTextViewMinutes);
        BindingAdapters.setVisibility(this.fifthTextView, viewModelSideNotHome, false);
        TextViewAdapter.setText(this.sixthTextView, viewModelPlayerName);
        BindingAdapters.setVisibility(this.sixthTextView, viewModelSideNotHome, false);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is part of the 0x5 mask, so the first pass binds even before an event is set,
        // filling the views from the null-event defaults.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
