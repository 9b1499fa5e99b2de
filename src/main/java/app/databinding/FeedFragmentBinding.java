/*
 * Holds the views and variables of a feed card layout for a concrete binding to fill, under two
 * sets of names for the same objects. The constructor stores each view twice, once under the feed
 * names and once under the topic-card names. Code using either set of names reaches the same
 * widget. The variable fields stay null or false until they are assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.handlers.ActionHandler;
import listeners.ItemClickHandler;
import app.binding.ItemBinding;
import se.velrivik.pitch.model.entities.response.Comment;
import se.velrivik.pitch.model.entities.response.Feed;
import se.velrivik.pitch.ui.custom.CountdownTextView;

public abstract class FeedFragmentBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public ActionHandler commentListener;
    public ItemBinding<Comment> comments;
    public final RecyclerView commentsList;
    public final MaterialCardView cardView;
    public final CountdownTextView countdown;
    public Feed feed;
    public ItemClickHandler<Feed> feedClickHandler;
    public final MaterialCardView footerCard;
    public final CountersBinding header;
    public ActionHandler onFeedAction;
    public final TextView subtitle;
    public LiveData<List<String>> tags;
    public final AppCompatTextView timeText;
    public final View topDivider;
    public final View bottomDivider;
    public final MaterialButton replyButton;
    /**
     * A plain boolean, so it reads false until it is set.
     */
    public boolean showAll;

    /**
     * The topic card's names (FeedCommentsBinding) for the same views: the comment button, the
     * counters, the divider above the comments, the title, the outer card, the body and the all
     * comments button.
     */
    public final MaterialButton commentButton;
    public final CountersBinding counters;
    public final View commentsDivider;
    public final AppCompatTextView titleText;
    public final MaterialCardView rootCard;
    public final TextView bodyText;
    public final MaterialButton allCommentsButton;

    /** The topic card's variables: the words the comment input marks, whether comments are on, and its feed and comment click handlers. */
    public LiveData<List<String>> words;
    public boolean commentsEnabled;
    public ItemClickHandler<Feed> onFeedClick;
    public ItemClickHandler<Comment> onCommentClick;

    public FeedFragmentBinding(Object obj, View view, MaterialButton materialButton, RecyclerView recyclerView, MaterialCardView materialCardView, CountersBinding countersBinding, View view2, View view3, AppCompatTextView appCompatTextView, MaterialCardView materialCardView2, CountdownTextView countdownTextView, TextView textView, MaterialButton materialButton2) {
        // 6 is the number of local observable slots reserved for this layout's LiveData and
        // observable fields.
        super(view, 6, obj);
        this.actionButton = materialButton;
        this.commentsList = recyclerView;
        this.cardView = materialCardView;
        // header and counters both hold this one CountersBinding, so an update through one name
        // shows through the other.
        this.header = countersBinding;
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.timeText = appCompatTextView;
        this.footerCard = materialCardView2;
        this.countdown = countdownTextView;
        this.subtitle = textView;
        this.replyButton = materialButton2;
        // From here the same parameters are stored again. commentButton is actionButton, counters
        // is header, commentsDivider is topDivider, titleText is timeText, rootCard is footerCard,
        // bodyText is subtitle and allCommentsButton is replyButton.
        this.commentButton = materialButton;
        this.counters = countersBinding;
        this.commentsDivider = view2;
        this.titleText = appCompatTextView;
        this.rootCard = materialCardView2;
        this.bodyText = textView;
        this.allCommentsButton = materialButton2;
    }
}
