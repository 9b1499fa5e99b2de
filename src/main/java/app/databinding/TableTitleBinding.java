/*
 * Shows a table's display name in a single title TextView. setTable registers the LiveData as
 * local field 0 and marks bit 1. Later emissions reach onChangeTable through onFieldChange and set
 * the same bit, while invalidateAll sets bit 2. executeBindings clears the flags and, when either
 * bit is set, writes the current display name, or null when the LiveData or its value is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.team.Table;

public final class TableTitleBinding extends TableBinding4 {
  public long mDirtyFlags = -1L;

  public TableTitleBinding(View view, DataBindingComponent component) {
      // Two slots: the root LinearLayout at 0 and the title TextView at 1, handed to the
      // superclass as tableTitle.
      Object[] tableTitleArr = ViewDataBinding.mapBindings(component, view, 2, null, null);
      super(component, view, (TextView) tableTitleArr[1]);
      ((LinearLayout) tableTitleArr[0]).setTag(null);
      this.tableTitle.setTag(null);
      view.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
      if (243 != variableId) {
          return false;
      }
      setTable((LiveData<Table>) value);
      return true;
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
          this.mDirtyFlags = 2;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (this.mDirtyFlags != 0) {
              return true;
          }
          return false;
      }
  }

  private boolean onChangeTable(int index) {
      if (index != 0) {
          return false;
      }
      synchronized (this) {
          this.mDirtyFlags |= 1;
      }
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, int index, Object object) {
      switch (localFieldId) {
          case 0:
              return onChangeTable(index);
          default:
              return false;
      }
  }

  @Override
  public void setTable(LiveData<Table> liveData) {
      // Registering before storing moves the observation from any previous LiveData to this one,
      // so only the current table's changes mark the binding dirty.
      updateLiveDataRegistration(0, liveData);
      this.table = liveData;
      synchronized (this) {
          this.mDirtyFlags |= 1;
      }
      notifyPropertyChanged(243);
      requestRebind();
  }

  @Override
  public void executeBindings() {
      long j;
      String displayName;
      synchronized (this) {
          j = this.mDirtyFlags;
          this.mDirtyFlags = 0;
      }
      LiveData<Table> table = this.table;
      // Mask 3 is bit 1 (table set or changed) or bit 2 (full rebind). With neither bit set, the
      // text is left as it was.
      if ((j & 3) != 0) {
          Table value;
          if (table != null) {
              value = table.getValue();
              if (value != null) {
                  displayName = value.getDisplayName();
              } else {
                  displayName = null;
              }
          } else {
              displayName = null;
          }
          if ((j & 3) != 0) {
              TextViewBindingAdapter.setText(this.tableTitle, displayName);
          }
      }
  }
}
