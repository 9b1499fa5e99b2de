/*
 * Binds a RecyclerView to product history. The item binding comes from the handler set as variable
 * 62, and the items come from the history LiveData inside that handler's view model. In
 * dirtyFlags, 0x1 marks a change in that LiveData, 0x2 a new handler and 0x4 the full bind that u
 * queues; n recomputes only what those bits reach.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.collectid.CollectIdHistoryViewModel;
import collectid.scan.ProductHistoryHandler;
import java.util.List;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ListBinding extends RootBinding {

    public long dirtyFlags = -1;
    public final RecyclerView recyclerView;

    public ListBinding(View view, d_2 bindingComponent) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.w(bindingComponent, view, 1, null, null)
        );
    }

    private ListBinding(d_2 bindingComponent, View root, Object[] bindings) {

        super(root, 1, bindingComponent);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final boolean E(int variableId, Object value) {
        if (62 == variableId) {
            this.rootLayout = (ProductHistoryHandler) value;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            m(62);
            z();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void n() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        LiveData historyList = null;
        List productHistoryList = null;
        ProductHistoryHandler rootLayout = (ProductHistoryHandler) this.rootLayout;
        adapters.ItemBinding itemBinding = null;
        CollectIdHistoryViewModel viewModel = null;

        // Any bit of 0x7 walks from the handler to the viewModelState value to historyList, and a
        // null at any step leaves the list null. The view model is read fresh here rather than
        // observed, so a new value in viewModelState shows up only once some bit is set.
        if ((_dirtyFlags & 0x7L) != 0) {
            if ((_dirtyFlags & 0x6L) != 0) {
                if (rootLayout != null) {
                    itemBinding = rootLayout.item;
                }
            }
            if (rootLayout != null) {
                viewModel = (CollectIdHistoryViewModel) rootLayout.viewModelState.getValue();
            }
            if (viewModel != null) {
                historyList = viewModel.historyList;
            }

            // Registered under index 0, the index that x sends to
            // updateLiveHistoryListHistoryList, which sets bit 0x1 when the list changes.
            F(0, historyList);

            if (historyList != null) {
                productHistoryList = (List) historyList.getValue();
            }
        }

        // Example: a list change sets only 0x1, so the items are reset but the item binding is
        // left as is; setting the handler (0x2) resets both.
        if ((_dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setItemBinding(this.recyclerView, itemBinding);
        }

        if ((_dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setItems(this.recyclerView, productHistoryList);
        }
    }


    @Override
    public final boolean t() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        z();
    }

    @Override
    public final boolean x(int i, int localFieldId, Object obj) {
        switch (i) {
            case 0:
                return updateLiveHistoryListHistoryList((androidx.lifecycle.MutableLiveData) obj, localFieldId);

            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the list dirty and reports a change; other ids return false.
     */
    private boolean updateLiveHistoryListHistoryList(androidx.lifecycle.MutableLiveData bindingObject, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: return false;
        }
    }

}
