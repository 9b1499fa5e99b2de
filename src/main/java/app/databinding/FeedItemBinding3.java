/*
 * Binds one feed card. The Feed item, the hosting FeedFragment, the click listeners, an Activity
 * and a display count each arrive through setVariable or a setter, which marks a bit in dirtyFlags
 * and requests a rebind. The feed's LiveData fields, the fragment's ad banner and the logged-in
 * state are registered under local ids 0 to 7, and x() turns their change notifications into
 * further bits. executeBindings snapshots and clears the flags, recomputes only the values whose
 * bits are set, and pushes them to the views and the included banner binding. Clicks return
 * through four ClickListener instances to onClick.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.feed2.FeedViewModel2;
import handlers.BannerHandler;
import listeners.ItemClickHandler;
import app.listeners.ClickListener;
import app.share.ShareHelper;
import time.DateBindings;

import com.google.android.gms.ads.AdSize;
import com.google.android.material.button.MaterialButton;

import java.util.Date;
import java.util.List;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.firebase.FirebaseEvents;
import se.velrivik.pitch.model.entities.response.AdBanner;
import se.velrivik.pitch.model.entities.response.Feed;
import se.velrivik.pitch.model.entities.response.ImageDescription;
import se.velrivik.pitch.ui.custom.CountdownTextView;
import se.velrivik.pitch.ui.custom.ForegroundImageView;
import se.velrivik.pitch.ui.custom.LikeButton;
import se.velrivik.pitch.ui.custom.RoundCornersButton;
import se.velrivik.pitch.ui.fragment.FeedFragment;
import app.config.AppSettings;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.JuarezFlavor;
import se.velrivik.pitch.utils.StringUtilsKt;

public final class FeedItemBinding3 extends ItemDetailsBinding implements ClickListener.ClickHandler {
   /**
    * Describes the included item_banner layout, which lands in binding slot 10 of the 12 slots
    * that mapBindings fills.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Views that have an id but no binding expression; interaction_panel is mapped to slot 11 and
    * handed to the base class.
    */
   public static final SparseIntArray sViewsWithIds;
   public final AdBannerItemBinding bannerBinding;
   public final MaterialButton commentButton;
   public final ClickListener commentListener;
   public final ConstraintLayout container3;
   public final ClickListener cardClickListener;
   public final CountdownTextView countdownText;
   public final FrameLayout footerLayout;
   /**
    * Bit set of pending work. Bits 1 to 128 follow local LiveData ids 0 to 7, then 256 feed, 512
    * fragment, 1024 item click listener, 2048 activity, 4096 like listener, 8192 display count and
    * 16384 full rebind. Higher bits are only ever set on the local copy inside executeBindings.
    */
   public long dirtyFlags;
   public final RoundCornersButton shareButton;
   public final ClickListener shareListener;
   public final LikeButton likeButton;
   public final ClickListener likeListener;
   public final RoundCornersButton replyButton;
   public final AppCompatTextView titleText;

   static {
      String[] layouts = new String[]{"item_banner"};
      sIncludes = new ViewDataBinding.IncludedLayouts(12);
      sIncludes.a(0, new int[]{10}, new int[]{R.layout.item_banner}, layouts);
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.interaction_panel, 11);
   }

   /**
    * mapBindings walks the inflated view tree once and returns the 12-slot array that the private
    * constructor unpacks.
    */
   public FeedItemBinding3(View view, DataBindingComponent component) {
      this(component, view, mapBindings(component, view, 12, sIncludes, sViewsWithIds));
   }

   private FeedItemBinding3(DataBindingComponent component, View view, Object[] bindings) {
      // Slots 1, 3 and 11 (image, body text and interaction panel) go to the base class, which
      // exposes the first two as primaryView and secondaryView.
      super(component, view, (ForegroundImageView)bindings[1], (AppCompatTextView)bindings[3], (LinearLayout)bindings[11]);
      // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
      // with the full-rebind bit alone.
      this.dirtyFlags = -1L;
      // Each setTag(null) clears the marker tag that mapBindings used to locate that view.
      this.primaryView.setTag(null);
      this.secondaryView.setTag(null);
      this.container3 = (ConstraintLayout)bindings[0];
      this.container3.setTag(null);
      this.bannerBinding = (AdBannerItemBinding)bindings[10];
      // Other methods use bannerBinding without a null check, so slot 10 is expected to be filled
      // by the included layout.
      if(this.bannerBinding != null) {
         // Links the included binding back to this one through its t_2 field.
         this.bannerBinding.t_2 = this;
      }

      this.titleText = (AppCompatTextView)bindings[2];
      this.titleText.setTag(null);
      this.commentButton = (MaterialButton)bindings[4];
      this.commentButton.setTag(null);
      this.shareButton = (RoundCornersButton)bindings[5];
      this.shareButton.setTag(null);
      this.likeButton = (LikeButton)bindings[6];
      this.likeButton.setTag(null);
      this.replyButton = (RoundCornersButton)bindings[7];
      this.replyButton.setTag(null);
      this.countdownText = (CountdownTextView)bindings[8];
      this.countdownText.setTag(null);
      this.footerLayout = (FrameLayout)bindings[9];
      this.footerLayout.setTag(null);
      // Registers this binding on its root view so it can be looked up from that view later.
      view.setTag(R.id.dataBinding, this);
      // Each ClickListener carries a source id that onClick switches on: 1 card, 2 share, 3 like,
      // 4 reply.
      this.shareListener = new ClickListener(this, 2);
      this.cardClickListener = new ClickListener(this, 1);
      this.likeListener = new ClickListener(this, 3);
      this.commentListener = new ClickListener(this, 4);
      // Sets the full-rebind bit and schedules the first executeBindings pass.
      this.invalidateAll();
   }

   /**
    * Forwards the owner to the included banner binding so its LiveData observers follow the same
    * lifecycle as this card.
    */
   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.bannerBinding.setLifecycleOwner(owner);
   }

   /**
    * Routes a variable id to its field: 89 feed, 62 fragment, 127 item click listener, 1 activity,
    * 154 like listener, 197 display count. Any other id returns false, so the caller knows the
    * variable was not consumed.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if(89 == variableId) {
         // The feed is stored inline rather than through a setter; bit 256 drives every
         // feed-derived value in executeBindings.
         this.mFeed = (Feed)variable;
         synchronized(this) {
            this.dirtyFlags |= 256L;
         }

         this.notifyPropertyChanged(89);
         this.requestRebind();
      } else if(62 == variableId) {
         this.setFragment((FeedFragment)variable);
      } else if(127 == variableId) {
         this.setItemClickListener((ItemClickHandler<Feed>)variable);
      } else if(1 == variableId) {
         this.setActivity((Activity)variable);
      } else if(154 == variableId) {
         this.setLikeClickListener((ItemClickHandler<Feed>)variable);
      } else {
         if(197 != variableId) {
            handled = false;
            return handled;
         }

         this.setDisplayCount((Integer)variable);
      }

      return handled;
   }

   // Local field ids: 0 comments count, 1 likes, 2 banner ad, 3 logged-in state, 4 title, 5 text, 6 liked, 7 images.
   @Override
   public final boolean x(int localFieldId, int fieldId, Object object) {
      // Only a notification with fieldId 0 marks a bit. Any other field id, or an unknown local
      // id, leaves the flags alone and returns false, so no rebind is requested.
      switch(localFieldId) {
      case 0:
         boolean changed = false;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      case 1:
         return this.onChangeLikes(fieldId);
      case 2:
         return this.onChangeBannerAd(fieldId);
      case 3:
         return this.onChangeLoggedInState(fieldId);
      case 4:
         return this.onChangeTitle(fieldId);
      case 5:
         return this.onChangeText(fieldId);
      case 6:
         return this.onChangeLiked(fieldId);
      case 7:
         return this.onChangeImages(fieldId);
      default:
         return false;
      }
   }

   /**
    * Each onChange helper maps one local id to its bit in the same way: banner ad 4, images 128,
    * text 32, liked 64, likes 2, logged-in 8, title 16.
    */
   public final boolean onChangeBannerAd(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeImages(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 128L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeLiked(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeLikes(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeLoggedInState(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeTitle(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }

      return false;
   }

   /**
    * Reads and clears dirtyFlags under the lock, so a change arriving mid-bind sets fresh bits for
    * the next pass instead of being lost. Each block below runs only when its mask overlaps the
    * snapshot, and every view-updating mask includes the full-rebind bit 0x4000.
    */
   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The variables are read once into locals, so a setter called during this pass affects only
      // the next one.
      Feed feed = (Feed)this.mFeed;
      FeedFragment feedFragment = (FeedFragment)this.fragment;
      Integer count = (Integer)this.displayCount;
      String text;
      boolean textGone;
      List images;
      boolean imagesEmpty;
      long commentsCount;
      boolean liked;
      long likeCount;
      Date insertedAt;
      boolean notPremium;
      String title;
      // Values read from the feed item and its observed LiveData fields.
      if((0x41f3L & dirty) != 0L) {
         // Premium flag and insert date are plain getters, so only a new feed or a full rebind
         // refreshes them; a null feed counts as not premium.
         if((dirty & 0x4100L) != 0L) {
            boolean premium;
            if(feed != null) {
               premium = feed.isPremium();
               insertedAt = feed.getInsertedAt();
            } else {
               premium = false;
               insertedAt = null;
            }

            notPremium = !premium;
         } else {
            notPremium = false;
            insertedAt = null;
         }

         if((dirty & 0x4101L) != 0L) {
            LiveData commentsCountData;
            if(feed != null) {
               commentsCountData = feed.getCommentsCount();
            } else {
               commentsCountData = null;
            }

            // Re-registering under local id 0 moves observation to the current feed's LiveData so
            // later changes reach x(); a null LiveData just unregisters.
            this.updateLiveDataRegistration(0, commentsCountData);
            // safeUnbox turns a missing value into 0, so an unset count shows 0.
            commentsCount = safeUnbox(commentsCountData != null ? (Long)commentsCountData.getValue() : null);
         } else {
            commentsCount = 0L;
         }

         if((dirty & 0x4102L) != 0L) {
            LiveData likesData;
            if(feed != null) {
               likesData = feed.getLikes();
            } else {
               likesData = null;
            }

            this.updateLiveDataRegistration(1, likesData);
            likeCount = safeUnbox(likesData != null ? (Long)likesData.getValue() : null);
         } else {
            likeCount = 0L;
         }

         if((dirty & 0x4110L) != 0L) {
            LiveData titleData;
            if(feed != null) {
               titleData = feed.getTitle();
            } else {
               titleData = null;
            }

            this.updateLiveDataRegistration(4, titleData);
            if(titleData != null) {
               title = (String)titleData.getValue();
            } else {
               title = null;
            }
         } else {
            title = null;
         }

         if((dirty & 0x4120L) != 0L) {
            LiveData textData;
            if(feed != null) {
               textData = feed.getText();
            } else {
               textData = null;
            }

            this.updateLiveDataRegistration(5, textData);
            if(textData != null) {
               text = (String)textData.getValue();
            } else {
               text = null;
            }

            // Blank text hides the body view; with a null feed the text stays null.
            textGone = StringUtilsKt.isBlankText(text);
         } else {
            text = null;
            textGone = false;
         }

         if((dirty & 0x4140L) != 0L) {
            LiveData likedData;
            if(feed != null) {
               likedData = feed.getLiked();
            } else {
               likedData = null;
            }

            this.updateLiveDataRegistration(6, likedData);
            liked = safeUnbox(likedData != null ? (Boolean)likedData.getValue() : null);
         } else {
            liked = false;
         }

         // Bits 0x8000 and 0x10000 record whether the image list has entries or is empty, for use
         // when picking the first image below.
         long imagesChanged = dirty & 0x4180L;
         if(imagesChanged != 0L) {
            LiveData imagesData;
            if(feed != null) {
               imagesData = feed.getImages();
            } else {
               imagesData = null;
            }

            this.updateLiveDataRegistration(7, imagesData);
            if(imagesData != null) {
               images = (List)imagesData.getValue();
            } else {
               images = null;
            }

            if(images != null) {
               imagesEmpty = images.isEmpty();
            } else {
               // A null list counts as not empty, which sets 0x8000, but the null check when
               // reading the first image then yields no description.
               imagesEmpty = false;
            }

            if(imagesChanged != 0L) {
               if(imagesEmpty) {
                  dirty |= 0x10000L;
               } else {
                  dirty |= 0x8000L;
               }
            }
         } else {
            images = null;
            imagesEmpty = false;
         }
      } else {
         images = null;
         liked = false;
         notPremium = false;
         likeCount = 0L;
         title = null;
         insertedAt = null;
         text = null;
         textGone = false;
         imagesEmpty = false;
         commentsCount = 0L;
      }

      // 0x6204 covers the full rebind, display count, fragment and banner ad LiveData bits; the
      // banner data comes from the fragment's view model.
      long bannerChanged = dirty & 0x6204L;
      boolean noBanner;
      AdBanner banner;
      BannerHandler bannerHandler;
      if(bannerChanged != 0L) {
         // The banner handler is a plain field of the fragment and is read only on a new fragment
         // or a full rebind; otherwise it stays null and is not pushed below.
         if((dirty & 0x4200L) != 0L && feedFragment != null) {
            bannerHandler = feedFragment.bannerHandler;
         } else {
            bannerHandler = null;
         }

         FeedViewModel2 viewModel;
         if(feedFragment != null) {
            viewModel = feedFragment.getViewModel();
         } else {
            viewModel = null;
         }

         LiveData adBannerData;
         if(viewModel != null) {
            adBannerData = viewModel.adBanner;
         } else {
            adBannerData = null;
         }

         // Local id 2 tracks the view model's adBanner, so a banner arriving later triggers a
         // rebind through onChangeBannerAd.
         this.updateLiveDataRegistration(2, adBannerData);
         if(adBannerData != null) {
            banner = (AdBanner)adBannerData.getValue();
         } else {
            banner = null;
         }

         noBanner = banner == null;
         if(bannerChanged != 0L) {
            // 262144 marks that there is no banner and 131072 that one is present; only the latter
            // lets notAdPosition be evaluated through the banner path.
            dirty |= noBanner ? 262144L : 131072L;
         }
      } else {
         bannerHandler = null;
         banner = null;
         noBanner = false;
      }

      // Feed settings are read only on a full rebind or a new display count; a missing settings
      // object counts as ads disabled.
      long settingsChanged = dirty & 0x6000L;
      boolean adDisabled;
      if(settingsChanged != 0L) {
         AppSettings.FeedSettings feedSettings = AppSettings.getINSTANCE().getFeedSettings();
         adDisabled = !(feedSettings != null ? feedSettings.feedAdEnabled : false);
         if(settingsChanged != 0L) {
            // 1048576 marks ads disabled and 524288 ads enabled.
            dirty |= adDisabled ? 1048576L : 524288L;
         }
      } else {
         adDisabled = false;
      }

      long userChanged = dirty & 0x4008L;
      boolean loggedIn;
      if(userChanged != 0L) {
         // The app-wide logged-in LiveData is registered under local id 3 for every card.
         LiveData loggedInData = CurrentUser.loggedIn;
         this.updateLiveDataRegistration(3, loggedInData);
         loggedIn = safeUnbox(loggedInData != null ? (Boolean)loggedInData.getValue() : null);
      } else {
         loggedIn = false;
      }

      // Work done only on a full rebind: flavour-based reply visibility, the ad unit id and the
      // click listener wiring.
      long initialBinding = dirty & 0x4000L;
      String adUnitId;
      boolean commentsGone;
      if(initialBinding != 0L) {
         commentsGone = JuarezFlavor.hideComments();
         AppSettings.AdSettings adSettings = AppSettings.getINSTANCE().getAdSettings();
         adUnitId = adSettings != null ? adSettings.feedAdUnitId : null;
      } else {
         commentsGone = false;
         adUnitId = null;
      }

      boolean notAdPosition;
      // 0xa0000 means a banner is present or ads are enabled, and only then does the display count
      // matter. safeUnbox maps a null count to 0, so any value other than 1 marks this card as not
      // the ad slot. Example: a count of 3 with a banner present gives true and hides the banner;
      // a count of 1 shows it.
      if((dirty & 0xa0000L) != 0L && safeUnbox(count) != 1) {
         notAdPosition = true;
      } else {
         notAdPosition = false;
      }

      // Takes the first image only when the list is known to be non-empty; a list [a, b] yields a,
      // and an empty or null list yields null.
      ImageDescription description = (dirty & 0x8000L) != 0L && images != null ? (ImageDescription)images.get(0) : null;
      long imagesDirty = dirty & 0x4180L;
      if(imagesDirty == 0L || imagesEmpty) {
         description = null;
      }

      long bannerVisibilityDirty = dirty & 0x6204L;
      // The banner row is gone when there is no banner or the card is not at the ad slot; without
      // dirty banner bits the setGone call below is skipped.
      boolean bannerGone = bannerVisibilityDirty != 0L ? (noBanner ? true : notAdPosition) : false;
      long footerDirty = dirty & 0x6000L;
      // The footer ad is gone when ads are disabled or the card is not at the ad slot; this is
      // evaluated only for a new display count or a full rebind.
      boolean footerGone = footerDirty != 0L ? (adDisabled ? true : notAdPosition) : false;
      if(imagesDirty != 0L) {
         BindingAdapters.loadImage((ForegroundImageView)this.primaryView, description, Boolean.TRUE);
      }

      if((dirty & 0x4120L) != 0L) {
         BindingAdapters.setGone((AppCompatTextView)this.secondaryView, textGone);
         BindingAdapters.setBodyText((AppCompatTextView)this.secondaryView, text, false);
      }

      if(initialBinding != 0L) {
         // Listeners are attached once and hold no feed, so onClick reads mFeed at click time and
         // a new feed needs no rewiring.
         this.container3.setOnClickListener(this.cardClickListener);
         this.shareButton.setOnClickListener(this.shareListener);
         this.likeButton.setOnClickListener(this.likeListener);
         BindingAdapters.setGone(this.replyButton, commentsGone);
         this.replyButton.setOnClickListener(this.commentListener);
         // The footer ad is requested once per full rebind with the configured unit id, which is
         // null when ad settings are absent.
         BindingAdapters.loadBannerAd(this.footerLayout, adUnitId, AdSize.h_4);
      }

      if((dirty & 0x4200L) != 0L) {
         // Pushed only under the same condition that read bannerHandler above, so a null
         // placeholder never overwrites a real handler.
         this.bannerBinding.setBannerHandler(bannerHandler);
      }

      if((0x4204L & dirty) != 0L) {
         this.bannerBinding.setBanner(banner);
      }

      if(bannerVisibilityDirty != 0L) {
         // Hides the whole included banner layout rather than individual views inside it.
         BindingAdapters.setGone(this.bannerBinding.getRoot(), bannerGone);
      }

      if((dirty & 0x4110L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
      }

      if((dirty & 0x4100L) != 0L) {
         // The comment button is hidden for non-premium feeds, and the countdown is driven by the
         // feed's insert date.
         BindingAdapters.setHidden(this.commentButton, notPremium, false);
         DateBindings.setDate(this.countdownText, insertedAt, null);
      }

      if((dirty & 0x4102L) != 0L) {
         LikeButton.setLikeCount(this.likeButton, likeCount);
      }

      // Login state, like count and liked flag each update the like button separately, so one of
      // them changing does not resend the others.
      if(userChanged != 0L) {
         LikeButton.setLoggedIn(this.likeButton, loggedIn);
      }

      if((dirty & 0x4140L) != 0L) {
         LikeButton.setLiked(this.likeButton, liked);
      }

      if((dirty & 0x4101L) != 0L) {
         // The reply button shows the comment count from local id 0.
         BindingAdapters.setCount(this.replyButton, commentsCount);
      }

      if(footerDirty != 0L) {
         BindingAdapters.setGone(this.footerLayout, footerGone);
      }

      this.bannerBinding.o();
   }

   /**
    * Reports pending work if either this binding or the included banner binding has unprocessed
    * changes.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.bannerBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   /**
    * Overwrites the flags with bit 16384, which every view-updating mask includes, so the next
    * pass refreshes all views. The banner binding is invalidated as well, so it also rebinds
    * fully.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 16384L;
      }

      this.bannerBinding.invalidateAll();
      this.requestRebind();
   }

   /**
    * Dispatches by ClickListener source id. The card (1) and reply button (4) both go to
    * itemClickListener with the current feed, and like (3) goes to likeActionListener. Share (2)
    * uses the ShareHelper singleton with the activity and an article-shared event. A null handler
    * or helper makes the click a no-op.
    */
   @Override
   public final void onClick(int sourceId, View view) {
      Feed feed;
      switch(sourceId) {
      case 1:
         feed = (Feed)this.mFeed;
         ItemClickHandler itemHandler = (ItemClickHandler)this.itemClickListener;
         if(itemHandler != null) {
            itemHandler.onItemClick(view, feed);
         }
         break;
      case 2:
         feed = (Feed)this.mFeed;
         Activity activity = (Activity)this.mActivity;
         ShareHelper shareHelper = ShareHelper.instance;
         if(shareHelper != null) {
            shareHelper.shareFeed(activity, feed, FirebaseEvents.SharedEventNames.ARTICLE_SHARED);
         }
         break;
      case 3:
         feed = (Feed)this.mFeed;
         ItemClickHandler likeHandler = (ItemClickHandler)this.likeActionListener;
         if(likeHandler != null) {
            likeHandler.onItemClick(view, feed);
         }
         break;
      case 4:
         feed = (Feed)this.mFeed;
         ItemClickHandler commentHandler = (ItemClickHandler)this.itemClickListener;
         if(commentHandler != null) {
            commentHandler.onItemClick(view, feed);
         }
      }

   }

   /**
    * Bit 2048 appears in no mask in executeBindings, so a new activity changes no view; it only
    * matters when onClick reads mActivity for sharing. The listener setters, with bits 1024 and
    * 4096, behave the same way.
    */
   public final void setActivity(Activity activity) {
      this.mActivity = activity;
      synchronized(this) {
         this.dirtyFlags |= 2048L;
      }

      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

   /**
    * Bit 8192 makes executeBindings re-evaluate the banner and footer-ad visibility for the new
    * position.
    */
   public final void setDisplayCount(Integer displayCount) {
      this.displayCount = displayCount;
      synchronized(this) {
         this.dirtyFlags |= 8192L;
      }

      this.notifyPropertyChanged(197);
      this.requestRebind();
   }

   /**
    * Bit 512 causes the banner handler, the view model's adBanner and the banner visibility to be
    * read again.
    */
   public final void setFragment(FeedFragment fragment) {
      this.fragment = fragment;
      synchronized(this) {
         this.dirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(62);
      this.requestRebind();
   }

   public final void setItemClickListener(ItemClickHandler<Feed> listener) {
      this.itemClickListener = listener;
      synchronized(this) {
         this.dirtyFlags |= 1024L;
      }

      this.notifyPropertyChanged(127);
      this.requestRebind();
   }

   public final void setLikeClickListener(ItemClickHandler<Feed> listener) {
      this.likeActionListener = listener;
      synchronized(this) {
         this.dirtyFlags |= 4096L;
      }

      this.notifyPropertyChanged(154);
      this.requestRebind();
   }
}
