/*
 * Binds a poll card. Variable 89 sets the question whose title is shown, and variable 17 sets the
 * item binding used by the answers list. When the question is a Poll, its questions LiveData is
 * observed as local field 0 and its value fills the list. setVariable sets bit 1 or 2 and also
 * notifies property observers; x sets bit 4 for local field 0. executeBindings clears the bits
 * under lock, recomputes title and answers when bit 1, 4 or 8 is set, and applies each one only
 * for the bits that affect its view.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBindingCallbacks;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.social.Poll;
import se.velrivik.pitch.model.entities.social.Question;
import se.velrivik.pitch.utils.BindingAdapters;

/**
 * The binding of item_poll: a poll card, its title and its answers. The poll is variable 89 and the
 * answers' item binding variable 17; the list follows the poll's questions LiveData (local field 0).
 */
public final class ItemPollBindingImpl extends ViewDataBinding {

  // long: 1 is the poll, 2 the answers' item binding, 4 the questions LiveData, 8 a full rebind.
  public long dirtyFlags = -1L;

  public final AppCompatTextView titleView;

  public final RecyclerView answersList;

  /**
   * Typed as a Question; only a Poll yields answers, and any other question shows just its title.
   */
  public Question item;

  public ItemBindingCallbacks answerBinding;

  public ItemPollBindingImpl(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // Three views are mapped: root, title and answers list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemPollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, 1, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleView = (AppCompatTextView) bindings[1];
    this.titleView.setTag(null);
    this.answersList = (RecyclerView) bindings[2];
    this.answersList.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (89 == variableId) {
      this.item = (Question) value;
      synchronized(this) {
        dirtyFlags |= 1;
      }
      notifyPropertyChanged(89);
      requestRebind();
      return true;
    }
    if (17 == variableId) {
      this.answerBinding = (ItemBindingCallbacks) value;
      synchronized(this) {
        dirtyFlags |= 2;
      }
      notifyPropertyChanged(17);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Question item = this.item;
    String title = null;
    List<Poll.PollAnswer> questions = null;
    // 13 is 1|4|8. For example, a questions update sets only 4, so both title and answers are
    // recomputed although only the list is applied.
    if ((dirtyFlags & 13) != 0) {
      // A null or non-Poll item yields null, which drops the previous poll's questions
      // observation.
      LiveData<List<Poll.PollAnswer>> questionsData = item instanceof Poll ? ((Poll) item).getQuestions() : null;
      updateLiveDataRegistration(0, questionsData);
      if (questionsData != null) {
        questions = questionsData.getValue();
      }
      if (item != null) {
        title = item.getTitle();
      }
    }
    // 9 is 1|8: the title changes only on a new item or a full rebind, and a null item clears it.
    if ((dirtyFlags & 9) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    // 10 is 2|8: the answers' item binding is set again only when variable 17 changes or on a full
    // rebind.
    if ((dirtyFlags & 10) != 0) {
      BindingAdapters.setItemBinding(this.answersList, this.answerBinding);
    }
    // Same mask as the recompute above; questions is null when there is no poll or no value yet.
    if ((dirtyFlags & 13) != 0) {
      BindingAdapters.setItems(this.answersList, questions);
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
      // 8 is in every mask, so a full rebind runs each step.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    // Any field id on slot 0 marks the questions dirty; other slots are reported unhandled.
    if (localFieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }
}
