/*
 * Abstract base shared by several card and row layouts, each of which passes its own views through
 * a different constructor. Every constructor fills the three final slots. The other Object slots
 * are set only by the constructors that take them and stay null otherwise, so a reader must cast a
 * slot to the type its own layout's constructor passed. Some constructors store one view under two
 * names, so layout-specific code can reach it by either name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import se.velrivik.pitch.ui.custom.CountdownTextView;
import se.velrivik.pitch.ui.custom.ForegroundImageView;

public abstract class ItemDetailsBinding extends ViewDataBinding {

    public final View primaryView;
    public final View secondaryView;
    /**
     * Typed Object because its value differs in kind: a LinearLayout, a View, a Barrier, an image
     * view or, in the gift card constructor, a nested GiftBinding rather than a view.
     */
    public final Object container;

    /**
     * Generic slots: which view each one holds depends on the constructor used, and any of them
     * may be null.
     */
    public Object titleView;
    public Object subtitleView;
    public Object priceView;
    public Object countdownView;
    public Object badgeView;
    public Object footerView;
    /** QuizCardBinding's premium button: the MaterialButton that the third constructor takes as priceView. */
    public Object premiumButton;

    /** The article text row's views (view_article_text): its text, date and title. */
    public Object feedTextView;
    public Object eventDateView;
    public Object eventTitleView;

    /**
     * The feed article card's variables (FeedItemBinding3): the feed item, its screen, the
     * activity it shares from, its item and like handlers and its place in the list. Kept as
     * Object; the card casts each to the type its setter takes.
     */
    public Object mFeed;
    public Object fragment;
    public Object mActivity;
    public Object itemClickListener;
    public Object likeActionListener;
    public Object displayCount;

    /** The subscription card's plan and its selection listener (SubscriptionCardBinding). */
    public se.velrivik.pitch.model.entities.billing.Subscription subscription;
    public app.subscription.SubscriptionActionListener actionListener;

    /**
     * Takes only an image, a text view and a list container; every variable slot stays null.
     */
    public ItemDetailsBinding(Object component, View root,
            ForegroundImageView primaryView,
            AppCompatTextView secondaryView,
            LinearLayout container
    ) {
        super(root, 8, component);

        this.primaryView = primaryView;

        this.secondaryView = secondaryView;
        this.container = container;
    }

    /**
     * Takes all six views as plain types, so a reader must cast each one back; the int is passed
     * straight through to the superclass.
     */
    public ItemDetailsBinding(Object component, View root, int unused,
            View primaryView,
            View secondaryView,
            View container,
            View titleView,
            TextView subtitleView,
            TextView priceView
    ) {
        super(root, unused, component);

        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.container = container;

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    /**
     * The MaterialButton passed as priceView is also stored as premiumButton, so both fields point
     * to the same button; subtitleView here may be any View.
     */
    public ItemDetailsBinding(Object component, View root,
            MaterialButton primaryView,
            ImageView titleView,
            View subtitleView,
            MaterialButton priceView,
            AppCompatTextView secondaryView,
            TextView countdownView,
            LinearLayout container
    ) {
        super(root, 0, component);

        this.primaryView = primaryView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.secondaryView = secondaryView;
        this.countdownView = countdownView;
        this.container = container;
        this.premiumButton = priceView;
    }

    /**
     * Gift card layout: container holds a GiftBinding, so code that casts container to a View
     * fails for this layout; subtitleView is a Space.
     */
    public ItemDetailsBinding(Object component, View root, MaterialCardView primaryView, GiftBinding container, AppCompatTextView secondaryView,
            TextView titleView, Space subtitleView) {
        super(root, 3, component);

        this.primaryView = primaryView;
        this.container = container;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * The countdown, badge and footer views are stored twice, also as feedTextView, eventDateView
     * and eventTitleView; titleView and subtitleView stay null.
     */
    public ItemDetailsBinding(Object component, View root,
            AppCompatImageView primaryView,
            AppCompatTextView secondaryView,
            Barrier container,
            AppCompatTextView priceView,
            AppCompatTextView countdownView,
            CountdownTextView badgeView,
            AppCompatTextView footerView) {
        super(root, 6, component);

        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.container = container;
        this.priceView = priceView;
        this.countdownView = countdownView;
        this.badgeView = badgeView;
        this.footerView = footerView;
        this.feedTextView = countdownView;
        this.eventDateView = badgeView;
        this.eventTitleView = footerView;
    }

    /**
     * Eight views, with container an image view here; footerView, premiumButton, the three text
     * aliases and the feed variables stay null.
     */
    public ItemDetailsBinding(Object component, View root,
            MaterialButton primaryView,
            AppCompatImageView container,
            AppCompatTextView secondaryView,
            AppCompatTextView titleView,
            MaterialCardView subtitleView,
            AppCompatImageView priceView,
            AppCompatImageView countdownView,
            AppCompatTextView badgeView
    ) {
        super(root, 0, component);

        this.primaryView = primaryView;
        this.container = container;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.countdownView = countdownView;
        this.badgeView = badgeView;
    }
}
