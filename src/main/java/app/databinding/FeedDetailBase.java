package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.custom.comment.SendCommentView;
import se.velrivik.pitch.ui.fragment.RemoteResourceFragment;

/**
 * A remote resource's page (fragment_remote_resourse): its toolbar, the web view showing the
 * resource and the comment field at the bottom, bound to the page's fragment. The fragment names
 * the same views moreMenuBar, wvRemoteContent and likeContainerBottom.
 */
public abstract class FeedDetailBase extends ViewDataBinding {

    public final SendCommentView sendCommentView;
    public final Toolbar toolbar;
    public final WebView webView;

    /** The toolbar, which carries the page's menu, under the fragment's name. */
    public final Toolbar moreMenuBar;
    /** The web view under the fragment's name. */
    public final WebView wvRemoteContent;
    /** The bottom bar (the comment field) that a guest's like snackbar is raised above. */
    public final SendCommentView likeContainerBottom;

    protected RemoteResourceFragment fragment;

    public FeedDetailBase(Object bindingComponent, View root, SendCommentView sendCommentView,
            Toolbar toolbar, WebView webView) {
        super(root, 11, bindingComponent);
        this.sendCommentView = sendCommentView;
        this.toolbar = toolbar;
        this.webView = webView;
        this.moreMenuBar = toolbar;
        this.wvRemoteContent = webView;
        this.likeContainerBottom = sendCommentView;
    }
}
