/*
 * Binds one product history entry to its card: up to four image thumbnails, an extra-images label
 * with its holder, a video list, and the author, date, description and title texts. The setters
 * and setVariable store the history, the click handler or the video item binding, set one dirty
 * bit and request a rebind. executeBindings takes and clears the bits under the lock and writes
 * only the views those bits cover. The six click listeners are created with this binding and a
 * source id, and onCallbackClick switches on that id to hand the current history to the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters.TextBindings;
import callback.ClickListener;
import collectid.scan.ProductHistoryHandler;
import recycler.ItemBinding;
import se.velrivik.pitch.model.entities.collectid.CollectIdArtifact;
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistory;
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistoryMediaItem;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ProductHistoryBinding extends AbstractAddressBinding implements ClickListener.ClickHandler {
  /**
   * Maps the holder_timeline view id to slot 12 of the array mapBindings fills, so that view
   * arrives as bindings[12] and is passed to the base class as a FrameLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.holder_timeline, 12);
  }

  public final View holderView;

  /**
   * Each callback keeps the source id given in the constructor (this one 3, for the third image),
   * which is the case onCallbackClick runs.
   */
  public final ClickListener thirdCallback;

  public final ClickListener fourthCallback;

  public final TextView extraImagesLabel;

  public final ClickListener fifthCallback;

  public final ClickListener firstCallback;

  public final ClickListener sixthCallback;

  public final ClickListener secondCallback;

  // 0x1 history, 0x2 history listener, 0x4 media item binding, 0x8 full rebind
  public long dirtyFlags = -1L;

  /**
   * Sets bit 0x4, which executeBindings reads through the 0xc mask, so the recycler's item binding
   * is reapplied without touching the history views.
   */
  public final void setMediaListener(ItemBinding<CollectIdProductHistoryMediaItem> mediaListener) {
    this.mediaListener = mediaListener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(265);
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Id 89 is the history, and ids 62 and 265 go through their setters so the same
    // flag-and-notify steps apply; any other id returns false, telling the caller this layout has
    // no such variable.
    if (89 == variableId) {
      history = (CollectIdProductHistory) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(89);
      requestRebind();
    }
    else if (62 == variableId) {
      setHistoryListener((ProductHistoryHandler) variable);
    }
    else {
      if (265 != variableId) {
        return false;
      }
      setMediaListener((ItemBinding<CollectIdProductHistoryMediaItem>) variable);
    }
    return true;
  }

  /**
   * Bit 0x2 drives no view write in executeBindings, because the handler is read fresh in
   * onCallbackClick on each click, so a new handler takes effect at once.
   */
  public final void setHistoryListener(ProductHistoryHandler historyListener) {
    this.historyListener = historyListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    requestRebind();
  }

  @Override
  public final void onCallbackClick(int sourceId, View callbackArg0) {
    switch(sourceId) {
      case(1): {
        CollectIdProductHistory collectIdProductHistory = (CollectIdProductHistory) history;
        ProductHistoryHandler handler = (ProductHistoryHandler) historyListener;
        if (handler != null) {
          handler.onHistoryClick(collectIdProductHistory);
        }
        break;
      }
      case(2): {
        CollectIdProductHistory collectIdProductHistory = (CollectIdProductHistory) history;
        ProductHistoryHandler handler = (ProductHistoryHandler) historyListener;
        if (handler != null) {
          handler.onHistoryClick(collectIdProductHistory);
        }
        break;
      }
      case(3): {
        CollectIdProductHistory collectIdProductHistory = (CollectIdProductHistory) history;
        ProductHistoryHandler handler = (ProductHistoryHandler) historyListener;
        if (handler != null) {
          handler.onHistoryClick(collectIdProductHistory);
        }
        break;
      }
      case(4): {
        CollectIdProductHistory collectIdProductHistory = (CollectIdProductHistory) history;
        ProductHistoryHandler handler = (ProductHistoryHandler) historyListener;
        if (handler != null) {
          handler.onHistoryClick(collectIdProductHistory);
        }
        break;
      }
      case(5): {
        CollectIdProductHistory collectIdProductHistory = (CollectIdProductHistory) history;
        ProductHistoryHandler handler = (ProductHistoryHandler) historyListener;
        if (handler != null) {
          handler.onHistoryClick(collectIdProductHistory);
        }
        break;
      }
      case(6): {
        CollectIdProductHistory collectIdProductHistory = (CollectIdProductHistory) history;
        ProductHistoryHandler handler = (ProductHistoryHandler) historyListener;
        if (handler != null) {
          handler.onHistoryClick(collectIdProductHistory);
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setter running during this pass sets
      // a fresh bit and schedules another rebind rather than being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CollectIdProductHistory history = (CollectIdProductHistory) this.history;
    ItemBinding mediaListener = (ItemBinding) this.mediaListener;
    // 0x9 selects the history bit and the full-rebind bit, so the constructor's invalidateAll
    // (0x8) also reads the history.
    long historyDirty = 0x9L & dirtyFlags;
    int imageCount = 0;
    boolean fourthImageGone;
    boolean thirdImageGone;
    boolean secondImageGone;
    String artifactSmall3;
    boolean extraImagesGone;
    boolean noImages;
    String title;
    String artifactSmall1;
    String extraImagesText;
    String artifactSmall2;
    List<CollectIdProductHistoryMediaItem> videoList;
    String artifactSmall0;
    String description;
    String authorName;
    String dateFormatted;
    if (historyDirty != 0L) {
      List<CollectIdProductHistoryMediaItem> imageList;
      CollectIdProductHistoryMediaItem imageOrNull0;
      CollectIdProductHistoryMediaItem imageOrNull1;
      CollectIdProductHistoryMediaItem imageOrNull2;
      CollectIdProductHistoryMediaItem imageOrNull3;
      // A null history passes null to every text, image and list setter below.
      if (history != null) {
        description = history.getDescription();
        imageList = history.getImageList();
        dateFormatted = history.getDateFormatted();
        authorName = history.getAuthorName();
        title = history.getTitle();
        imageOrNull0 = history.getImageOrNull(0);
        extraImagesText = history.getExtraImagesText();
        imageOrNull1 = history.getImageOrNull(1);
        imageOrNull2 = history.getImageOrNull(2);
        videoList = history.getVideoList();
        imageOrNull3 = history.getImageOrNull(3);
      }
      else {
        imageOrNull3 = null;
        description = null;
        imageList = null;
        dateFormatted = null;
        authorName = null;
        title = null;
        imageOrNull0 = null;
        extraImagesText = null;
        imageOrNull1 = null;
        imageOrNull2 = null;
        videoList = null;
      }
      // A null list leaves imageCount at 0, which hides the second to fourth image and the extra
      // label.
      if (imageList != null) {
        imageCount = imageList.size();
        noImages = imageList.isEmpty();
      }
      else {
        noImages = false;
      }
      CollectIdArtifact artifacts0;
      if (imageOrNull0 != null) {
        artifacts0 = imageOrNull0.getArtifacts();
      }
      else {
        artifacts0 = null;
      }
      CollectIdArtifact artifacts1;
      if (imageOrNull1 != null) {
        artifacts1 = imageOrNull1.getArtifacts();
      }
      else {
        artifacts1 = null;
      }
      CollectIdArtifact artifacts2;
      if (imageOrNull2 != null) {
        artifacts2 = imageOrNull2.getArtifacts();
      }
      else {
        artifacts2 = null;
      }
      CollectIdArtifact artifacts3;
      if (imageOrNull3 != null) {
        artifacts3 = imageOrNull3.getArtifacts();
      }
      else {
        artifacts3 = null;
      }
      // Each slot needs enough images: with 3 images the second and third show, the fourth is
      // gone, and the extra label and holder need 5 or more; the first image is hidden only by
      // noImages.
      fourthImageGone = imageCount < 4;
      thirdImageGone = imageCount < 3;
      secondImageGone = imageCount < 2;
      extraImagesGone = imageCount < 5;
      // The small artifact string of each image is what loadImage receives; it is null when that
      // image or its artifacts are missing.
      artifactSmall0 = artifacts0 != null ? artifacts0.getSmall() : null;
      artifactSmall1 = artifacts1 != null ? artifacts1.getSmall() : null;
      artifactSmall2 = artifacts2 != null ? artifacts2.getSmall() : null;
      artifactSmall3 = artifacts3 != null ? artifacts3.getSmall() : null;
    }
    else {
      // These values only satisfy definite assignment; the view writes that read them run under
      // the same historyDirty check.
      extraImagesGone = false;
      noImages = false;
      description = null;
      fourthImageGone = false;
      thirdImageGone = false;
      secondImageGone = false;
      authorName = null;
      artifactSmall0 = null;
      dateFormatted = null;
      artifactSmall1 = null;
      artifactSmall3 = null;
      title = null;
      extraImagesText = null;
      artifactSmall2 = null;
      videoList = null;
    }
    long mediaListenerDirty = dirtyFlags & 0xcL;
    // Listeners are attached only on a full rebind because the six callbacks are final and created
    // once in the constructor.
    if ((dirtyFlags & 0x8L) != 0L) {
      ((ImageView) this.firstImage).setOnClickListener(this.firstCallback);
      ((ImageView) this.secondImage).setOnClickListener(this.secondCallback);
      ((ImageView) this.thirdImage).setOnClickListener(this.thirdCallback);
      ((ImageView) this.fourthImage).setOnClickListener(this.fourthCallback);
      this.holderView.setOnClickListener(this.fifthCallback);
      this.extraImagesLabel.setOnClickListener(this.sixthCallback);
    }
    if (historyDirty != 0L) {
      // Visibility and image source are set together for each slot, and the holder and the extra
      // label share extraImagesGone so they appear and disappear as a pair.
      BindingAdapters.setGone((ImageView) this.firstImage, noImages);
      BindingAdapters.loadImage((ImageView) this.firstImage, artifactSmall0, null, null, null, null, null, null);
      BindingAdapters.setGone((ImageView) this.secondImage, secondImageGone);
      BindingAdapters.loadImage((ImageView) this.secondImage, artifactSmall1, null, null, null, null, null, null);
      BindingAdapters.setGone((ImageView) this.thirdImage, thirdImageGone);
      BindingAdapters.loadImage((ImageView) this.thirdImage, artifactSmall2, null, null, null, null, null, null);
      BindingAdapters.setGone((ImageView) this.fourthImage, fourthImageGone);
      BindingAdapters.loadImage((ImageView) this.fourthImage, artifactSmall3, null, null, null, null, null, null);
      BindingAdapters.setGone(this.holderView, extraImagesGone);
      TextBindings.setText(this.extraImagesLabel, extraImagesText);
      BindingAdapters.setGone(this.extraImagesLabel, extraImagesGone);
      // The video list is replaced whenever the history changes, while its item binding is applied
      // separately under mediaListenerDirty.
      BindingAdapters.setItems((RecyclerView) this.videoRecycler, videoList);
      TextBindings.setText((TextView) this.authorText, authorName);
      TextBindings.setText(this.dateText, dateFormatted);
      BindingAdapters.setFormattedText(this.descriptionText, description, null);
      TextBindings.setText(this.titleText, title);
    }
    if (mediaListenerDirty != 0L) {
      BindingAdapters.setItemBinding((RecyclerView) this.videoRecycler, mediaListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any nonzero bit counts as pending until executeBindings clears the word.
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }

  public ProductHistoryBinding(View view, DataBindingComponent component) {
    // mapBindings fills 13 slots from the view tree, and the private constructor then picks views
    // out by index.
    this(component, view, mapBindings(component, view, 13, null, sViewsWithIds));
  }

  private ProductHistoryBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Slot order: 12 is the holder_timeline frame, 6 to 9 the four images, 5 the video recycler
    // and 1 to 4 the text views; 0 is the root layout, 10 the holder and 11 the extra label.
    super(component, view, ((FrameLayout) bindings[12]), ((ImageView) bindings[6]), ((ImageView) bindings[7]), ((ImageView) bindings[8]), ((ImageView) bindings[9]), ((RecyclerView) bindings[5]), ((TextView) bindings[4]), ((TextView) bindings[1]), ((TextView) bindings[3]), ((TextView) bindings[2]));
    ((ImageView) this.firstImage).setTag(null);
    ((ImageView) this.secondImage).setTag(null);
    ((ImageView) this.thirdImage).setTag(null);
    ((ImageView) this.fourthImage).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.holderView = ((View) bindings[10]);
    this.holderView.setTag(null);
    this.extraImagesLabel = ((TextView) bindings[11]);
    this.extraImagesLabel.setTag(null);
    ((RecyclerView) this.videoRecycler).setTag(null);
    ((TextView) this.authorText).setTag(null);
    this.dateText.setTag(null);
    this.descriptionText.setTag(null);
    this.titleText.setTag(null);
    // Tagging the root with this binding lets the view be mapped back to it; the views' own tags
    // were cleared to null first.
    view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    // Source ids 1 to 6 match the cases in onCallbackClick, and creation order does not matter
    // because each listener keeps its own id.
    this.thirdCallback = new ClickListener(this, 3);
    this.fourthCallback = new ClickListener(this, 4);
    this.fifthCallback = new ClickListener(this, 5);
    this.firstCallback = new ClickListener(this, 1);
    this.sixthCallback = new ClickListener(this, 6);
    this.secondCallback = new ClickListener(this, 2);
    // Runs last so the first scheduled bind finds all views and callbacks assigned.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x8 alone already runs every branch of executeBindings:
      // history through 0x9, media through 0xc, and the listeners.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
