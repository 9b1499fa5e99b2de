/*
 * Binds a gift's subscription length into a card: the title shows a month-count plural string, the
 * subtitle shows the bare number, and an included club-logo binding sits inside. setGift, or E
 * with id 64, stores the gift and sets dirty bit 1, while u() sets bit 2 and calls u() on the
 * included binding. n() takes the bits under a lock and writes the views. t() reports pending work
 * from this binding first, then from the included one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.config.SubscriptionDuration;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.billing.Gift;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class GiftDetailBinding extends GiftBinding {
  public static final ViewDataBinding.f_2 INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    final String[] includes = new String[1];
    includes[0] = "include_profile_card_club_logo";

    // The 7 matches the slot count passed to w in the constructor; the include goes into slot 4,
    // which the constructor reads back as the ClubLogoBinding, under the container in slot 1.
    INCLUDES = new ViewDataBinding.f_2(7);
    INCLUDES.a(1, new int[]{4}, new int[]{R.layout.include_profile_card_club_logo}, includes);

    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.premium_label, 5);
    VIEWS_WITH_IDS.put(R.id.duration_container, 6);
  }

  public final ClubLogoBinding profileCard;


  /**
   * Starts with every bit set; the u() call at the end of construction replaces it with 2, the
   * initial-bind bit.
   */
  public long dirtyFlags = -1L;

  public GiftDetailBinding(View root, androidx.databinding.d_2 bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.w(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
  }

  // Takes the views mapped once from the layout so they can be handed to the super constructor
  private GiftDetailBinding(View root, androidx.databinding.d_2 bindingComponent, Object[] views) {
    super(bindingComponent, root, (AppCompatTextView) views[3], (AppCompatTextView) views[2], (MaterialCardView) views[0]);
    titleView.setTag(null);
    subtitleView.setTag(null);
    cardView.setTag(null);
    ((ConstraintLayout) views[1]).setTag(null);
    profileCard = (ClubLogoBinding) views[4];
    if (profileCard != null) {
      profileCard.t_2 = this;
    }
    // Stores this binding on the root view so it can be fetched later with
    // getTag(R.id.dataBinding).
    root.setTag(R.id.dataBinding, this);
    u();
  }

  @Override
  public void u() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    profileCard.u();
    super.z();
  }

  @Override
  public boolean t() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (profileCard.t()) {
      return true;
    }
    return false;
  }

  @Override
  public void D(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.D(lifecycleOwner);
    profileCard.D(lifecycleOwner);
  }
  @Override
  public boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
  @Override
  public boolean E(int variableId, Object variable) {
    boolean set = true;
    // 64 is the same id setGift passes to m; any other id returns false to tell the caller this
    // binding does not hold that variable.
    if (64 == variableId) {
      setGift((Gift) variable);
    } else {
      set = false;
    }
    return set;
  }

  @Override
  public void setGift(Gift giftVariable) {
    this.gift = giftVariable;
    synchronized(this) {
      // Set under the lock so a concurrent n() either sees the bit or leaves it for its next pass.
      dirtyFlags |= 0x1L;
    }
    m(64);
    super.z();
  }

  @Override
  public void n() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a setGift arriving during this update sets its bit again
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final Gift gift = this.gift;
    SubscriptionDuration duration = null;
    int count = 0;
    String durationMonth = null;
    String countString = null;
    // Mask 3 covers a new gift (bit 1) and the initial bind (bit 2). A 12-month duration gives
    // count 12, so the title gets the plural for 12 and the subtitle "12"; a null gift or duration
    // leaves count 0, and the subtitle reads "0".
    if ((dirtyFlags & 3) != 0) {
      if (gift != null) { duration = gift.getDurationQuantity(); }
      if (duration != null) { count = duration.getMonthCount(); }

      durationMonth = titleView.getResources().getQuantityString(R.plurals.period_months, count, count);
      durationMonth = titleView.getResources().getQuantityString(R.plurals.period_months, count, count);
      countString = Integer.toString(count);
    }
    if ((dirtyFlags & 3) != 0) {
      TextViewBindingAdapter.setText(this.titleView, durationMonth);
      TextViewBindingAdapter.setText(this.subtitleView, countString);
    }
    // Only the initial bind turns the logo on; setting a gift leaves it as it is.
    if ((dirtyFlags & 2) != 0) {
      profileCard.setLogoVisible(true);
    }
    profileCard.o();
  }
}
