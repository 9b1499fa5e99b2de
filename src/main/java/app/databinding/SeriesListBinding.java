package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import listeners.ClickAction2;
import lists.ItemBinding;
import se.velrivik.pitch.model.entities.series.Series;

/**
 * Series list state: the list, its per-page ItemBinding and the selector action, all set through
 * abstract setters. It holds no views.
 */
public abstract class SeriesListBinding extends ViewDataBinding {
    public ItemBinding<Series> seriesPage;
    public List<Series> seriesList;
    public ClickAction2 seriesSelector;

    public SeriesListBinding(Object obj, View view) {
        super(view, 0, obj);
    }

    public abstract void setSeriesPage(ItemBinding<Series> seriesPage);

    public abstract void setSeriesList(List<Series> series);

    public abstract void setSeriesSelector(ClickAction2 clickAction2);
}
