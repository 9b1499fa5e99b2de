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

  public AdBannerBinding(Object _bindingComponent, View _root,
      AppCompatImageView bannerImage) {
    // 0 local fields: this layout observes nothing.
    super(_root, 0, _bindingComponent);
    this.bannerImage = bannerImage;
  }

  public abstract void setBannerData(ItemClickListener<AdBanner> bannerData);

  public abstract void setBanner(AdBanner banner);
}
