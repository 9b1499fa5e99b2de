/*
 * Binds one League list item. The card's background reflects whether the league's id equals the id
 * held in a selected-id LiveData, and the text view shows the league name. A card click passes the
 * league to an ItemClickListener. Dirty bits are 1 for the LiveData (on assignment and on each
 * emission), 2 for the listener, 4 for the league and 8 for a full refresh. executeBindings reads
 * and clears the bits and updates only the views they touch.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapters.ItemClickListener;
import app.bindings.TextBinder;
import app.listeners.ClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.League;

public final class LeagueItemBinding extends IncludedItemBinding implements ClickListener.ClickHandler {

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
   */
  public long mDirtyFlags = -1L;
  public final ClickListener mCallback1;

  public LeagueItemBinding(View view, DataBindingComponent bindingComponent) {
    // Two views are mapped: index 0 is the card and index 1 is the name text.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
  }

  private LeagueItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (CardView) bindings[0], (TextView) bindings[1]);
    ((CardView) this.primaryView).setTag(null);
    ((TextView) this.value).setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 8 alone passes the color mask (13), the name mask (12) and the listener check, so one
      // pass refreshes everything.
      this.mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (222 == variableId) {
      // Registering the LiveData as local field 0 makes its later emissions arrive through x with
      // localFieldId 0.
      updateLiveDataRegistration(0, (MutableLiveData) variable);
      this.tertiaryView = (MutableLiveData) variable;
      synchronized (this) {
        this.mDirtyFlags |= 1;
      }
      notifyPropertyChanged(222);
      requestRebind();
    } else if (151 == variableId) {
      setItemClickListener((ItemClickListener) variable);
    } else if (101 == variableId) {
      setLeague((League) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setLeague(League League) {
    this.quaternaryView = League;
    synchronized (this) {
      this.mDirtyFlags |= 4;
    }
    notifyPropertyChanged(101);
    requestRebind();
  }

  public final void setItemClickListener(ItemClickListener itemClickListener) {
    // No mask in executeBindings includes bit 2, because onClick reads this field at click time.
    this.data = (Object) itemClickListener;
    synchronized (this) {
      this.mDirtyFlags |= 2;
    }
    notifyPropertyChanged(151);
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0:
        return onChangeSelectedIdLiveData((MutableLiveData) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeSelectedIdLiveData(MutableLiveData SelectedIdLiveData, int fieldId) {
    // Only fieldId 0, a change of the LiveData's value, marks bit 1; returning true asks the
    // library to rebind.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    LiveData selectedIdLiveData = (MutableLiveData) this.tertiaryView;
    League league = (League) this.quaternaryView;
    int colorVal = 0;
    String leagueName = null;
    // Mask 13 is bits 1, 4 and 8. A null LiveData or value unboxes to 0, and a null league gives
    // id 0, so with both missing the card counts as selected. For example, selected id 7 with
    // league id 7 gives quantum_yellow, and league id 8 gives white.
    if ((dirtyFlags & 13) != 0) {
      Long selectedId = selectedIdLiveData != null ? (Long) selectedIdLiveData.getValue() : null;
      long leagueId = league != null ? league.getId() : 0L;
      boolean selectedSelectedIdLiveDataGetValue = ViewDataBinding.safeUnbox(selectedId) == leagueId;
      if ((dirtyFlags & 13) != 0) {
        // Bits 32 and 16 only record which branch was taken; nothing later in this method reads
        // them.
        dirtyFlags |= selectedSelectedIdLiveDataGetValue ? 32L : 16L;
      }
      colorVal = ViewDataBinding.q(selectedSelectedIdLiveDataGetValue ? R.color.quantum_yellow
          : R.color.white, (CardView) this.primaryView);
      // The name is read only when the league bit or the refresh bit is set, so a change of
      // selection alone leaves the text untouched.
      if ((dirtyFlags & 12) != 0 && league != null) {
        leagueName = league.getName();
      }
    }
    if ((dirtyFlags & 13) != 0) {
      ((CardView) this.primaryView).setBackground(new ColorDrawable(colorVal));
    }
    if ((dirtyFlags & 8) != 0) {
      ((CardView) this.primaryView).setOnClickListener(this.mCallback1);
    }
    if ((dirtyFlags & 12) != 0) {
      TextBinder.setText((TextView) this.value, leagueName);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Sends the current league, which may be null, to the listener; without a listener the click
    // is ignored.
    ItemClickListener itemClickListener = (ItemClickListener) this.data;
    League league = (League) this.quaternaryView;
    boolean itemClicklIstener = (itemClickListener != null);
    if (itemClicklIstener) {
      itemClickListener.onItemClick(league);
    }
  }
}
