/*
 * Holds int identifiers for string resources as public static final fields. The values rise in
 * declaration order and no two are equal. Most fields are compile-time constants, so code that
 * reads them gets the value copied in when it is compiled. The two blank finals are set in the
 * static block, so reads of those go through the field at run time and first run the class
 * initializer.
 */
package app.resources;

/**
 * Final, with a private constructor, so it serves only as a namespace for the constants and can be
 * neither subclassed nor instantiated.
 */
public final class ResourceStrings {
    /**
     * Within each name-prefix group the values run consecutively, one apart, and gaps are left
     * between groups.
     */
    public static final int abc_action_bar_home_description = 2132017156;
    public static final int abc_action_bar_up_description = 2132017157;
    public static final int abc_action_menu_overflow_description = 2132017158;
    public static final int abc_action_mode_done = 2132017159;
    public static final int abc_activity_chooser_view_see_all = 2132017160;
    public static final int abc_activitychooserview_choose_application = 2132017161;
    public static final int abc_capital_off = 2132017162;
    public static final int abc_capital_on = 2132017163;
    public static final int abc_menu_alt_shortcut_label = 2132017164;
    public static final int abc_menu_ctrl_shortcut_label = 2132017165;
    public static final int abc_menu_delete_shortcut_label = 2132017166;
    public static final int abc_menu_enter_shortcut_label = 2132017167;
    public static final int abc_menu_function_shortcut_label = 2132017168;
    public static final int abc_menu_meta_shortcut_label = 2132017169;
    public static final int abc_menu_shift_shortcut_label = 2132017170;
    public static final int abc_menu_space_shortcut_label = 2132017171;
    public static final int abc_menu_sym_shortcut_label = 2132017172;
    public static final int abc_prepend_shortcut_label = 2132017173;
    public static final int abc_search_hint = 2132017174;
    public static final int abc_searchview_description_clear = 2132017175;
    public static final int abc_searchview_description_query = 2132017176;
    public static final int abc_searchview_description_search = 2132017177;
    public static final int abc_searchview_description_submit = 2132017178;
    public static final int abc_searchview_description_voice = 2132017179;
    public static final int abc_shareactionprovider_share_with = 2132017180;
    public static final int abc_shareactionprovider_share_with_application = 2132017181;
    public static final int abc_toolbar_collapse_description = 2132017182;
    public static final int app_name = 2132017211;
    /**
     * A new run of consecutive values starts here, after a gap from app_name.
     */
    public static final int common_google_play_services_enable_button = 2132017419;
    public static final int common_google_play_services_enable_text = 2132017420;
    public static final int common_google_play_services_enable_title = 2132017421;
    public static final int common_google_play_services_install_button = 2132017422;
    public static final int common_google_play_services_install_text = 2132017423;
    public static final int common_google_play_services_install_title = 2132017424;
    public static final int common_google_play_services_notification_channel_name = 2132017425;
    public static final int common_google_play_services_notification_ticker = 2132017426;
    public static final int common_google_play_services_unknown_issue = 2132017427;
    public static final int common_google_play_services_unsupported_text = 2132017428;
    public static final int common_google_play_services_update_button = 2132017429;
    public static final int common_google_play_services_update_text = 2132017430;
    public static final int common_google_play_services_update_title = 2132017431;
    public static final int common_google_play_services_updating_text = 2132017432;
    public static final int common_google_play_services_wear_update_text = 2132017433;
    public static final int common_open_on_phone = 2132017434;
    public static final int common_signin_button_text = 2132017435;
    public static final int common_signin_button_text_long = 2132017436;
    /**
     * Blank final: it is not a constant expression, so javac does not inline it and a switch case
     * label cannot use it. It must be assigned exactly once, in the static block below, or the
     * class will not compile.
     */
    public static final int location_permission_name_for_title;
    public static final int location_permission_settings_message;
    public static final int permission_not_available_message = 2132018507;
    public static final int permission_not_available_open_settings_option = 2132018508;
    public static final int permission_not_available_title = 2132018509;
    public static final int search_menu_title = 2132018690;
    public static final int status_bar_notification_info_overflow = 2132018925;

    static {
        // These assignments run once, when the class is initialized, before any read of the two
        // fields returns.
        location_permission_name_for_title = 2132018132;
        location_permission_settings_message = 2132018133;
    }

    /**
     * Never called; it only blocks instantiation from outside the class.
     */
    private ResourceStrings() {
    }
}
