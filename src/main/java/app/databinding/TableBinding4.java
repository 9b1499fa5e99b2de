/*
 * Declares a binding that shows a table title and holds the team table as LiveData, with a
 * concrete subclass supplying setTable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import se.velrivik.pitch.model.entities.team.Table;

public abstract class TableBinding4 extends ViewDataBinding {

    /**
     * BASE_FLAG is 0, so OR-ing it into a flag set changes no bits.
     */
    public static final int BASE_FLAG = 0;

    public final TextView tableTitle;
    public LiveData<Table> table;

    public TableBinding4(Object obj, View view, TextView textView) {
        super(view, 1, obj);
        this.tableTitle = textView;
    }

    public abstract void setTable(LiveData<Table> liveData);
}
