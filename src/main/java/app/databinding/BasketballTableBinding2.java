package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import binders.ItemBinder;

import se.velrivik.pitch.model.entities.team.basketball.BasketballTable;
import se.velrivik.pitch.model.entities.team.basketball.BasketballTableEntry;

/**
 * Entries and table change only through the abstract setters, which concrete subclasses implement.
 */
public abstract class BasketballTableBinding2 extends ViewDataBinding {

  public ItemBinder<BasketballTableEntry> mEntries;

  public androidx.lifecycle.MutableLiveData<BasketballTable> mTable;

  public final View divider;

  public final TextView titleText;

  public BasketballTableBinding2(Object _bindingComponent, View _root, View divider,
      TextView titleText) {
    // One observable slot is reserved, so id 0 is the only valid registration id.
    super(_root, 1, _bindingComponent);
    this.divider = divider;
    this.titleText = titleText;
  }

  public abstract void setEntries(ItemBinder<BasketballTableEntry> entries);

  public abstract void setTable(androidx.lifecycle.MutableLiveData<BasketballTable> table);
}
