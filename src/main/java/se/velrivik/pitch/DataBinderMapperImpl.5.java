package se.velrivik.pitch;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActionDialogBinding;
import app.databinding.BitmapCardBinding;
import app.databinding.ButtonPairBinding;
import app.databinding.CashlessCardBinding2;
import app.databinding.CashlessCardsBinding2;
import app.databinding.CommentInputBinding;
import app.databinding.DatePickerDialogBinding;
import app.databinding.FeedActionsBinding;
import app.databinding.FeedCommentsBinding;
import app.databinding.FeedCommentsBinding3;
import app.databinding.FeedItemBinding2;
import app.databinding.FeedItemBinding4;
import app.databinding.InscriptionBinding;
import app.databinding.ItemStarting11PlayerBinding;
import app.databinding.ItemSubscriptionPremiumCardBinding;
import app.databinding.ItemTableBinding;
import app.databinding.LayoutCarouselListBinding;
import app.databinding.LayoutCashlessMyBalanceBinding;
import app.databinding.LayoutMatchLineupsSubstitutionsBinding;
import app.databinding.LayoutS11LeaderboardEmptyBinding;
import app.databinding.LayoutS11LeaderboardLeaderBinding;
import app.databinding.LeaderboardRankBinding;
import app.databinding.LeaderboardsCommentBinding;
import app.databinding.LeaguesBinding;
import app.databinding.LineupHeaderBindingImpl;
import app.databinding.MicropaymentsItemBinding;
import app.databinding.PlayerItemBinding2;
import app.databinding.ProfileButtonBinding;
import app.databinding.ProfileFragmentBinding5;
import app.databinding.RankingRowBinding;
import app.databinding.ScorePredictionBinding2;
import app.databinding.SeriesListBinding2;
import app.databinding.ShopCategoryItemBinding;
import app.databinding.Starting11CardBinding;
import app.databinding.Starting11RankBinding2;
import app.databinding.StoryCollectionItemBinding;
import app.databinding.SubscriptionCardBinding;
import app.databinding.SubscriptionPagerItemBinding;
import app.databinding.SubscriptionPagerItemBinding2;
import app.databinding.TableBinding3;
import app.databinding.TableEntryRowBinding;
import app.databinding.TableEntryRowBinding2;
import app.databinding.TableNameBinding;
import app.databinding.TableTitleBinding;
import app.databinding.TableTitleBinding2;
import app.databinding.TeamSlugButtonBinding;
import app.databinding.TeamTableRowBinding;
import app.databinding.TextBinding2;
import app.databinding.TicketBinding;
import app.databinding.TicketDetailBinding;
import app.databinding.TicketDetailBinding2;
import app.databinding.TicketsBinding;
import app.databinding.UserCountdownBinding;
import app.databinding.UserItemBinding;

/**
 * Maps layout ids to their binding classes. The class names do not follow the layout names:
 * layout_article_header builds UserItemBinding, and layout_cashless_standard builds
 * ProfileFragmentBinding5. To find a layout's class, look up its tag string here rather than going
 * by the name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for a root view that is already inflated. layoutId selects the layout, and
   * tag must equal the string carried by that view's root. view and bindingComponent are handed
   * unchanged to the chosen constructor.
   */
  public static ViewDataBinding bindByLayoutId(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each id accepts only the tags listed under its own case. The ids run consecutively from 251
    // to 300. Giving a second layout an id already used here would be a duplicate case label,
    // which Java rejects at compile time.
    switch(layoutId) {
        case 251: {
          // The constant string sits on the left of equals, so a null tag is never dereferenced.
          // It simply fails the match and reaches the throw, whose message then ends in "Received:
          // null". The match is exact: the folder prefix, the layout name and the trailing "_0"
          // must all agree.
          if ("layout/item_squad_player_view_0".equals(tag)) {
            return new PlayerItemBinding2(view, bindingComponent);
          }
          // Throwing instead of falling through keeps a view whose tag belongs to another layout
          // from being bound with this id's class.
          throw new IllegalArgumentException("The tag for item_squad_player_view is invalid. Received: " + tag);
        }
        case 252: {
          if ("layout/item_starting11_player_0".equals(tag)) {
            return new ItemStarting11PlayerBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_starting11_player is invalid. Received: " + tag);
        }
        case 253: {
          if ("layout/item_starting_11_0".equals(tag)) {
            return new Starting11CardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_starting_11 is invalid. Received: " + tag);
        }
        case 254: {
          if ("layout/item_story_collection_0".equals(tag)) {
            return new StoryCollectionItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_story_collection is invalid. Received: " + tag);
        }
        case 255: {
          if ("layout/item_subcategory_horizontal_0".equals(tag)) {
            return new ShopCategoryItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_subcategory_horizontal is invalid. Received: " + tag);
        }
        case 256: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new SubscriptionCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
        }
        case 257: {
          if ("layout/item_subscription_benefit_0".equals(tag)) {
            return new TextBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_subscription_benefit is invalid. Received: " + tag);
        }
        case 258: {
          if ("layout/item_subscription_pager_app_bar_0".equals(tag)) {
            return new SubscriptionPagerItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_subscription_pager_app_bar is invalid. Received: " + tag);
        }
        case 259: {
          if ("layout/item_subscription_pager_title_0".equals(tag)) {
            return new SubscriptionPagerItemBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_subscription_pager_title is invalid. Received: " + tag);
        }
        case 260: {
          if ("layout/item_subscription_premium_card_0".equals(tag)) {
            return new ItemSubscriptionPremiumCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_subscription_premium_card is invalid. Received: " + tag);
        }
        case 261: {
          if ("layout/item_table_0".equals(tag)) {
            return new ItemTableBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_table is invalid. Received: " + tag);
        }
        // Three folder variants of item_table_entry share this id, and each tag builds a different
        // binding class, so the view's tag alone picks the class. The tags are distinct strings,
        // so reordering these checks changes nothing. A new qualifier folder for this layout needs
        // its own branch here, or binding it throws below.
        case 262: {
          if ("layout-land-xxxhdpi/item_table_entry_0".equals(tag)) {
            return new TableEntryRowBinding2(view, bindingComponent);
          }
          if ("layout/item_table_entry_0".equals(tag)) {
            return new TableEntryRowBinding(view, bindingComponent);
          }
          if ("layout-land/item_table_entry_0".equals(tag)) {
            return new TeamTableRowBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_table_entry is invalid. Received: " + tag);
        }
        case 263: {
          if ("layout/item_table_flat_0".equals(tag)) {
            return new TableBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_table_flat is invalid. Received: " + tag);
        }
        // This follows the same scheme as item_table_entry. The land-xxxhdpi, default and land
        // folders of item_table_header map to three separate classes, and any other folder's tag
        // is rejected.
        case 264: {
          if ("layout-land-xxxhdpi/item_table_header_0".equals(tag)) {
            return new TableTitleBinding2(view, bindingComponent);
          }
          if ("layout/item_table_header_0".equals(tag)) {
            return new TableNameBinding(view, bindingComponent);
          }
          if ("layout-land/item_table_header_0".equals(tag)) {
            return new TableTitleBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_table_header is invalid. Received: " + tag);
        }
        case 265: {
          if ("layout/item_teamtab_api_variant_0".equals(tag)) {
            return new TeamSlugButtonBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_teamtab_api_variant is invalid. Received: " + tag);
        }
        case 266: {
          if ("layout/item_ticket_0".equals(tag)) {
            return new TicketsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
        }
        case 267: {
          if ("layout/item_topic_card_0".equals(tag)) {
            return new FeedCommentsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_topic_card is invalid. Received: " + tag);
        }
        // item_topic_card_new has its own id and class, separate from item_topic_card. It is not a
        // folder variant of that layout, so a view tagged for one is rejected by the other's case.
        case 268: {
          if ("layout/item_topic_card_new_0".equals(tag)) {
            return new FeedCommentsBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_topic_card_new is invalid. Received: " + tag);
        }
        case 269: {
          if ("layout/item_video_card_0".equals(tag)) {
            return new FeedItemBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_video_card is invalid. Received: " + tag);
        }
        case 270: {
          if ("layout/jersey_inscription_customize_view_0".equals(tag)) {
            // Unlike every other branch, this constructor takes the component first and an array
            // of root views, so the single view is wrapped in a one-element array.
            return new InscriptionBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for jersey_inscription_customize_view is invalid. Received: " + tag);
        }
        case 271: {
          if ("layout/layout_alert_dialog_0".equals(tag)) {
            return new ActionDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_alert_dialog is invalid. Received: " + tag);
        }
        case 272: {
          if ("layout/layout_article_header_0".equals(tag)) {
            return new UserItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_article_header is invalid. Received: " + tag);
        }
        case 273: {
          if ("layout/layout_barcode_card_0".equals(tag)) {
            return new BitmapCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_barcode_card is invalid. Received: " + tag);
        }
        case 274: {
          if ("layout/layout_carousel_list_0".equals(tag)) {
            return new LayoutCarouselListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_carousel_list is invalid. Received: " + tag);
        }
        case 275: {
          if ("layout/layout_cashless_add_new_card_0".equals(tag)) {
            return new ButtonPairBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_cashless_add_new_card is invalid. Received: " + tag);
        }
        case 276: {
          if ("layout/layout_cashless_card_0".equals(tag)) {
            return new CashlessCardBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_cashless_card is invalid. Received: " + tag);
        }
        case 277: {
          if ("layout/layout_cashless_latest_transactions_0".equals(tag)) {
            return new CashlessCardsBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_cashless_latest_transactions is invalid. Received: " + tag);
        }
        case 278: {
          if ("layout/layout_cashless_my_balance_0".equals(tag)) {
            return new LayoutCashlessMyBalanceBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_cashless_my_balance is invalid. Received: " + tag);
        }
        case 279: {
          if ("layout/layout_cashless_standard_0".equals(tag)) {
            return new ProfileFragmentBinding5(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_cashless_standard is invalid. Received: " + tag);
        }
        case 280: {
          if ("layout/layout_cashless_standard_empty_0".equals(tag)) {
            return new ProfileButtonBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_cashless_standard_empty is invalid. Received: " + tag);
        }
        case 281: {
          if ("layout/layout_content_buttons_dark_0".equals(tag)) {
            return new FeedActionsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_content_buttons_dark is invalid. Received: " + tag);
        }
        case 282: {
          if ("layout/layout_leaderboards_0".equals(tag)) {
            return new LeaderboardsCommentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_leaderboards is invalid. Received: " + tag);
        }
        case 283: {
          if ("layout/layout_lineup_confirmed_state_0".equals(tag)) {
            return new LeaderboardRankBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_lineup_confirmed_state is invalid. Received: " + tag);
        }
        case 284: {
          if ("layout/layout_match_lineups_substitutions_0".equals(tag)) {
            return new LayoutMatchLineupsSubstitutionsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_match_lineups_substitutions is invalid. Received: " + tag);
        }
        case 285: {
          if ("layout/layout_micropayments_player_0".equals(tag)) {
            return new MicropaymentsItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_micropayments_player is invalid. Received: " + tag);
        }
        case 286: {
          if ("layout/layout_month_year_picker_0".equals(tag)) {
            return new DatePickerDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_month_year_picker is invalid. Received: " + tag);
        }
        case 287: {
          if ("layout/layout_s11_leaderboard_empty_0".equals(tag)) {
            return new LayoutS11LeaderboardEmptyBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_s11_leaderboard_empty is invalid. Received: " + tag);
        }
        case 288: {
          if ("layout/layout_s11_leaderboard_leader_0".equals(tag)) {
            return new LayoutS11LeaderboardLeaderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_s11_leaderboard_leader is invalid. Received: " + tag);
        }
        case 289: {
          if ("layout/layout_s11_leaderboard_you_0".equals(tag)) {
            return new RankingRowBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_s11_leaderboard_you is invalid. Received: " + tag);
        }
        case 290: {
          if ("layout/layout_s11_lineup_state_0".equals(tag)) {
            return new Starting11RankBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_s11_lineup_state is invalid. Received: " + tag);
        }
        case 291: {
          if ("layout/layout_s11_season_leaderboard_selector_0".equals(tag)) {
            return new LeaguesBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_s11_season_leaderboard_selector is invalid. Received: " + tag);
        }
        case 292: {
          if ("layout/layout_s11_your_lineup_result_0".equals(tag)) {
            return new LineupHeaderBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_s11_your_lineup_result is invalid. Received: " + tag);
        }
        case 293: {
          if ("layout/layout_score_predictor_0".equals(tag)) {
            return new ScorePredictionBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_score_predictor is invalid. Received: " + tag);
        }
        case 294: {
          if ("layout/layout_send_comment_0".equals(tag)) {
            return new CommentInputBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_send_comment is invalid. Received: " + tag);
        }
        case 295: {
          if ("layout/layout_series_list_0".equals(tag)) {
            return new SeriesListBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_series_list is invalid. Received: " + tag);
        }
        case 296: {
          if ("layout/layout_ticket_full_0".equals(tag)) {
            return new TicketDetailBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_ticket_full is invalid. Received: " + tag);
        }
        case 297: {
          if ("layout/layout_ticket_header_match_0".equals(tag)) {
            return new TicketDetailBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_ticket_header_match is invalid. Received: " + tag);
        }
        case 298: {
          if ("layout/layout_ticket_header_season_0".equals(tag)) {
            return new TicketBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_ticket_header_season is invalid. Received: " + tag);
        }
        case 299: {
          if ("layout/layout_ticket_info_item_0".equals(tag)) {
            return new UserCountdownBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_ticket_info_item is invalid. Received: " + tag);
        }
        case 300: {
          if ("layout/layout_topic_0".equals(tag)) {
            return new FeedItemBinding4(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_topic is invalid. Received: " + tag);
        }
      }
    // This is reached only when layoutId matches none of the cases 251 to 300. An unknown id
    // yields null, while a known id with a wrong tag throws. A caller therefore cannot read null
    // as a tag mismatch; it only means the id is not handled here.
    return null;
  }

}
