/*
 * Binds a basketball standings layout: a tournament-name text view and a RecyclerView of table
 * entries, fed by a LiveData of the table and an item binding for the rows. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and touches only the views whose inputs changed. Bit 1 marks the table, bit
 * 2 the row binding and bit 4 a full invalidation, which the constructor sets through
 * invalidateAll so the first pass binds everything. The table LiveData is observed as local field
 * 0, so each new value reaches x and sets bit 1 again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.ItemBinding;
import app.text.TextViewBindings;
import se.velrivik.pitch.model.entities.team.basketball.BasketballTable;
import se.velrivik.pitch.model.entities.team.basketball.BasketballTableEntry;
import se.velrivik.pitch.utils.BindingAdapters;

public final class BasketballTableBinding3 extends BasketballTableBinding2 {

  /**
   * Slots in the bindings array for views that have ids but no binding expressions: the table
   * header goes to slot 3 and the divider to slot 4.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.table_header, 3);
    sViewsWithIds.put(io.intercom.android.R.id.divider, 4);
  }


  // views
  @NonNull
  public final RecyclerView entriesList;

  // long
  public long dirtyFlags = -1L;

  public BasketballTableBinding3(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings collects the layout's views into a 5-slot array; the private constructor then
    // hands the slots to the superclass and to this class's own fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private BasketballTableBinding3(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (View) bindings[4]
        , (TextView) bindings[1]
        );
    LinearLayout tableHeader = (LinearLayout) bindings[3];

    this.entriesList = (RecyclerView) bindings[2];
    // The views with expressions were located through their tags, which are cleared once the views
    // are captured.
    this.entriesList.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textView.setTag(null);
    // Storing the binding on the root under the dataBinding id lets it be looked up from the view
    // later.
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);

    // Sets only bit 4, which every group in executeBindings tests, so the first pass binds all
    // views.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    // Known ids are routed to their setters; false tells the caller this layout has no variable
    // with that id.
    boolean variableSet = true;
      switch (variableId) {
        case 243 : {
          setTable((androidx.lifecycle.MutableLiveData) value);
          variableSet = true;
          break;
        }
        case 53 : {
          setEntries((ItemBinding<BasketballTableEntry>) value);
          variableSet = true;
          break;
        }
        default:
          variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setEntries(@Nullable ItemBinding<BasketballTableEntry> Entries) {
      this.entries = Entries;
      synchronized(this) {
        dirtyFlags |= 2;
      }
    notifyPropertyChanged(53);
    requestRebind();
  }

  @Override
  public final void setTable(@Nullable androidx.lifecycle.MutableLiveData<BasketballTable> Table) {
    // Registering before storing drops the observer on any earlier LiveData and observes the new
    // one as local field 0, whose changes come back through x.
    updateLiveDataRegistration(0, Table);
    this.table = Table;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(243);
    // requestRebind schedules executeBindings instead of binding at once, so several setters
    // called in a row share one pass.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a change that arrives during this pass
    // sets its bit again and gets a pass of its own.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.util.List<BasketballTableEntry> entriesGetEntries = null;
    LiveData<BasketballTable> tableObj = this.table;
    ItemBinding<BasketballTableEntry> entries = this.entries;
    java.lang.String tournamentNameGetTableValueTournamentName = null;
    BasketballTable tableGetValue = null;
    // Each mask joins a variable's bit with the full-invalidation bit 4: after setTable alone the
    // flags are 1, so 1 & 5 runs the table group while 1 & 6 and 1 & 4 skip the row binding and
    // the fixed-size call.
    long LambdaPos1 = dirtyFlags & 5;
    long LambdaPos2 = dirtyFlags & 6;
    long LambdaPos3 = dirtyFlags & 4;

    if (LambdaPos1 != 0) {

      if (tableObj != null) {
        // read table.value
        tableGetValue = tableObj.getValue();
      }
      BasketballTable tableValue = tableGetValue;

      boolean tableValueJavaLangObjectNull = (tableValue) == (null);

      // A missing LiveData or a null value leaves the entry list and the tournament name null, and
      // those nulls are still passed to the views below.
      if (!tableValueJavaLangObjectNull) {
        entriesGetEntries = tableValue.getEntries();
        tournamentNameGetTableValueTournamentName = tableValue.getTournamentName();
      }
    }
    if (LambdaPos2 != 0) {

      BindingAdapters.setItemBinding(this.entriesList, entries);
    }
    if (LambdaPos3 != 0) {

      // Runs only on full invalidation, as the value never changes.
      this.entriesList.setHasFixedSize(false);
    }
    if (LambdaPos1 != 0) {

      // On the first pass both groups run, and the row binding above is set on the list before its
      // items are.
      BindingAdapters.setItems(this.entriesList, entriesGetEntries);
      TextViewBindings.setText(this.textView, tournamentNameGetTableValueTournamentName);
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
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    // Local field 0 is the table LiveData registered in setTable; no other id has anything
    // registered.
    switch (localFieldId) {
      case 0 : {
        return onChangeTable((androidx.lifecycle.MutableLiveData<BasketballTable>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeTable(androidx.lifecycle.MutableLiveData<BasketballTable> TableObj, int fieldId) {
    // Field id 0 is the whole-value change a LiveData reports; only that marks bit 1, and
    // returning true tells the caller a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
      dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
}
