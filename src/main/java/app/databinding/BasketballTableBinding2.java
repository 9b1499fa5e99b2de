/*
 * Abstract binding for a basketball league table layout. It keeps a divider view and a title text
 * view as final fields. Concrete subclasses receive the row item binding and the table LiveData
 * through the two abstract setters, and those values are kept in the two public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.recycler.ItemBinding;

import se.velrivik.pitch.model.entities.team.basketball.BasketballTable;
import se.velrivik.pitch.model.entities.team.basketball.BasketballTableEntry;

public abstract class BasketballTableBinding2 extends ViewDataBinding {

  public ItemBinding<BasketballTableEntry> entries;

  public androidx.lifecycle.MutableLiveData<BasketballTable> table;

  public final View divider;

  public final TextView textView;

  public BasketballTableBinding2(Object _bindingComponent, View _root, View divider,
      TextView titleText) {
    super(_root, 1, _bindingComponent);
    this.divider = divider;
    this.textView = titleText;
  }

  public abstract void setEntries(ItemBinding<BasketballTableEntry> entries);

  public abstract void setTable(androidx.lifecycle.MutableLiveData<BasketballTable> table);
}
