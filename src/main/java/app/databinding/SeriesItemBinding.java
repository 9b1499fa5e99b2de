/*
 * Binds a Series to a list item that shows its thumbnail, title, episode count, a new label and an
 * upload countdown, and it forwards item clicks. setVariable stores the series (id 89) or the
 * click listener (id 151). executeBindings rebuilds every view from the series whenever the series
 * or the full-rebind bit is dirty. onClick reads the listener and the series at click time, so a
 * listener change needs no view update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import java.util.Date;

import listeners.ItemClickListener;
import app.countdown.CountdownBindings;
import app.listeners.ClickListener;
import app.resources.DrawableResources;
import app.text.TextBindings;
import se.velrivik.pitch.model.entities.series.Series;
import se.velrivik.pitch.ui.custom.CountdownTextView;
import se.velrivik.pitch.utils.BindingAdapters;

public final class SeriesItemBinding extends CommonBinding implements ClickListener.ClickHandler {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView episodesText;
    @NonNull
    public final AppCompatTextView newLabel;
    @NonNull
    public final CountdownTextView uploadedAtView;
    public final ClickListener clickHandler;

    public SeriesItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six views, all found by binding tags: slot 0 root layout, 1 thumbnail, 2 new label, 3
        // title, 4 episode text, 5 countdown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private SeriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots: nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (View) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newLabel = (AppCompatTextView) bindings[2];
        this.newLabel.setTag(null);
        this.episodesText = (AppCompatTextView) bindings[4];
        this.episodesText.setTag(null);
        this.uploadedAtView = (CountdownTextView) bindings[5];
        this.uploadedAtView.setTag(null);
        ((AppCompatImageView) this.primaryView).setTag(null);
        ((AppCompatTextView) this.secondaryView).setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 series, 0x2 click listener, 0x4 full rebind. Bits 0x8 to 0x40 are set
                // only inside executeBindings, where they record which branch was chosen.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            this.series = (Series) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        }
        else if (151 == variableId) {
            // The raw ItemClickListener cast is unchecked; the stored listener is called with a
            // Series.
            setItemClickListener((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setItemClickListener(@Nullable ItemClickListener<Series> itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ItemClickListener itemClickListener = (ItemClickListener) this.itemClickListener;
        Series series = (Series) this.series;
        boolean builtInNull = (itemClickListener != null);
        if (builtInNull) {
            // The series is passed even when it is null, since only the listener is checked.
            itemClickListener.onItemClick(series);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Series series = (Series) this.series;
        String seriesEpisodesTextinputWithCurrentContextEpisodes = null;
        Date seriesUploadedAtDate = null;
        String seriesTitle = null;
        String seriesThumbnailUrl = null;
        int newLabelVisibility = 0;
        int uploadedAtVisibility = 0;
        // 0x5 is series (0x1) or full rebind (0x4); a change to the listener alone (0x2) skips all
        // view work.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean seriesIsNew = false;
            // With a null series every value keeps its default: not new, no date, and null texts
            // and URL, so both the label and the countdown end up GONE.
            if (series != null) {
                seriesIsNew = series.isNew();
                seriesUploadedAtDate = series.getUploadedAtDate();
                // The episode text is formatted by the series with the root view's context.
                seriesEpisodesTextinputWithCurrentContextEpisodes = series.getEpisodesText(getRoot().getContext());
                seriesTitle = series.getTitle();
                seriesThumbnailUrl = series.getThumbnailUrl();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (seriesIsNew) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            // For example, isNew() true gives VISIBLE; false gives GONE, which also removes the
            // label from the layout.
            newLabelVisibility = seriesIsNew ? View.VISIBLE : View.GONE;
            boolean builtInNull = (seriesUploadedAtDate == null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (builtInNull) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // A missing upload date hides the countdown view instead of showing it without a date.
            uploadedAtVisibility = builtInNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation, because the handler object never changes.
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.newLabel.setVisibility(newLabelVisibility);
            TextBindings.setText(this.episodesText, seriesEpisodesTextinputWithCurrentContextEpisodes);
            this.uploadedAtView.setVisibility(uploadedAtVisibility);
            // The countdown receives the date, which may be null, and null as its third argument.
            CountdownBindings.setDate(this.uploadedAtView, seriesUploadedAtDate, null);
            AppCompatImageView thumbnailView = (AppCompatImageView) this.primaryView;
            // The thumbnail URL is loaded into the image view with two drawables, both taken from
            // the same resource id, and null for the remaining options.
            BindingAdapters.loadImage(thumbnailView, seriesThumbnailUrl, DrawableResources.getDrawable(thumbnailView.getContext(), 2131231385), DrawableResources.getDrawable(((AppCompatImageView) this.primaryView).getContext(), 2131231385), null, null, null, null);
            // secondaryView is bindings slot 3, cast back to a text view to show the title.
            TextBindings.setText((AppCompatTextView) this.secondaryView, seriesTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
