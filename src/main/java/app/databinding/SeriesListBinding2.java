/*
 * Binds a titled series list: the RecyclerView gets the series list and its ItemBinder, and the
 * first text view opens a series selector on click. The whole root is hidden when the list is
 * empty. Setters mark bits in mDirtyFlags (0x1 list, 0x2 item binder, 0x4 selector, 0x8 full
 * invalidation) and request a rebind. executeBindings clears them under the lock and reapplies
 * only the views whose masks match. No LiveData is observed, so x always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listeners.ClickAction2;
import items.ItemBinder;
import app.listeners.ClickListener;
import se.velrivik.pitch.model.entities.series.Series;
import se.velrivik.pitch.utils.BindingAdapters;

@SuppressWarnings("all")
public final class SeriesListBinding2 extends SeriesListBinding implements ClickListener.ClickHandler {

    /**
     * Maps the tv_title view id to slot 3 of the bindings array, so mapBindings also finds that
     * view even though it has no binding expression of its own.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView1;
    public final RecyclerView mboundView2;
    // listeners
    public final ClickListener mcallback12;
    // variables
    public List<Series> mseriesList;
    public ItemBinder<Series> mseriesPage;
    public ClickAction2 mseriesSelector;

    static {
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.tv_title, 3);
    }

    public SeriesListBinding2(View root, DataBindingComponent bindingComponent) {
        // 4 is the size of the bindings array, slots 0 to 3; slot 3 is the view listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SeriesListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        AppCompatTextView title = (AppCompatTextView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // listeners
        this.mcallback12 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // mDirtyFlags starts at -1. 0x8 lies in every mask used by executeBindings, so the
            // first pass binds everything, including the click listener.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids 223, 90 and 266 are accepted; any other id returns false.
        boolean variableSet = true;
        if (223 == variableId) {
            setSeriesList((List) variable);
        }
        else if (90 == variableId) {
            setSeriesPage((ItemBinder) variable);
        }
        else if (266 == variableId) {
            setSeriesSelector((ClickAction2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSeriesPage(ItemBinder<Series> SeriesPage) {
        this.mseriesPage = SeriesPage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public final void setSeriesList(List<Series> SeriesList) {
        this.mseriesList = SeriesList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is in no executeBindings mask; the selector is read only when the text view is
     * clicked.
     */
    @Override
    public final void setSeriesSelector(ClickAction2 SeriesSelector) {
        this.mseriesSelector = SeriesSelector;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int type, View source) {
        final ClickAction2 seriesSelector = mseriesSelector;
        // With no selector set, the click does nothing.
        if (seriesSelector != null) {
            seriesSelector.onClick();
        }
    }

    /**
     * Executes the data binding's changes relevant to the specific {@link View}s associated with this layout.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        final List<Series> seriesList = mseriesList;
        final ItemBinder<Series> seriesPage = mseriesPage;
        // 0x9 means the list or invalidation bit, so a change of item binder alone (0x2) does not
        // rebind the items or the visibility.
        long seriesListDirty = dirtyFlags & 0x9L;
        int seriesListVisibility = View.VISIBLE;

        if (seriesListDirty != 0L) {
            boolean seriesListEmpty;
            // A null list counts as not empty, so the root stays visible. An empty list gives
            // GONE; a list of three series gives VISIBLE.
            if (seriesList != null) {
                seriesListEmpty = seriesList.isEmpty();
            } else {
                seriesListEmpty = false;
            }
            if (seriesListDirty != 0L) {
                // Records the branch taken: 0x20 for an empty list, 0x10 otherwise.
                dirtyFlags |= seriesListEmpty ? 0x20L : 0x10L;
            }
            if (seriesListEmpty) {
                seriesListVisibility = View.GONE;
            }
        }
        // 0xa means the item binder or invalidation bit.
        long seriesPageDirty = 0xaL & dirtyFlags;
        if ((0x9L & dirtyFlags) != 0L) {
            this.mboundView0.setVisibility(seriesListVisibility);
            // Visibility and items are applied in the same pass, so hiding the root for an empty
            // list still hands that empty list to the RecyclerView.
            BindingAdapters.bindItems(this.mboundView2, seriesList);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            this.mboundView1.setOnClickListener(mcallback12);
        }
        if (seriesPageDirty != 0L) {
            BindingAdapters.bindItemBinder(this.mboundView2, seriesPage);
        }
    }
}
