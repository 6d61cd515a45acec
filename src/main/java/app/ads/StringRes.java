/*
 * Holds int identifiers, one public static final field per string, that RateDialog passes to
 * Context.getString. RateDialog reads title_dialog_feed_back, message_dialog_feed_back and
 * exit_app. Most fields are initialized inline, which makes them compile-time constants that the
 * Java language inlines into the code that reads them. Six fields are blank finals set in the
 * static block instead, so reading any of them goes through the class at run time and triggers its
 * initialization. The values rise in declaration order, with gaps, and no two fields share a
 * value.
 */
package app.ads;

/**
 * All members are static and final, so every value is fixed once class initialization has run.
 */
public final class StringRes {

	/**
	 * Blank final whose value comes from the static block, so it is not a constant expression and
	 * cannot appear as a switch case label or an annotation value.
	 */
	public static final int Title_email;

	/**
	 * Inline constant: code that reads it gets the literal copied in, so changing the value here
	 * reaches only the classes recompiled against this one.
	 */
	public static final int abc_action_bar_home_description = 2131886081;

	public static final int abc_action_bar_up_description = 2131886082;

	public static final int abc_action_menu_overflow_description = 2131886083;

	public static final int abc_action_mode_done = 2131886084;

	public static final int abc_activity_chooser_view_see_all = 2131886085;

	public static final int abc_activitychooserview_choose_application = 2131886086;

	public static final int abc_capital_off = 2131886087;

	public static final int abc_capital_on = 2131886088;

	public static final int abc_menu_alt_shortcut_label = 2131886089;

	public static final int abc_menu_ctrl_shortcut_label = 2131886090;

	public static final int abc_menu_delete_shortcut_label = 2131886091;

	public static final int abc_menu_enter_shortcut_label = 2131886092;

	public static final int abc_menu_function_shortcut_label = 2131886093;

	public static final int abc_menu_meta_shortcut_label = 2131886094;

	public static final int abc_menu_shift_shortcut_label = 2131886095;

	public static final int abc_menu_space_shortcut_label = 2131886096;

	public static final int abc_menu_sym_shortcut_label = 2131886097;

	public static final int abc_prepend_shortcut_label = 2131886098;

	public static final int abc_search_hint = 2131886099;

	public static final int abc_searchview_description_clear = 2131886100;

	public static final int abc_searchview_description_query = 2131886101;

	public static final int abc_searchview_description_search = 2131886102;

	public static final int abc_searchview_description_submit = 2131886103;

	public static final int abc_searchview_description_voice = 2131886104;

	public static final int abc_shareactionprovider_share_with = 2131886105;

	public static final int abc_shareactionprovider_share_with_application = 2131886106;

	public static final int abc_toolbar_collapse_description = 2131886107;

	/**
	 * Assigned in the static block like Title_email; the first read of it forces StringRes to
	 * initialize if that has not happened yet.
	 */
	public static final int admob_app_id;

	/**
	 * Unlike admob_app_id just above, this is an inline constant, so the two behave differently
	 * when classes are compiled separately.
	 */
	public static final int admob_reward_ads = 2131886112;

	public static final int ads_fb_banner = 2131886113;

	public static final int ads_fb_full = 2131886114;

	public static final int ads_fb_native = 2131886115;

	public static final int appbar_scrolling_view_behavior = 2131886121;

	public static final int bottom_sheet_behavior = 2131886127;

	public static final int character_counter_content_description = 2131886129;

	public static final int character_counter_overflowed_content_description = 2131886130;

	public static final int character_counter_pattern = 2131886131;

	public static final int chip_text = 2131886132;

	public static final int clear_text_end_icon_content_description = 2131886134;

	public static final int common_google_play_services_unknown_issue = 2131886144;

	public static final int confirm_close = 2131886154;

	public static final int confirm_exit = 2131886155;

	/**
	 * Another static-block field; Java's rules for blank finals require that block to assign it
	 * exactly once.
	 */
	public static final int email_feedback;

	public static final int error_icon_content_description = 2131886164;

	/**
	 * RateDialog passes this to getString for the label of the feedback alert's negative button,
	 * whose click finishes the activity.
	 */
	public static final int exit_app;

	public static final int exposed_dropdown_menu_content_description = 2131886166;

	public static final int fab_transformation_scrim_behavior = 2131886167;

	public static final int fab_transformation_sheet_behavior = 2131886168;

	public static final int good_5_stars = 2131886173;

	public static final int hide_bottom_view_on_scroll_behavior = 2131886179;

	public static final int icon_content_description = 2131886182;

	public static final int install_app_ads = 2131886184;

	public static final int item_view_role_description = 2131886185;

	public static final int material_slider_range_end = 2131886193;

	public static final int material_slider_range_start = 2131886194;

	/**
	 * Message text of the feedback alert, read through getString in RateDialog.sendFeedback; its
	 * value is assigned in the static block.
	 */
	public static final int message_dialog_feed_back;

	public static final int mtrl_badge_numberless_content_description = 2131886198;

	public static final int mtrl_chip_close_icon_content_description = 2131886199;

	public static final int mtrl_exceed_max_badge_number_content_description = 2131886200;

	public static final int mtrl_exceed_max_badge_number_suffix = 2131886201;

	public static final int mtrl_picker_a11y_next_month = 2131886202;

	public static final int mtrl_picker_a11y_prev_month = 2131886203;

	public static final int mtrl_picker_announce_current_selection = 2131886204;

	public static final int mtrl_picker_cancel = 2131886205;

	public static final int mtrl_picker_confirm = 2131886206;

	public static final int mtrl_picker_date_header_selected = 2131886207;

	public static final int mtrl_picker_date_header_title = 2131886208;

	public static final int mtrl_picker_date_header_unselected = 2131886209;

	public static final int mtrl_picker_day_of_week_column_header = 2131886210;

	public static final int mtrl_picker_invalid_format = 2131886211;

	public static final int mtrl_picker_invalid_format_example = 2131886212;

	public static final int mtrl_picker_invalid_format_use = 2131886213;

	public static final int mtrl_picker_invalid_range = 2131886214;

	public static final int mtrl_picker_navigate_to_year_description = 2131886215;

	public static final int mtrl_picker_out_of_range = 2131886216;

	public static final int mtrl_picker_range_header_only_end_selected = 2131886217;

	public static final int mtrl_picker_range_header_only_start_selected = 2131886218;

	public static final int mtrl_picker_range_header_selected = 2131886219;

	public static final int mtrl_picker_range_header_title = 2131886220;

	public static final int mtrl_picker_range_header_unselected = 2131886221;

	public static final int mtrl_picker_save = 2131886222;

	public static final int mtrl_picker_text_input_date_hint = 2131886223;

	public static final int mtrl_picker_text_input_date_range_end_hint = 2131886224;

	public static final int mtrl_picker_text_input_date_range_start_hint = 2131886225;

	public static final int mtrl_picker_text_input_day_abbr = 2131886226;

	public static final int mtrl_picker_text_input_month_abbr = 2131886227;

	public static final int mtrl_picker_text_input_year_abbr = 2131886228;

	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886229;

	public static final int mtrl_picker_toggle_to_day_selection = 2131886230;

	public static final int mtrl_picker_toggle_to_text_input_mode = 2131886231;

	public static final int mtrl_picker_toggle_to_year_selection = 2131886232;

	public static final int no = 2131886235;

	public static final int not_good = 2131886236;

	public static final int password_toggle_content_description = 2131886238;

	public static final int path_password_eye = 2131886239;

	public static final int path_password_eye_mask_strike_through = 2131886240;

	public static final int path_password_eye_mask_visible = 2131886241;

	public static final int path_password_strike_through = 2131886242;

	public static final int rate_app = 2131886246;

	public static final int rate_msg = 2131886247;

	public static final int remind_later = 2131886248;

	public static final int retry_reward_ads = 2131886249;

	public static final int s1 = 2131886250;

	public static final int s2 = 2131886251;

	public static final int s3 = 2131886252;

	public static final int s4 = 2131886253;

	public static final int s5 = 2131886254;

	public static final int s6 = 2131886255;

	public static final int s7 = 2131886256;

	public static final int search_menu_title = 2131886263;

	public static final int status_bar_notification_info_overflow = 2131886269;

	public static final int text_reward = 2131886292;

	public static final int text_reward_title = 2131886293;

	/**
	 * Title of the feedback alert; sendFeedback reads it first, so building that alert is what
	 * initializes StringRes, unless an earlier read already did.
	 */
	public static final int title_dialog_feed_back;

	public static final int watch_reward_ads = 2131886304;

	public static final int yes = 2131886305;

	static {
		// Runs once, when StringRes is first initialized, for example on the first read of
		// title_dialog_feed_back; none of the six assignments reads another, so their order does
		// not matter.
		Title_email = 2131886080;

		admob_app_id = 2131886111;

		email_feedback = 2131886163;

		exit_app = 2131886165;

		message_dialog_feed_back = 2131886195;

		// Removing any of these six assignments stops the class from compiling, because a blank
		// static final must be definitely assigned in a static initializer.
		title_dialog_feed_back = 2131886294;

	}
}
