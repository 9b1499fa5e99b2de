package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import listeners.ItemClickListener;
import se.velrivik.pitch.model.entities.response.AdBanner;

/**
 * Banner image only. The banner and its click listener are separate variables, each with its own
 * setter.
 */
public abstract class AdBannerBinding extends ViewDataBinding {
  public ItemClickListener<AdBanner> bannerData;

  public final AppCompatImageView bannerImage;

  public AdBanner banner;

  /**
   * The view an including screen shows while no banner is loaded. item_banner holds only the
   * image, so a detached view takes the visibility calls.
   */
  public final View placeholder;

  /** The banner's own layout, which an including card shows or hides as a whole. */
  public final View bannerContainer;

  public AdBannerBinding(Object _bindingComponent, View _root,
      AppCompatImageView bannerImage) {
    // 0 local fields: this layout observes nothing.
    super(_root, 0, _bindingComponent);
    this.bannerImage = bannerImage;
    this.placeholder = new View(_root.getContext());
    this.bannerContainer = _root;
  }

  public abstract void setBannerData(ItemClickListener<AdBanner> bannerData);

  public abstract void setBanner(AdBanner banner);

  /** The click listener, as the match screen's binding sets it ([setBannerData]). */
  public final void setClickListener(ItemClickListener<AdBanner> listener) {
    setBannerData(listener);
  }

  /** The banner's click listener, as the feed cards hand it: the same as {@link #setBannerData}. */
  public void setListener(listener.BannerListener listener) {
    setBannerData(listener);
  }

  /** The same, as the article cards hand it. */
  public void setBannerHandler(handlers.BannerHandler handler) {
    setBannerData(handler);
  }
}
