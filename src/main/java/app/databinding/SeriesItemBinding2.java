/*
 * Binds a Series to a clickable row. Variable 89 sets the series (bit 1), variable 151 sets the
 * item listener through setItemListener (bit 2), and invalidateAll sets bit 4. executeBindings
 * redraws the title, the episodes text, the thumbnail and the visibility of episodesText when bit
 * 1 or 4 is set, and attaches clickCallback to the root layout only on bit 4. A click reaches
 * handleClick, which passes the current series to the listener.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import drawables.DrawableUtils;
import listeners.ItemClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.series.Series;
import se.velrivik.pitch.ui.custom.RoundedImageView;
import se.velrivik.pitch.utils.BindingUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SeriesItemBinding2 extends CommonBinding implements ClickListener.ClickHandler {

    public final ClickListener clickCallback;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView episodesText;
    public final AppCompatTextView titleText;

    public SeriesItemBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    // The views are mapped once and handed over, so the superclass and this class share them.
    private SeriesItemBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super((Object) dataBindingComponent, view, 0, (View) (RoundedImageView) bindings[1], (View) (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.episodesText = (AppCompatTextView) bindings[2];
        this.episodesText.setTag(null);
        this.titleText = (AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        ((RoundedImageView) this.thumbnailImage).setTag(null);
        ((AppCompatTextView) this.seriesTitleText).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 comes back to handleClick; the callback is built before invalidateAll so the
        // first pass can attach it to the root layout.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int index, Object obj) {
        if (89 == index) {
            this.series = (Series) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        } else if (151 != index) {
            return false;
        } else {
            setItemListener((ItemClickListener) obj);
        }
        return true;
    }

    /**
     * Marks bit 2, which no view depends on: handleClick reads the listener at click time, so a
     * new listener takes effect without any redraw.
     */
    public final void setItemListener(ItemClickListener<Series> seriesItemClickListener) {
        this.itemListener = seriesItemClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Both fields are read at click time, so the latest series is passed on, even when it is
        // null; with no listener the click does nothing.
        ItemClickListener itemClickListener = (ItemClickListener) this.itemListener;
        Series currentSeries = (Series) this.series;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(currentSeries);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Series currentSeries = (Series) this.series;
        // Mask 5 is bit 1 (new series) or bit 4 (invalidateAll), so a change to the listener alone
        // (bit 2) skips this work.
        long seriesDirty = dirty & 5L;
        int visibility = 0;
        String episodes = null;
        String title;
        String thumbnailUrl;
        if (seriesDirty != 0L) {
            boolean isNew;
            if (currentSeries != null) {
                episodes = currentSeries.getEpisodesText(this.n.getContext());
                title = currentSeries.getTitle();
                thumbnailUrl = currentSeries.getThumbnailUrl();
                isNew = currentSeries.isNew();
            } else {
                isNew = false;
                title = null;
                thumbnailUrl = null;
            }
            if (seriesDirty != 0L) {
                if (isNew) {
                    dirty |= 16L;
                } else {
                    dirty |= 8L;
                }
            }
            // Example: isNew true keeps episodesText VISIBLE (0), while false, or a null series,
            // makes it GONE (8).
            if (!isNew) {
                visibility = 8;
            }
        } else {
            title = null;
            thumbnailUrl = null;
        }
        // The click listener is attached only on the full-invalidate pass, since clickCallback
        // never changes.
        if ((4L & dirty) != 0L) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((dirty & 5L) != 0L) {
            this.episodesText.setVisibility(visibility);
            // The episodes string is written into titleText, while episodesText only has its
            // visibility set.
            TextViewBindingAdapter.setText(this.titleText, episodes);
            RoundedImageView imageView = (RoundedImageView) this.thumbnailImage;
            // The same drawable resource is passed as both of the last two arguments.
            BindingUtils.loadImage(imageView, thumbnailUrl, DrawableUtils.getDrawable(imageView.getContext(), 2131231385),
                    DrawableUtils.getDrawable(((RoundedImageView) this.thumbnailImage).getContext(), 2131231385));
            TextViewBindingAdapter.setText((AppCompatTextView) this.seriesTitleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still unbound, including the listener-only bit 2.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
