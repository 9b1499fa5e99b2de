/*
 * Declares the variables of a series list layout (the item binder, the list and the selection
 * action), each with an abstract setter for a concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import listeners.ClickAction2;
import items.ItemBinder;
import se.velrivik.pitch.model.entities.series.Series;

public abstract class SeriesListBinding extends ViewDataBinding {
    public ItemBinder<Series> seriesPage;
    public List<Series> seriesList;
    public ClickAction2 seriesSelector;

    public SeriesListBinding(Object obj, View view) {
        // Zero observable slots are reserved, so none of these variables is observed.
        super(view, 0, obj);
    }

    public abstract void setSeriesPage(ItemBinder<Series> seriesPage);

    public abstract void setSeriesList(List<Series> series);

    public abstract void setSeriesSelector(ClickAction2 clickAction2);
}
