/*
 * Abstract binding base that holds a table LiveData, a click listener and a Boolean flag. Each
 * setter is left to a concrete subclass, which decides how the values reach the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import se.velrivik.pitch.model.entities.team.Table;

public abstract class TableBinding extends ViewDataBinding {
    public LiveData<Table> mTableData;
    public View.OnClickListener mClickListener;
    public Boolean mFlag;

    public TableBinding(View view, Object obj) {
        super(view, 1, obj);
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setFlag(Boolean bool);

    public abstract void setTableData(LiveData<Table> mutableLiveData);
}
