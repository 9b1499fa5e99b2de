/*
 * Abstract base binding for the match screen. It holds the views that a concrete binding passes
 * in, the included header binding and a MatchFragment variable. The constructor only stores each
 * argument in its field and passes 12 to the superclass constructor, and the two accessors expose
 * the header's root view and the follow button under other names. Nothing here assigns fragment or
 * binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import se.velrivik.pitch.googleads.webview.AdWebView;
import se.velrivik.pitch.ui.custom.ForegroundImageView;
import se.velrivik.pitch.ui.custom.comment.SendCommentView;
import se.velrivik.pitch.ui.fragment.MatchFragment;

public abstract class MatchBinding2 extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final MatchBinding headerInclude;
    public final MaterialButton followButton;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final SendCommentView commentView;
    public final ViewPager pager;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ForegroundImageView imageView;
    public final AppCompatImageView refreshImage;
    public final AppCompatImageView reviewImage;
    public final AppCompatTextView reviewText;
    public final AppCompatTextView reviewTitle;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final Space spacer;
    public final AdWebView webView;
    /**
     * Not assigned in this class; it stays null unless other code sets it.
     */
    public MatchFragment fragment;

    /**
     * The arguments arrive in a different order from the field declarations, so callers must
     * follow this parameter list. Each argument goes straight to the field of the same name.
     */
    public MatchBinding2(Object _bindingComponent, View _root, AppBarLayout appBarLayout, AppCompatTextView reviewText, ForegroundImageView imageView, AdWebView webView, RecyclerView recyclerView, MaterialButton followButton, ConstraintLayout contentLayout, SendCommentView commentView, Space spacer, MatchBinding headerInclude, AppCompatImageView refreshImage, AppCompatTextView reviewTitle, AppCompatImageView reviewImage, AppCompatTextView subtitleView, TabLayout tabLayout, Toolbar toolbar, AppCompatTextView titleView, ViewPager pager) {
        super(_root, 12, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.reviewText = reviewText;
        this.imageView = imageView;
        this.webView = webView;
        this.recyclerView = recyclerView;
        this.followButton = followButton;
        this.contentLayout = contentLayout;
        this.commentView = commentView;
        this.spacer = spacer;
        this.headerInclude = headerInclude;
        this.refreshImage = refreshImage;
        this.reviewTitle = reviewTitle;
        this.reviewImage = reviewImage;
        this.subtitleView = subtitleView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.pager = pager;
    }

    /** The header's status view, as the screen measures it. */
    public View getHeader() {
        // getRoot gives the include's top view, so callers work with the whole included header
        // layout.
        return headerInclude.getRoot();
    }

    /** The header's button, as the screen fades it. */
    public MaterialButton getClose() {
        // Returns the same object as the followButton field; no separate close button field
        // exists.
        return followButton;
    }
}
