// Stand-in for androidx.databinding.DataBinderMapper (data binding runtime, not served): maps a layout id and its root view(s) to the layout's binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    /** Mappers of the libraries whose layouts this one does not map itself. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
