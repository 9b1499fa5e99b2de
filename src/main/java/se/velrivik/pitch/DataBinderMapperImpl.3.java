package se.velrivik.pitch;


import android.view.View;

import androidx.activity.i_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AdBannerItemBinding;
import app.databinding.AdWebViewBinding;
import app.databinding.BasketballTableBinding;
import app.databinding.BasketballTableRowBinding;
import app.databinding.BasketballTableBinding3;
import app.databinding.CashlessTransactionBinding;
import app.databinding.ChatItemBinding;
import app.databinding.CheckinPlaceBinding;
import app.databinding.CoachItemBinding;
import app.databinding.CoachItemBinding2;
import app.databinding.CoachListBinding;
import app.databinding.ProductHistoryBinding;
import app.databinding.CollectIdMediaBinding;
import app.databinding.CollectIdArtifactBinding;
import app.databinding.CommentItemBinding;
import app.databinding.CommentBinding;
import app.databinding.ShippingMethodBinding;
import app.databinding.SingleTextBinding;
import app.databinding.EmptyCartBinding;
import app.databinding.ProgressButtonBinding;
import app.databinding.CircleAvatarBinding;
import app.databinding.MatchCardBinding2;
import app.databinding.MatchItemBinding2;
import app.databinding.GamBannerBinding;
import app.databinding.GiftCardBinding;
import app.databinding.ImageDescriptionBinding;
import app.databinding.ClickableButtonBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.UserBadgeBinding;
import app.databinding.ManOfTheMatchBinding;
import databinding.ManOfTheMatchQuestionBinding;
import app.databinding.ItemButtonBinding;
import app.databinding.StatsDeltaBinding;
import app.databinding.EventItemBinding;
import app.databinding.GoalEventBinding;
import app.databinding.HalfTimeBinding2;
import app.databinding.InjureEventBinding;
import databinding.MatchLineupSubstitutionAwayBinding;
import app.databinding.SubstitutionItemBinding2;
import app.databinding.PenaltyShootoutBinding2;
import app.databinding.EventBinding;
import app.databinding.HalfTimeBinding4;
import app.databinding.PenaltyShootoutBinding;
import databinding.MatchPreviewRedCardBinding;
import app.databinding.MatchResultBinding;
import app.databinding.MatchResultBadgeBinding;
import app.databinding.WhistleBinding;
import app.databinding.MatchStatProgressBinding;
import app.databinding.SubstitutionEventBinding;
import databinding.NotificationChannelsBinding;

/**
 * Binding lookup for layout ids 151 through 200. Each id is paired with one tag string and one
 * binding class, so all three must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps a layout id and its view tag to the matching binding class; null for ids not handled here.
    public static ViewDataBinding getViewDataBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // The id selects the case first and the tag is checked only inside it. An id outside
        // 151–200 never looks at the tag, while a known id with the wrong tag is an error rather
        // than a miss.
        switch(layoutId) {
                // Case labels run in ascending order from 151 with no gaps. A new id equal to an
                // existing label will not compile, because Java rejects duplicate case labels.
                case 151: {
                    // The literal is the receiver of equals, so a null tag yields false and falls
                    // to the throw below instead of raising a NullPointerException. The match is
                    // exact and case-sensitive, including the "layout/" prefix and the "_0"
                    // suffix.
                    if ("layout/item_banner_0".equals(tag)) {
                        // A new binding is built on every call and nothing is cached here, so two
                        // calls with the same view give two distinct objects.
                        return new AdBannerItemBinding(view, component);
                    }
                    // A tag that is present but wrong ends here, and so does a null tag. The
                    // message repeats the layout name and appends whatever tag was received, which
                    // shows when a view was inflated from a different layout than its id claims.
                    throw new IllegalArgumentException(i_2.c("The tag for item_banner is invalid. Received: ", tag));
                }
                case 152: {
                    if ("layout/item_basketball_table_0".equals(tag)) {
                        return new BasketballTableBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_basketball_table is invalid. Received: ", tag));
                }
                case 153: {
                    if ("layout/item_basketball_table_entry_0".equals(tag)) {
                        return new BasketballTableRowBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_basketball_table_entry is invalid. Received: ", tag));
                }
                case 154: {
                    if ("layout/item_basketball_table_flat_0".equals(tag)) {
                        return new BasketballTableBinding3(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_basketball_table_flat is invalid. Received: ", tag));
                }
                case 155: {
                    if ("layout/item_cashless_transaction_0".equals(tag)) {
                        return new CashlessTransactionBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_cashless_transaction is invalid. Received: ", tag));
                }
                case 156: {
                    if ("layout/item_chat_0".equals(tag)) {
                        return new ChatItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_chat is invalid. Received: ", tag));
                }
                case 157: {
                    if ("layout/item_checkin_option_0".equals(tag)) {
                        return new CheckinPlaceBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_checkin_option is invalid. Received: ", tag));
                }
                // Class names here do not follow layout names: item_coach gets CoachItemBinding
                // and item_coach_view gets CoachItemBinding2. Find a layout's binding by its case,
                // not by guessing from the name.
                case 158: {
                    if ("layout/item_coach_0".equals(tag)) {
                        return new CoachItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_coach is invalid. Received: ", tag));
                }
                case 159: {
                    if ("layout/item_coach_view_0".equals(tag)) {
                        return new CoachItemBinding2(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_coach_view is invalid. Received: ", tag));
                }
                case 160: {
                    if ("layout/item_coaches_0".equals(tag)) {
                        return new CoachListBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_coaches is invalid. Received: ", tag));
                }
                case 161: {
                    if ("layout/item_collect_id_product_history_0".equals(tag)) {
                        return new ProductHistoryBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_collect_id_product_history is invalid. Received: ", tag));
                }
                case 162: {
                    if ("layout/item_collect_id_product_history_image_0".equals(tag)) {
                        return new CollectIdMediaBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_collect_id_product_history_image is invalid. Received: ", tag));
                }
                case 163: {
                    if ("layout/item_collect_id_product_history_video_0".equals(tag)) {
                        return new CollectIdArtifactBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_collect_id_product_history_video is invalid. Received: ", tag));
                }
                // item_comment and item_comment_new have separate ids and separate bindings. A
                // view carrying one tag under the other id throws rather than falling back to the
                // neighbouring binding.
                case 164: {
                    if ("layout/item_comment_0".equals(tag)) {
                        return new CommentItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_comment is invalid. Received: ", tag));
                }
                case 165: {
                    if ("layout/item_comment_new_0".equals(tag)) {
                        return new CommentBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_comment_new is invalid. Received: ", tag));
                }
                case 166: {
                    if ("layout/item_delivery_method_0".equals(tag)) {
                        return new ShippingMethodBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_delivery_method is invalid. Received: ", tag));
                }
                case 167: {
                    if ("layout/item_dialog_list_0".equals(tag)) {
                        return new SingleTextBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_dialog_list is invalid. Received: ", tag));
                }
                case 168: {
                    if ("layout/item_empty_cart_placeholder_0".equals(tag)) {
                        return new EmptyCartBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_empty_cart_placeholder is invalid. Received: ", tag));
                }
                case 169: {
                    // This banner layout binds to AdWebViewBinding, not to the AdBannerItemBinding
                    // used for item_banner under 151. The two cases are not interchangeable.
                    if ("layout/item_extra_0".equals(tag)) {
                        return new ProgressButtonBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_extra is invalid. Received: ", tag));
                }
                case 170: {
                    if ("layout/item_favorite_player_message_0".equals(tag)) {
                        return new CircleAvatarBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_favorite_player_message is invalid. Received: ", tag));
                }
                case 171: {
                    if ("layout/item_fixture_card_0".equals(tag)) {
                        return new MatchCardBinding2(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_fixture_card is invalid. Received: ", tag));
                }
                case 172: {
                    if ("layout/item_fixture_card_title_0".equals(tag)) {
                        return new MatchItemBinding2(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_fixture_card_title is invalid. Received: ", tag));
                }
                case 173: {
                    if ("layout/item_gam_banner_0".equals(tag)) {
                        return new GamBannerBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_gam_banner is invalid. Received: ", tag));
                }
                case 174: {
                    if ("layout/item_gift_card_0".equals(tag)) {
                        return new GiftCardBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_gift_card is invalid. Received: ", tag));
                }
                case 175: {
                    if ("layout/item_image_0".equals(tag)) {
                        return new ImageDescriptionBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_image is invalid. Received: ", tag));
                }
                case 176: {
                    if ("layout/item_list_banner_0".equals(tag)) {
                        return new AdWebViewBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_list_banner is invalid. Received: ", tag));
                }
                case 177: {
                    if ("layout/item_list_button_0".equals(tag)) {
                        return new ClickableButtonBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_list_button is invalid. Received: ", tag));
                }
                case 178: {
                    if ("layout/item_list_label_0".equals(tag)) {
                        return new ClickableTextBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_list_label is invalid. Received: ", tag));
                }
                case 179: {
                    if ("layout/item_locking_category_tab_0".equals(tag)) {
                        return new UserBadgeBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_locking_category_tab is invalid. Received: ", tag));
                }
                case 180: {
                    if ("layout/item_man_of_the_match_0".equals(tag)) {
                        return new ManOfTheMatchBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_man_of_the_match is invalid. Received: ", tag));
                }
                // The binding for this id comes from the databinding package rather than
                // app.databinding, as do those under 188, 194 and 200. Moving a class between the
                // two packages means changing the import as well as the case.
                case 181: {
                    if ("layout/item_man_of_the_match_question_0".equals(tag)) {
                        return new ManOfTheMatchQuestionBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_man_of_the_match_question is invalid. Received: ", tag));
                }
                case 182: {
                    if ("layout/item_manage_article_image_0".equals(tag)) {
                        return new ItemButtonBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_manage_article_image is invalid. Received: ", tag));
                }
                case 183: {
                    if ("layout/item_match_add_time_0".equals(tag)) {
                        return new StatsDeltaBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_add_time is invalid. Received: ", tag));
                }
                case 184: {
                    if ("layout/item_match_cards_0".equals(tag)) {
                        return new EventItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_cards is invalid. Received: ", tag));
                }
                case 185: {
                    if ("layout/item_match_goal_0".equals(tag)) {
                        return new GoalEventBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_goal is invalid. Received: ", tag));
                }
                case 186: {
                    if ("layout/item_match_half_time_0".equals(tag)) {
                        return new HalfTimeBinding2(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_half_time is invalid. Received: ", tag));
                }
                case 187: {
                    if ("layout/item_match_injure_0".equals(tag)) {
                        return new InjureEventBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_injure is invalid. Received: ", tag));
                }
                // Away and home substitution rows are distinct ids with distinct binding classes
                // from different packages. Each tag must stay with its own id, or every row of
                // that kind throws.
                case 188: {
                    if ("layout/item_match_lineup_substitution_away_0".equals(tag)) {
                        return new MatchLineupSubstitutionAwayBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_lineup_substitution_away is invalid. Received: ", tag));
                }
                case 189: {
                    if ("layout/item_match_lineup_substitution_home_0".equals(tag)) {
                        return new SubstitutionItemBinding2(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_lineup_substitution_home is invalid. Received: ", tag));
                }
                case 190: {
                    if ("layout/item_match_penalty_shootout_0".equals(tag)) {
                        return new PenaltyShootoutBinding2(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_penalty_shootout is invalid. Received: ", tag));
                }
                // Preview events under 191–194 have their own ids and bindings, separate from the
                // in-match events under 185, 186 and 190. A view tagged item_match_preview_goal is
                // rejected if it arrives with id 185.
                case 191: {
                    if ("layout/item_match_preview_goal_0".equals(tag)) {
                        return new EventBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_preview_goal is invalid. Received: ", tag));
                }
                case 192: {
                    if ("layout/item_match_preview_half_time_0".equals(tag)) {
                        return new HalfTimeBinding4(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_preview_half_time is invalid. Received: ", tag));
                }
                case 193: {
                    if ("layout/item_match_preview_penalty_shootout_0".equals(tag)) {
                        return new PenaltyShootoutBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_preview_penalty_shootout is invalid. Received: ", tag));
                }
                case 194: {
                    if ("layout/item_match_preview_red_card_0".equals(tag)) {
                        return new MatchPreviewRedCardBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_preview_red_card is invalid. Received: ", tag));
                }
                case 195: {
                    if ("layout/item_match_result_0".equals(tag)) {
                        return new MatchResultBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_result is invalid. Received: ", tag));
                }
                case 196: {
                    if ("layout/item_match_result_pre_match_section_0".equals(tag)) {
                        return new MatchResultBadgeBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_result_pre_match_section is invalid. Received: ", tag));
                }
                case 197: {
                    if ("layout/item_match_start_end_0".equals(tag)) {
                        return new WhistleBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_start_end is invalid. Received: ", tag));
                }
                case 198: {
                    if ("layout/item_match_stats_0".equals(tag)) {
                        return new MatchStatProgressBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_stats is invalid. Received: ", tag));
                }
                case 199: {
                    if ("layout/item_match_substitution_0".equals(tag)) {
                        return new SubstitutionEventBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_match_substitution is invalid. Received: ", tag));
                }
                // 200 is the highest id handled, and anything above it falls through to the null
                // return.
                case 200: {
                    if ("layout/item_notification_channels_0".equals(tag)) {
                        return new NotificationChannelsBinding(view, component);
                    }
                    throw new IllegalArgumentException(i_2.c("The tag for item_notification_channels is invalid. Received: ", tag));
                }
        }
        // Reached only when no case matches, because every case either returns or throws. Null
        // therefore means the id is not handled here, never that the tag was wrong.
        return null;
    }
}
