/*
 * Binds a leaderboard rank card. It shows a LiveData title, a partner logo from a
 * PartnerLogosViewModel, and a localized position line built from a Starting11UserRank. Two
 * buttons hand the rank to separate ItemClickListeners. Setters and E store each variable and OR a
 * dirty bit, and n() later takes and clears the bits under the lock and rewrites only the views
 * whose masks match. Click handling reads the rank and listeners when the click happens rather
 * than through n().
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.adapters.ItemClickListener;
import app.listeners.ClickListener;
import app.starting11.PartnerLogosViewModel;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank;
import se.velrivik.pitch.ui.custom.starting11.PartnerLogo;
import se.velrivik.pitch.utils.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LeaderboardRankBinding extends CardBindingBase implements ClickListener.ClickHandler {
  /**
   * Views at layout indices 6 to 10 are looked up by id. They reach the base class but are neither
   * tagged nor bound here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_icon, 6);
    sViewsWithIds.put(R.id.tv_clubname, 7);
    sViewsWithIds.put(R.id.iv_background, 8);
    sViewsWithIds.put(R.id.iv_logo, 9);
    sViewsWithIds.put(R.id.tv_announced, 10);
  }

  /**
   * The dirty bits are 0x1 title LiveData or its value, 0x2 mClickListener, 0x4 leaderboard view
   * model, 0x8 rank, 0x10 item click listener, and 0x20 a full refresh from u().
   */
  public long dirtyFlags = -1L;

  public final ClickListener secondClickListener;

  public final ClickListener firstClickListener;

  public LeaderboardRankBinding(final View root, final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.w(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private LeaderboardRankBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (PartnerLogo) bindings[3], (MaterialButton) bindings[2], (MaterialButton) bindings[5], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
    this.logoView.setTag(null);
    this.itemButton.setTag(null);
    this.actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.positionView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // n() puts secondClickListener, id 2, on actionButton and firstClickListener, id 1, on
    // itemButton.
    this.secondClickListener = new ClickListener(this, 2);
    this.firstClickListener = new ClickListener(this, 1);
    u();
  }

  @Override
  public final boolean E(int variableId, Object variable) {
    boolean variableSet = true;
    if (106 == variableId) {
      this.mClickListener = (ItemClickListener) variable;
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      m(106);
      z();
    }
    else if (232 == variableId) {
      setTitleText((LiveData<Spannable>) variable);
    }
    else if (187 == variableId) {
      setLeaderboardViewModel((PartnerLogosViewModel) variable);
    }
    else if (263 == variableId) {
      setRank((Starting11UserRank) variable);
    }
    else if (99 == variableId) {
      setItemClickListener((ItemClickListener<Starting11UserRank>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setItemClickListener(ItemClickListener<Starting11UserRank> itemClickListener) {
    this.mItemClickListener = itemClickListener;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    m(99);
    z();
  }
  public final void setLeaderboardViewModel(PartnerLogosViewModel leaderboardViewModel) {
    this.mLeaderboardViewModel = leaderboardViewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    m(187);
    z();
  }
  public final void setTitleText(LiveData<Spannable> titleText) {
    // F receives local index 0, the id x() handles, along with the new LiveData before it is
    // stored. Both paths set bit 0x1, so replacing the LiveData or a new value inside it rebinds
    // titleView.
    F(0, titleText);
    this.mTitleData = titleText;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    m(232);
    z();
  }
  public final void setRank(Starting11UserRank rank) {
    this.mRank = rank;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    m(263);
    z();
  }

  @Override
  public final void onClickCallback(int callbackId, View callbackArg) {
    Starting11UserRank rank1;
    ItemClickListener itemClickListener1;
    Starting11UserRank rank2;
    ItemClickListener clickListener3;
    switch (callbackId) {
      case 1: {
        rank1 = mRank;
        itemClickListener1 = mItemClickListener;
        if (itemClickListener1 != null) {
          itemClickListener1.onItemClick(rank1);
        }
        break;
      }
      case 2: {
        clickListener3 = mClickListener;
        rank2 = mRank;
        if (clickListener3 != null) {
          clickListener3.onItemClick(rank2);
        }
        break;
      }
    }
  }

  @Override
  public final void n() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    LiveData<Spannable> titleData = mTitleData;
    PartnerLogosViewModel leaderboardViewModel = mLeaderboardViewModel;
    Starting11UserRank rank = mRank;
    String positionName = null;
    // The title is read only when bit 0x1 or 0x20 is set. Otherwise titleText stays null and
    // titleView is not touched.
    Spannable titleText = (dirtyFlags & 0x21L) != 0L && titleData != null ? titleData.getValue() : null;

    if ((dirtyFlags & 0x28L) != 0L) {
      // Example: with a null rank the format argument is null, and positionView still gets the
      // your_position_in_the_leaderboard string formatted with it.
      if (rank != null) {
        positionName = rank.positionText();
      }
      positionName = this.positionView.getResources().getString(R.string.your_position_in_the_leaderboard, positionName);
    }
    if ((dirtyFlags & 0x24L) != 0L) {
      // This runs for a new view model or a full refresh, and the view model, possibly null, is
      // passed straight to setPartnerLogo.
      BindingAdapters.setPartnerLogo(this.logoView, leaderboardViewModel);
    }
    // 0x20 is only set by a full invalidation, so listeners are attached once
    if ((dirtyFlags & 0x20L) != 0L) {
      this.itemButton.setOnClickListener(this.firstClickListener);
      this.actionButton.setOnClickListener(this.secondClickListener);
    }
    if ((dirtyFlags & 0x21L) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, titleText);
    }
    if ((dirtyFlags & 0x28L) != 0L) {
      TextViewBindingAdapter.setText(this.positionView, positionName);
    }
  }

  @Override
  public final boolean t() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void u() {
    synchronized (this) {
      dirtyFlags = 0x20L;
    }
    z();
  }

  @Override
  public final boolean x(final int localFieldId, final int fieldId, final Object object) {
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
}
