/*
 * Abstract binding for a team match screen with a comment list. Its final fields are the recycler
 * view, an included fixture-card title binding, the comment input, an empty-state text and a send
 * button. Seven more fields hold the match, the comment items, the click handler, the live data
 * provider, the sport adapter, the comment handler and the ad load state LiveData; these are
 * public and the constructor leaves them unset.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdModel;
import adapters.ItemBinding;
import app.handlers.ActionHandler;
import listeners.ItemClickHandler;
import app.feed2.MatchLiveDataProvider;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.model.entities.response.Comment;
import se.velrivik.pitch.model.entities.team.Match;
import se.velrivik.pitch.ui.fragment.team.TeamsFragment;

public abstract class TeamMatchBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * The header is itself a binding for an included layout rather than a view, so its own views are
   * reached through it.
   */
  public final ItemFixtureCardTitleBinding header;

  public final AppCompatEditText input;

  public final TextView emptyText;

  public final MaterialButton sendButton;

  public Match match;

  public ItemBinding<Comment> comments;

  public ItemClickHandler<Match> matchHolder;

  public MatchLiveDataProvider commentEntry;

  public TeamsFragment.PagerAdapter.Sport adapter;

  public ActionHandler commentHandler;

  public LiveData<AdModel.AdLoadResult> state;

  public TeamMatchBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ItemFixtureCardTitleBinding header, AppCompatEditText input,
      TextView emptyText, MaterialButton sendButton) {
    super(_root, 7, _bindingComponent);
    this.recyclerView = recyclerView;
    this.header = header;
    this.input = input;
    this.emptyText = emptyText;
    this.sendButton = sendButton;
  }
}
