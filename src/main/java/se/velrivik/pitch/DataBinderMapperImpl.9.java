package se.velrivik.pitch;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;
import keymaps.KeyMaps;

import se.velrivik.pitch.juarez.R;

/**
 * Maps data-binding layout tag strings to layout resource ids. All state lives in static tables,
 * so every instance shares the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The initial capacity 388 is the number of distinct layouts named in IdLookupHolder. The 94
     * KeyMaps.putFour calls cover 376 layouts, and the direct put calls add 12 more.
     * SparseIntArray grows past its initial capacity, so this figure only sizes the array and does
     * not limit it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(388);

    // Static table mapping layout tag names to their layout resource ids.
    public static final class IdLookupHolder {
        /**
         * The figure 393 is the total key count. It exceeds the 388 layouts because three layouts
         * have extra keys for configuration-qualified directories: fragment_livestream_end has 2
         * keys, and item_table_entry and item_table_header have 3 each, so 388 + 1 + 2 + 2 = 393.
         * Because the map sits in a nested holder class, it is filled when IdLookupHolder is first
         * initialized, not when DataBinderMapperImpl loads. The JVM runs the static block once per
         * class loader and makes other threads wait until it completes.
         */
        public static final HashMap<String, Integer> idByName = new HashMap<>(393);

        static {
            // Each KeyMaps.putFour call passes four key/id pairs in an unusual order. The first id
            // comes before the map, then each key is followed by the next layout's id, and the
            // fourth key closes the call. Every id here is an int, so shifting one argument out of
            // place would pair a key with a neighbouring layout's id without any compile error.
            // Every key has the form directory, slash, layout file name, then the suffix _0. A
            // string that differs in any way gets null from HashMap.get. Insertion order has no
            // effect on lookups. A repeated key silently replaces the id stored earlier, so only
            // the last put survives.
            KeyMaps.putFour(R.layout.activity_main, idByName, "layout/activity_main_0", R.layout.add_to_cart_bottom_sheet_fragment,
                    "layout/add_to_cart_bottom_sheet_fragment_0", R.layout.bottom_sheet_quiz_answer,
                    "layout/bottom_sheet_quiz_answer_0", R.layout.bottom_sheet_s11_dream_team,
                    "layout/bottom_sheet_s11_dream_team_0");
            KeyMaps.putFour(R.layout.bottom_sheet_s11_shared, idByName, "layout/bottom_sheet_s11_shared_0", R.layout.card_series_big,
                    "layout/card_series_big_0", R.layout.card_series_small, "layout/card_series_small_0",
                    R.layout.collect_id_inventory_item, "layout/collect_id_inventory_item_0");
            KeyMaps.putFour(R.layout.collect_id_product_item, idByName, "layout/collect_id_product_item_0",
                    R.layout.collect_id_scanned_fragment, "layout/collect_id_scanned_fragment_0",
                    R.layout.dialog_cashless_card_action, "layout/dialog_cashless_card_action_0",
                    R.layout.dialog_cashless_card_entry, "layout/dialog_cashless_card_entry_0");
            KeyMaps.putFour(R.layout.dialog_checkin_options, idByName, "layout/dialog_checkin_options_0", R.layout.dialog_close_quiz,
                    "layout/dialog_close_quiz_0", R.layout.dialog_info, "layout/dialog_info_0",
                    R.layout.dialog_onboarding_restart, "layout/dialog_onboarding_restart_0");
            KeyMaps.putFour(R.layout.dialog_onboarding_restart_confirm, idByName, "layout/dialog_onboarding_restart_confirm_0",
                    R.layout.dialog_s11_lineup_confirmed, "layout/dialog_s11_lineup_confirmed_0",
                    R.layout.dialog_score_predictor_confirmed, "layout/dialog_score_predictor_confirmed_0",
                    R.layout.dialog_video_player, "layout/dialog_video_player_0");
            KeyMaps.putFour(R.layout.fragment_aarau_shop, idByName, "layout/fragment_aarau_shop_0",
                    R.layout.fragment_alternative_login, "layout/fragment_alternative_login_0",
                    R.layout.fragment_article_details, "layout/fragment_article_details_0",
                    R.layout.fragment_basketball, "layout/fragment_basketball_0");
            KeyMaps.putFour(R.layout.fragment_basketball_fixtures_results, idByName, "layout/fragment_basketball_fixtures_results_0",
                    R.layout.fragment_basketball_tables, "layout/fragment_basketball_tables_0",
                    R.layout.fragment_bsc_shop, "layout/fragment_bsc_shop_0", R.layout.fragment_cashless_cards,
                    "layout/fragment_cashless_cards_0");
            KeyMaps.putFour(R.layout.fragment_chat, idByName, "layout/fragment_chat_0", R.layout.fragment_chats_list,
                    "layout/fragment_chats_list_0", R.layout.fragment_club_comments, "layout/fragment_club_comments_0",
                    R.layout.fragment_collect_id_image_details, "layout/fragment_collect_id_image_details_0");
            KeyMaps.putFour(R.layout.fragment_collect_id_product_about, idByName, "layout/fragment_collect_id_product_about_0",
                    R.layout.fragment_collect_id_product_history, "layout/fragment_collect_id_product_history_0",
                    R.layout.fragment_collect_id_video_details, "layout/fragment_collect_id_video_details_0",
                    R.layout.fragment_connect_social_login, "layout/fragment_connect_social_login_0");
            KeyMaps.putFour(R.layout.fragment_country_picker, idByName, "layout/fragment_country_picker_0",
                    R.layout.fragment_create_pin, "layout/fragment_create_pin_0", R.layout.fragment_create_topic,
                    "layout/fragment_create_topic_0", R.layout.fragment_discuss, "layout/fragment_discuss_0");
            KeyMaps.putFour(R.layout.fragment_discuss_page, idByName, "layout/fragment_discuss_page_0",
                    R.layout.fragment_discuss_paged, "layout/fragment_discuss_paged_0", R.layout.fragment_edit_profile,
                    "layout/fragment_edit_profile_0", R.layout.fragment_enable_biometric,
                    "layout/fragment_enable_biometric_0");
            KeyMaps.putFour(R.layout.fragment_feed, idByName, "layout/fragment_feed_0", R.layout.fragment_fixtures_results,
                    "layout/fragment_fixtures_results_0", R.layout.fragment_football, "layout/fragment_football_0",
                    R.layout.fragment_go_premium, "layout/fragment_go_premium_0");
            KeyMaps.putFour(R.layout.fragment_goztepe_shop_web_holder, idByName, "layout/fragment_goztepe_shop_web_holder_0",
                    R.layout.fragment_invite_friends, "layout/fragment_invite_friends_0",
                    R.layout.fragment_item_selector, "layout/fragment_item_selector_0", R.layout.fragment_livestream,
                    "layout/fragment_livestream_0");
            // fragment_livestream_end also exists in the landscape directory, so it needs one key
            // per directory, and both keys hold this single boxed id. If the layout-land key were
            // dropped, a tag from the landscape file would find nothing in the map, even though
            // the portrait key still resolves.
            Integer integer = R.layout.fragment_livestream_end;
            // The layout-land prefix is the Android resource directory for landscape orientation.
            // Its tag differs from the default one only in that directory part.
            idByName.put("layout-land/fragment_livestream_end_0", integer);
            idByName.put("layout/fragment_livestream_end_0", integer);
            // These two layouts each have a single key. They are added directly, and the count of
            // 12 direct-put layouts used in the capacity figures above includes them.
            idByName.put("layout/fragment_mail_confirmed_0", R.layout.fragment_mail_confirmed);
            idByName.put("layout/fragment_mail_verification_0", R.layout.fragment_mail_verification);
            KeyMaps.putFour(R.layout.fragment_manage_article, idByName, "layout/fragment_manage_article_0", R.layout.fragment_match,
                    "layout/fragment_match_0", R.layout.fragment_match_events, "layout/fragment_match_events_0",
                    R.layout.fragment_match_lineups, "layout/fragment_match_lineups_0");
            KeyMaps.putFour(R.layout.fragment_match_odds, idByName, "layout/fragment_match_odds_0", R.layout.fragment_match_stats,
                    "layout/fragment_match_stats_0", R.layout.fragment_match_tags, "layout/fragment_match_tags_0",
                    R.layout.fragment_match_web, "layout/fragment_match_web_0");
            KeyMaps.putFour(R.layout.fragment_notifications_settings, idByName, "layout/fragment_notifications_settings_0",
                    R.layout.fragment_onboarding_v2_card_video_rendering,
                    "layout/fragment_onboarding_v2_card_video_rendering_0",
                    R.layout.fragment_onboarding_v2_check_premium, "layout/fragment_onboarding_v2_check_premium_0",
                    R.layout.fragment_phone_error, "layout/fragment_phone_error_0");
            KeyMaps.putFour(R.layout.fragment_player_profile, idByName, "layout/fragment_player_profile_0",
                    R.layout.fragment_player_profile_attack, "layout/fragment_player_profile_attack_0",
                    R.layout.fragment_player_profile_clean_sheet, "layout/fragment_player_profile_clean_sheet_0",
                    R.layout.fragment_player_profile_defence, "layout/fragment_player_profile_defence_0");
            KeyMaps.putFour(R.layout.fragment_player_profile_discipline, idByName, "layout/fragment_player_profile_discipline_0",
                    R.layout.fragment_player_profile_distribution, "layout/fragment_player_profile_distribution_0",
                    R.layout.fragment_player_profile_general, "layout/fragment_player_profile_general_0",
                    R.layout.fragment_player_profile_save, "layout/fragment_player_profile_save_0");
            KeyMaps.putFour(R.layout.fragment_player_tags, idByName, "layout/fragment_player_tags_0", R.layout.fragment_post_premium,
                    "layout/fragment_post_premium_0", R.layout.fragment_predict_score,
                    "layout/fragment_predict_score_0", R.layout.fragment_predict_score_friend,
                    "layout/fragment_predict_score_friend_0");
            KeyMaps.putFour(R.layout.fragment_premium_details, idByName, "layout/fragment_premium_details_0",
                    R.layout.fragment_profile_new, "layout/fragment_profile_new_0",
                    R.layout.fragment_purchased_gifts_list, "layout/fragment_purchased_gifts_list_0",
                    R.layout.fragment_quiz_content, "layout/fragment_quiz_content_0");
            KeyMaps.putFour(R.layout.fragment_quiz_no_images, idByName, "layout/fragment_quiz_no_images_0",
                    R.layout.fragment_quiz_one_image, "layout/fragment_quiz_one_image_0", R.layout.fragment_quiz_result,
                    "layout/fragment_quiz_result_0", R.layout.fragment_quiz_rules, "layout/fragment_quiz_rules_0");
            KeyMaps.putFour(R.layout.fragment_quiz_true_false, idByName, "layout/fragment_quiz_true_false_0",
                    R.layout.fragment_quiz_two_images, "layout/fragment_quiz_two_images_0", R.layout.fragment_register,
                    "layout/fragment_register_0", R.layout.fragment_remote_resourse,
                    "layout/fragment_remote_resourse_0");
            KeyMaps.putFour(R.layout.fragment_s11_how_to_earn_points, idByName, "layout/fragment_s11_how_to_earn_points_0",
                    R.layout.fragment_score_predictor_how_to_earn_points,
                    "layout/fragment_score_predictor_how_to_earn_points_0", R.layout.fragment_season_leaderboards,
                    "layout/fragment_season_leaderboards_0", R.layout.fragment_series_list,
                    "layout/fragment_series_list_0");
            KeyMaps.putFour(R.layout.fragment_settings, idByName, "layout/fragment_settings_0", R.layout.fragment_sfc_shop,
                    "layout/fragment_sfc_shop_0", R.layout.fragment_shop_add_address,
                    "layout/fragment_shop_add_address_0", R.layout.fragment_shop_city_picker,
                    "layout/fragment_shop_city_picker_0");
            KeyMaps.putFour(R.layout.fragment_shop_country_picker, idByName, "layout/fragment_shop_country_picker_0",
                    R.layout.fragment_shop_district_picker, "layout/fragment_shop_district_picker_0",
                    R.layout.fragment_shop_item_details, "layout/fragment_shop_item_details_0",
                    R.layout.fragment_shop_login, "layout/fragment_shop_login_0");
            KeyMaps.putFour(R.layout.fragment_shop_pick_address, idByName, "layout/fragment_shop_pick_address_0",
                    R.layout.fragment_shop_web, "layout/fragment_shop_web_0", R.layout.fragment_shop_web_holder,
                    "layout/fragment_shop_web_holder_0", R.layout.fragment_shop_web_view,
                    "layout/fragment_shop_web_view_0");
            KeyMaps.putFour(R.layout.fragment_single_series, idByName, "layout/fragment_single_series_0",
                    R.layout.fragment_single_story, "layout/fragment_single_story_0", R.layout.fragment_social,
                    "layout/fragment_social_0", R.layout.fragment_social_page, "layout/fragment_social_page_0");
            KeyMaps.putFour(R.layout.fragment_squad, idByName, "layout/fragment_squad_0", R.layout.fragment_standard_shop,
                    "layout/fragment_standard_shop_0", R.layout.fragment_starting_11, "layout/fragment_starting_11_0",
                    R.layout.fragment_stories, "layout/fragment_stories_0");
            KeyMaps.putFour(R.layout.fragment_stories_list, idByName, "layout/fragment_stories_list_0",
                    R.layout.fragment_story_collection, "layout/fragment_story_collection_0",
                    R.layout.fragment_stream_amg_video_details, "layout/fragment_stream_amg_video_details_0",
                    R.layout.fragment_string_tags, "layout/fragment_string_tags_0");
            KeyMaps.putFour(R.layout.fragment_subscription_gift_received, idByName, "layout/fragment_subscription_gift_received_0",
                    R.layout.fragment_subscription_gift_success_purchase,
                    "layout/fragment_subscription_gift_success_purchase_0", R.layout.fragment_subscription_shelf,
                    "layout/fragment_subscription_shelf_0", R.layout.fragment_supporters_comments,
                    "layout/fragment_supporters_comments_0");
            KeyMaps.putFour(R.layout.fragment_tables, idByName, "layout/fragment_tables_0", R.layout.fragment_team_container,
                    "layout/fragment_team_container_0", R.layout.fragment_teams, "layout/fragment_teams_0",
                    R.layout.fragment_ticket_details, "layout/fragment_ticket_details_0");
            KeyMaps.putFour(R.layout.fragment_topic_details, idByName, "layout/fragment_topic_details_0",
                    R.layout.fragment_topic_details_new, "layout/fragment_topic_details_new_0",
                    R.layout.fragment_video_details, "layout/fragment_video_details_0", R.layout.fragment_volleyball,
                    "layout/fragment_volleyball_0");
            KeyMaps.putFour(R.layout.fragment_voucher, idByName, "layout/fragment_voucher_0", R.layout.fragment_youtube_video_details,
                    "layout/fragment_youtube_video_details_0", R.layout.gift_card_big, "layout/gift_card_big_0",
                    R.layout.gift_card_small, "layout/gift_card_small_0");
            KeyMaps.putFour(R.layout.include_counters_container, idByName, "layout/include_counters_container_0",
                    R.layout.include_profile_card_club_logo, "layout/include_profile_card_club_logo_0",
                    R.layout.include_profile_collect_id, "layout/include_profile_collect_id_0",
                    R.layout.include_profile_connect_gss, "layout/include_profile_connect_gss_0");
            KeyMaps.putFour(R.layout.include_profile_enable_notifications_card, idByName,
                    "layout/include_profile_enable_notifications_card_0", R.layout.include_profile_invite_friend,
                    "layout/include_profile_invite_friend_0", R.layout.include_profile_open_shop,
                    "layout/include_profile_open_shop_0", R.layout.include_profile_subscription,
                    "layout/include_profile_subscription_0");
            KeyMaps.putFour(R.layout.include_profile_subscription_shelf, idByName, "layout/include_profile_subscription_shelf_0",
                    R.layout.include_profile_wardrobe, "layout/include_profile_wardrobe_0",
                    R.layout.include_shop_premium_banner, "layout/include_shop_premium_banner_0",
                    R.layout.include_toolbar_teams, "layout/include_toolbar_teams_0");
            KeyMaps.putFour(R.layout.item_article, idByName, "layout/item_article_0", R.layout.item_attach_keyboard,
                    "layout/item_attach_keyboard_0", R.layout.item_attachment, "layout/item_attachment_0",
                    R.layout.item_banner, "layout/item_banner_0");
            KeyMaps.putFour(R.layout.item_basketball_table, idByName, "layout/item_basketball_table_0",
                    R.layout.item_basketball_table_entry, "layout/item_basketball_table_entry_0",
                    R.layout.item_basketball_table_flat, "layout/item_basketball_table_flat_0",
                    R.layout.item_cashless_transaction, "layout/item_cashless_transaction_0");
            KeyMaps.putFour(R.layout.item_chat, idByName, "layout/item_chat_0", R.layout.item_checkin_option,
                    "layout/item_checkin_option_0", R.layout.item_coach, "layout/item_coach_0",
                    R.layout.item_coach_view, "layout/item_coach_view_0");
            KeyMaps.putFour(R.layout.item_coaches, idByName, "layout/item_coaches_0", R.layout.item_collect_id_product_history,
                    "layout/item_collect_id_product_history_0", R.layout.item_collect_id_product_history_image,
                    "layout/item_collect_id_product_history_image_0", R.layout.item_collect_id_product_history_video,
                    "layout/item_collect_id_product_history_video_0");
            KeyMaps.putFour(R.layout.item_comment, idByName, "layout/item_comment_0", R.layout.item_comment_new,
                    "layout/item_comment_new_0", R.layout.item_delivery_method, "layout/item_delivery_method_0",
                    R.layout.item_dialog_list, "layout/item_dialog_list_0");
            KeyMaps.putFour(R.layout.item_empty_cart_placeholder, idByName, "layout/item_empty_cart_placeholder_0",
                    R.layout.item_extra, "layout/item_extra_0", R.layout.item_favorite_player_message,
                    "layout/item_favorite_player_message_0", R.layout.item_fixture_card, "layout/item_fixture_card_0");
            KeyMaps.putFour(R.layout.item_fixture_card_title, idByName, "layout/item_fixture_card_title_0", R.layout.item_gam_banner,
                    "layout/item_gam_banner_0", R.layout.item_gift_card, "layout/item_gift_card_0", R.layout.item_image,
                    "layout/item_image_0");
            KeyMaps.putFour(R.layout.item_list_banner, idByName, "layout/item_list_banner_0", R.layout.item_list_button,
                    "layout/item_list_button_0", R.layout.item_list_label, "layout/item_list_label_0",
                    R.layout.item_locking_category_tab, "layout/item_locking_category_tab_0");
            KeyMaps.putFour(R.layout.item_man_of_the_match, idByName, "layout/item_man_of_the_match_0",
                    R.layout.item_man_of_the_match_question, "layout/item_man_of_the_match_question_0",
                    R.layout.item_manage_article_image, "layout/item_manage_article_image_0",
                    R.layout.item_match_add_time, "layout/item_match_add_time_0");
            KeyMaps.putFour(R.layout.item_match_cards, idByName, "layout/item_match_cards_0", R.layout.item_match_goal,
                    "layout/item_match_goal_0", R.layout.item_match_half_time, "layout/item_match_half_time_0",
                    R.layout.item_match_injure, "layout/item_match_injure_0");
            KeyMaps.putFour(R.layout.item_match_lineup_substitution_away, idByName, "layout/item_match_lineup_substitution_away_0",
                    R.layout.item_match_lineup_substitution_home, "layout/item_match_lineup_substitution_home_0",
                    R.layout.item_match_penalty_shootout, "layout/item_match_penalty_shootout_0",
                    R.layout.item_match_preview_goal, "layout/item_match_preview_goal_0");
            KeyMaps.putFour(R.layout.item_match_preview_half_time, idByName, "layout/item_match_preview_half_time_0",
                    R.layout.item_match_preview_penalty_shootout, "layout/item_match_preview_penalty_shootout_0",
                    R.layout.item_match_preview_red_card, "layout/item_match_preview_red_card_0",
                    R.layout.item_match_result, "layout/item_match_result_0");
            KeyMaps.putFour(R.layout.item_match_result_pre_match_section, idByName, "layout/item_match_result_pre_match_section_0",
                    R.layout.item_match_start_end, "layout/item_match_start_end_0", R.layout.item_match_stats,
                    "layout/item_match_stats_0", R.layout.item_match_substitution, "layout/item_match_substitution_0");
            KeyMaps.putFour(R.layout.item_notification_channels, idByName, "layout/item_notification_channels_0",
                    R.layout.item_payment_method, "layout/item_payment_method_0", R.layout.item_pinned_match,
                    "layout/item_pinned_match_0", R.layout.item_player_selector, "layout/item_player_selector_0");
            KeyMaps.putFour(R.layout.item_player_view, idByName, "layout/item_player_view_0", R.layout.item_players,
                    "layout/item_players_0", R.layout.item_poll, "layout/item_poll_0", R.layout.item_poll_question,
                    "layout/item_poll_question_0");
            KeyMaps.putFour(R.layout.item_premium_slider_profile, idByName, "layout/item_premium_slider_profile_0",
                    R.layout.item_product_image, "layout/item_product_image_0", R.layout.item_profile_banner,
                    "layout/item_profile_banner_0", R.layout.item_profile_collect_id,
                    "layout/item_profile_collect_id_0");
            KeyMaps.putFour(R.layout.item_profile_forza_gam_banner, idByName, "layout/item_profile_forza_gam_banner_0",
                    R.layout.item_profile_gam_banner, "layout/item_profile_gam_banner_0",
                    R.layout.item_profile_invite_friends, "layout/item_profile_invite_friends_0",
                    R.layout.item_profile_loyalty_cards, "layout/item_profile_loyalty_cards_0");
            KeyMaps.putFour(R.layout.item_profile_loyalty_mission_score, idByName, "layout/item_profile_loyalty_mission_score_0",
                    R.layout.item_profile_loyalty_score, "layout/item_profile_loyalty_score_0",
                    R.layout.item_profile_notifications, "layout/item_profile_notifications_0",
                    R.layout.item_profile_s11_your_points, "layout/item_profile_s11_your_points_0");
            KeyMaps.putFour(R.layout.item_profile_score_predictor_your_points, idByName,
                    "layout/item_profile_score_predictor_your_points_0", R.layout.item_profile_standard_cashless,
                    "layout/item_profile_standard_cashless_0", R.layout.item_profile_subscription,
                    "layout/item_profile_subscription_0", R.layout.item_profile_subscription_shelf,
                    "layout/item_profile_subscription_shelf_0");
            KeyMaps.putFour(R.layout.item_profile_tickets, idByName, "layout/item_profile_tickets_0", R.layout.item_profile_vouchers,
                    "layout/item_profile_vouchers_0", R.layout.item_profile_wardrobe, "layout/item_profile_wardrobe_0",
                    R.layout.item_purchased_gift, "layout/item_purchased_gift_0");
            KeyMaps.putFour(R.layout.item_remote_resouce, idByName, "layout/item_remote_resouce_0", R.layout.item_remote_resource,
                    "layout/item_remote_resource_0", R.layout.item_s11_formation, "layout/item_s11_formation_0",
                    R.layout.item_s11_how_to_earn_points, "layout/item_s11_how_to_earn_points_0");
            KeyMaps.putFour(R.layout.item_s11_leaderboard_participant, idByName, "layout/item_s11_leaderboard_participant_0",
                    R.layout.item_s11_player, "layout/item_s11_player_0", R.layout.item_s11_player_holder,
                    "layout/item_s11_player_holder_0", R.layout.item_s11_season_leaderboard_selector,
                    "layout/item_s11_season_leaderboard_selector_0");
            KeyMaps.putFour(R.layout.item_scanned_collectid_image, idByName, "layout/item_scanned_collectid_image_0",
                    R.layout.item_setting, "layout/item_setting_0", R.layout.item_setting_oauth_provider,
                    "layout/item_setting_oauth_provider_0", R.layout.item_shop_address_selector,
                    "layout/item_shop_address_selector_0");
            KeyMaps.putFour(R.layout.item_shop_empty_addresses_placeholder, idByName,
                    "layout/item_shop_empty_addresses_placeholder_0", R.layout.item_shop_filter,
                    "layout/item_shop_filter_0", R.layout.item_shop_toolbar, "layout/item_shop_toolbar_0",
                    R.layout.item_shop_web_button, "layout/item_shop_web_button_0");
            KeyMaps.putFour(R.layout.item_social_auth, idByName, "layout/item_social_auth_0", R.layout.item_sort_option,
                    "layout/item_sort_option_0", R.layout.item_sponsor_shop, "layout/item_sponsor_shop_0",
                    R.layout.item_squad, "layout/item_squad_0");
            KeyMaps.putFour(R.layout.item_squad_number, idByName, "layout/item_squad_number_0", R.layout.item_squad_player,
                    "layout/item_squad_player_0", R.layout.item_squad_player_detail,
                    "layout/item_squad_player_detail_0", R.layout.item_squad_player_view,
                    "layout/item_squad_player_view_0");
            KeyMaps.putFour(R.layout.item_starting11_player, idByName, "layout/item_starting11_player_0", R.layout.item_starting_11,
                    "layout/item_starting_11_0", R.layout.item_story_collection, "layout/item_story_collection_0",
                    R.layout.item_subcategory_horizontal, "layout/item_subcategory_horizontal_0");
            KeyMaps.putFour(R.layout.item_subscription, idByName, "layout/item_subscription_0", R.layout.item_subscription_benefit,
                    "layout/item_subscription_benefit_0", R.layout.item_subscription_pager_app_bar,
                    "layout/item_subscription_pager_app_bar_0", R.layout.item_subscription_pager_title,
                    "layout/item_subscription_pager_title_0");
            // Direct puts resume here because the table layouts below include two with several
            // directory variants, and each variant's key must map to the same id.
            idByName.put("layout/item_subscription_premium_card_0", R.layout.item_subscription_premium_card);
            idByName.put("layout/item_table_0", R.layout.item_table);
            // item_table_entry exists in three resource directories: landscape at xxxhdpi density,
            // default, and landscape. Each directory yields its own tag, so all three keys hold
            // this one id. Adding another qualified copy of this layout file needs another key
            // here, or that copy's tag will miss.
            Integer integer1 = R.layout.item_table_entry;
            // layout-land-xxxhdpi combines the landscape orientation qualifier with the xxxhdpi
            // density qualifier. It is a separate directory from layout-land, so it gets a
            // separate key.
            idByName.put("layout-land-xxxhdpi/item_table_entry_0", integer1);
            idByName.put("layout/item_table_entry_0", integer1);
            idByName.put("layout-land/item_table_entry_0", integer1);
            // item_table_flat has only a default directory, so one key is enough, even though its
            // neighbours need three.
            idByName.put("layout/item_table_flat_0", R.layout.item_table_flat);
            // This follows the same three-directory pattern as item_table_entry, with one key each
            // for layout-land-xxxhdpi, layout and layout-land, all holding this boxed id.
            Integer integer2 = R.layout.item_table_header;
            idByName.put("layout-land-xxxhdpi/item_table_header_0", integer2);
            idByName.put("layout/item_table_header_0", integer2);
            idByName.put("layout-land/item_table_header_0", integer2);
            // The remaining single-key layouts up to the next putFour call are added one at a
            // time. Each still needs exactly one key with the _0 suffix.
            idByName.put("layout/item_teamtab_api_variant_0", R.layout.item_teamtab_api_variant);
            idByName.put("layout/item_ticket_0", R.layout.item_ticket);
            // From here to the end of the block every layout has exactly one key again, so
            // grouping by four holds. A layout that gains a qualified variant later has to leave
            // its group and be added with direct puts, one per directory, as above.
            KeyMaps.putFour(R.layout.item_topic_card, idByName, "layout/item_topic_card_0", R.layout.item_topic_card_new,
                    "layout/item_topic_card_new_0", R.layout.item_video_card, "layout/item_video_card_0",
                    R.layout.jersey_inscription_customize_view, "layout/jersey_inscription_customize_view_0");
            KeyMaps.putFour(R.layout.layout_alert_dialog, idByName, "layout/layout_alert_dialog_0", R.layout.layout_article_header,
                    "layout/layout_article_header_0", R.layout.layout_barcode_card, "layout/layout_barcode_card_0",
                    R.layout.layout_carousel_list, "layout/layout_carousel_list_0");
            KeyMaps.putFour(R.layout.layout_cashless_add_new_card, idByName, "layout/layout_cashless_add_new_card_0",
                    R.layout.layout_cashless_card, "layout/layout_cashless_card_0",
                    R.layout.layout_cashless_latest_transactions, "layout/layout_cashless_latest_transactions_0",
                    R.layout.layout_cashless_my_balance, "layout/layout_cashless_my_balance_0");
            KeyMaps.putFour(R.layout.layout_cashless_standard, idByName, "layout/layout_cashless_standard_0",
                    R.layout.layout_cashless_standard_empty, "layout/layout_cashless_standard_empty_0",
                    R.layout.layout_content_buttons_dark, "layout/layout_content_buttons_dark_0",
                    R.layout.layout_leaderboards, "layout/layout_leaderboards_0");
            KeyMaps.putFour(R.layout.layout_lineup_confirmed_state, idByName, "layout/layout_lineup_confirmed_state_0",
                    R.layout.layout_match_lineups_substitutions, "layout/layout_match_lineups_substitutions_0",
                    R.layout.layout_micropayments_player, "layout/layout_micropayments_player_0",
                    R.layout.layout_month_year_picker, "layout/layout_month_year_picker_0");
            KeyMaps.putFour(R.layout.layout_s11_leaderboard_empty, idByName, "layout/layout_s11_leaderboard_empty_0",
                    R.layout.layout_s11_leaderboard_leader, "layout/layout_s11_leaderboard_leader_0",
                    R.layout.layout_s11_leaderboard_you, "layout/layout_s11_leaderboard_you_0",
                    R.layout.layout_s11_lineup_state, "layout/layout_s11_lineup_state_0");
            KeyMaps.putFour(R.layout.layout_s11_season_leaderboard_selector, idByName,
                    "layout/layout_s11_season_leaderboard_selector_0", R.layout.layout_s11_your_lineup_result,
                    "layout/layout_s11_your_lineup_result_0", R.layout.layout_score_predictor,
                    "layout/layout_score_predictor_0", R.layout.layout_send_comment, "layout/layout_send_comment_0");
            KeyMaps.putFour(R.layout.layout_series_list, idByName, "layout/layout_series_list_0", R.layout.layout_ticket_full,
                    "layout/layout_ticket_full_0", R.layout.layout_ticket_header_match,
                    "layout/layout_ticket_header_match_0", R.layout.layout_ticket_header_season,
                    "layout/layout_ticket_header_season_0");
            KeyMaps.putFour(R.layout.layout_ticket_info_item, idByName, "layout/layout_ticket_info_item_0", R.layout.layout_topic,
                    "layout/layout_topic_0", R.layout.layout_voucher_alphanumeric,
                    "layout/layout_voucher_alphanumeric_0", R.layout.layout_voucher_qr, "layout/layout_voucher_qr_0");
            KeyMaps.putFour(R.layout.listitem_carousel, idByName, "layout/listitem_carousel_0",
                    R.layout.listitem_cashless_standard_small, "layout/listitem_cashless_standard_small_0",
                    R.layout.listitem_quiz, "layout/listitem_quiz_0", R.layout.listitem_quiz_answer,
                    "layout/listitem_quiz_answer_0");
            KeyMaps.putFour(R.layout.listitem_quiz_answered, idByName, "layout/listitem_quiz_answered_0", R.layout.nfc_dialog,
                    "layout/nfc_dialog_0", R.layout.nfc_scan_fragment, "layout/nfc_scan_fragment_0",
                    R.layout.onboarding_profile_card, "layout/onboarding_profile_card_0");
            KeyMaps.putFour(R.layout.onboarding_v2_answers_input_name, idByName, "layout/onboarding_v2_answers_input_name_0",
                    R.layout.onboarding_v2_answers_input_password, "layout/onboarding_v2_answers_input_password_0",
                    R.layout.onboarding_v2_answers_input_phone, "layout/onboarding_v2_answers_input_phone_0",
                    R.layout.onboarding_v2_answers_input_text, "layout/onboarding_v2_answers_input_text_0");
            KeyMaps.putFour(R.layout.onboarding_v2_answers_select_birthday, idByName,
                    "layout/onboarding_v2_answers_select_birthday_0",
                    R.layout.onboarding_v2_answers_select_jersey_gender,
                    "layout/onboarding_v2_answers_select_jersey_gender_0", R.layout.onboarding_v2_answers_select_player,
                    "layout/onboarding_v2_answers_select_player_0", R.layout.onboarding_v2_answers_user_agreement,
                    "layout/onboarding_v2_answers_user_agreement_0");
            KeyMaps.putFour(R.layout.onboarding_v2_answers_welcome, idByName, "layout/onboarding_v2_answers_welcome_0",
                    R.layout.onboarding_v2_email_forgot_password, "layout/onboarding_v2_email_forgot_password_0",
                    R.layout.onboarding_v2_email_login, "layout/onboarding_v2_email_login_0",
                    R.layout.onboarding_v2_email_login_already_registered,
                    "layout/onboarding_v2_email_login_already_registered_0");
            KeyMaps.putFour(R.layout.onboarding_v2_email_set_new_password, idByName, "layout/onboarding_v2_email_set_new_password_0",
                    R.layout.onboarding_v2_email_verification, "layout/onboarding_v2_email_verification_0",
                    R.layout.onboarding_v2_item_answer_welcome, "layout/onboarding_v2_item_answer_welcome_0",
                    R.layout.onboarding_v2_item_header, "layout/onboarding_v2_item_header_0");
            KeyMaps.putFour(R.layout.onboarding_v2_item_opponent_message, idByName, "layout/onboarding_v2_item_opponent_message_0",
                    R.layout.onboarding_v2_item_own_message, "layout/onboarding_v2_item_own_message_0",
                    R.layout.onboarding_v2_item_post_onboarding_opponent_message,
                    "layout/onboarding_v2_item_post_onboarding_opponent_message_0",
                    R.layout.onboarding_v2_item_post_onboarding_service_message,
                    "layout/onboarding_v2_item_post_onboarding_service_message_0");
            KeyMaps.putFour(R.layout.onboarding_v2_item_service_message, idByName, "layout/onboarding_v2_item_service_message_0",
                    R.layout.onboarding_v2_item_service_timer, "layout/onboarding_v2_item_service_timer_0",
                    R.layout.onboarding_v2_item_user_agreement_answer,
                    "layout/onboarding_v2_item_user_agreement_answer_0", R.layout.onboarding_v2_login,
                    "layout/onboarding_v2_login_0");
            KeyMaps.putFour(R.layout.onboarding_v2_profile_card, idByName, "layout/onboarding_v2_profile_card_0",
                    R.layout.onboarding_v2_social_auth_choices, "layout/onboarding_v2_social_auth_choices_0",
                    R.layout.profile_card, "layout/profile_card_0", R.layout.select_player_fragment,
                    "layout/select_player_fragment_0");
            KeyMaps.putFour(R.layout.shop_error_purchase_fragment, idByName, "layout/shop_error_purchase_fragment_0",
                    R.layout.shop_fragment, "layout/shop_fragment_0", R.layout.shop_fragment_cart,
                    "layout/shop_fragment_cart_0", R.layout.shop_fragment_my_wardrobe,
                    "layout/shop_fragment_my_wardrobe_0");
            KeyMaps.putFour(R.layout.shop_item_billing_address, idByName, "layout/shop_item_billing_address_0",
                    R.layout.shop_item_customization_sticker, "layout/shop_item_customization_sticker_0",
                    R.layout.shop_item_delivery_address, "layout/shop_item_delivery_address_0",
                    R.layout.shop_item_delivery_method, "layout/shop_item_delivery_method_0");
            KeyMaps.putFour(R.layout.shop_item_payment_method, idByName, "layout/shop_item_payment_method_0",
                    R.layout.shop_item_product_card, "layout/shop_item_product_card_0",
                    R.layout.shop_item_product_in_cart, "layout/shop_item_product_in_cart_0",
                    R.layout.shop_item_product_in_profile, "layout/shop_item_product_in_profile_0");
            KeyMaps.putFour(R.layout.shop_item_product_in_wardrobe, idByName, "layout/shop_item_product_in_wardrobe_0",
                    R.layout.shop_item_total, "layout/shop_item_total_0", R.layout.shop_jersey_customization,
                    "layout/shop_jersey_customization_0", R.layout.shop_jersey_customization_approved_card,
                    "layout/shop_jersey_customization_approved_card_0");
            KeyMaps.putFour(R.layout.shop_layout_top_sheet_gender_filter, idByName, "layout/shop_layout_top_sheet_gender_filter_0",
                    R.layout.shop_login_message, "layout/shop_login_message_0", R.layout.shop_premium_only_banner,
                    "layout/shop_premium_only_banner_0", R.layout.shop_premium_only_placeholder,
                    "layout/shop_premium_only_placeholder_0");
            KeyMaps.putFour(R.layout.shop_succeed_purchase_fragment, idByName, "layout/shop_succeed_purchase_fragment_0",
                    R.layout.tab_item_stats_sdk, "layout/tab_item_stats_sdk_0", R.layout.tab_item_with_badge,
                    "layout/tab_item_with_badge_0", R.layout.ticket_item_in_profile, "layout/ticket_item_in_profile_0");
            KeyMaps.putFour(R.layout.view_added_product_layout, idByName, "layout/view_added_product_layout_0",
                    R.layout.view_article_text, "layout/view_article_text_0", R.layout.view_cart_floating_layout,
                    "layout/view_cart_floating_layout_0", R.layout.view_club_message, "layout/view_club_message_0");
            KeyMaps.putFour(R.layout.view_commentator_image, idByName, "layout/view_commentator_image_0",
                    R.layout.view_commentator_message, "layout/view_commentator_message_0",
                    R.layout.view_commentator_message_special, "layout/view_commentator_message_special_0",
                    R.layout.view_dialog_help, "layout/view_dialog_help_0");
            KeyMaps.putFour(R.layout.view_dialog_list, idByName, "layout/view_dialog_list_0", R.layout.view_dialog_more,
                    "layout/view_dialog_more_0", R.layout.view_dialog_shop_coupon, "layout/view_dialog_shop_coupon_0",
                    R.layout.view_emoji, "layout/view_emoji_0");
            KeyMaps.putFour(R.layout.view_feed_filter, idByName, "layout/view_feed_filter_0", R.layout.view_intro_overlay,
                    "layout/view_intro_overlay_0", R.layout.view_item_city, "layout/view_item_city_0",
                    R.layout.view_item_country, "layout/view_item_country_0");
            KeyMaps.putFour(R.layout.view_item_country_header, idByName, "layout/view_item_country_header_0",
                    R.layout.view_item_district, "layout/view_item_district_0", R.layout.view_item_shop_picker_header,
                    "layout/view_item_shop_picker_header_0", R.layout.view_match_status, "layout/view_match_status_0");
            KeyMaps.putFour(R.layout.view_premium_overlay, idByName, "layout/view_premium_overlay_0", R.layout.view_shop_item_country,
                    "layout/view_shop_item_country_0", R.layout.view_starting_11_field,
                    "layout/view_starting_11_field_0", R.layout.view_state, "layout/view_state_0");
            // These last two layouts are part of the 388 distinct layouts and the 393 keys counted
            // in the capacities above. Adding or removing a layout or key changes both figures,
            // though only sizing depends on them and lookups do not.
            idByName.put("layout/view_table_selector_0", R.layout.view_table_selector);
            idByName.put("layout/voucher_item_in_profile_0", R.layout.voucher_item_in_profile);
        }
    }
}
