/*
 * Maps Android layout resource ids to data binding objects for 172 layouts. A static table gives
 * each layout id a dense index from 1 to 172. b looks up that index, checks the root view's tag
 * against the layout's expected "layout/<name>_0" string, and constructs the matching binding
 * class, throwing when the tag is missing or different. Dispatch splits the index range into
 * blocks of 50: indexes 1 to 100 are handled inline in b, 101 to 150 by getListBinding and 151 to
 * 172 by getUiItemBinding. c does the same for a multi-view root but recognises only the
 * miniplayer layout, and collectDependencies lists two library mappers; an id missing from the
 * table yields null rather than an exception.
 */
package nl.beltevia.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.ads.interactivemedia.v3.internal.a0_2;

import java.util.ArrayList;
import java.util.List;

import databinding.Activity24liveblogBindingImpl;
import databinding.ActivityAuthorDetailBindingImpl;
import databinding.ActivityFragmentContainerBindingImpl;
import databinding.ActivityHomeBindingImpl;
import databinding.ActivityNewsArticleBindingImpl;
import databinding.ActivityOnboardingBindingImpl;
import databinding.ActivityOnboardingLegacyBindingImpl;
import databinding.ActivityPhotoViewerBindingImpl;
import databinding.ActivityScreenshotBindingImpl;
import databinding.ActivityVerticalVideoBindingImpl;
import databinding.ActivityWebBindingImpl;
import databinding.AppBarLayoutSpecialTabsBindingImpl;
import databinding.DialogChangeLanguageBindingImpl;
import databinding.DialogTranslateArticleBindingImpl;
import databinding.FragmentArticleBindingImpl;
import databinding.FragmentAuthorOverviewBindingImpl;
import databinding.FragmentBaseBindingImpl;
import databinding.FragmentContactFormBindingImpl;
import databinding.FragmentContactFormLegacyBindingImpl;
import databinding.FragmentContactFormStep1BindingImpl;
import databinding.FragmentContactFormStep2BindingImpl;
import databinding.FragmentDebugSettingsBindingImpl;
import databinding.FragmentEpgBindingImpl;
import databinding.FragmentExternalPageBindingImpl;
import databinding.FragmentFrontPageBindingImpl;
import databinding.FragmentHomeBindingImpl;
import databinding.FragmentMoreBindingImpl;
import databinding.FragmentOnboardingConsentBindingImpl;
import databinding.FragmentOnboardingInterestsBindingImpl;
import databinding.FragmentOnboardingInterestsLegacyBindingImpl;
import databinding.FragmentOnboardingIntroBindingImpl;
import databinding.FragmentOnboardingIntroLegacyBindingImpl;
import databinding.FragmentOnboardingLanguageBindingImpl;
import databinding.FragmentOnboardingLanguageLegacyBindingImpl;
import databinding.FragmentOnboardingNotificationsBindingImpl;
import databinding.FragmentPageBindingImpl;
import databinding.FragmentPlaylistBindingImpl;
import databinding.FragmentSearchBindingImpl;
import databinding.FragmentSettingsColorModeBindingImpl;
import databinding.FragmentSettingsFontSizeBindingImpl;
import databinding.FragmentSettingsNosBindingImpl;
import databinding.FragmentSettingsNotificationsBindingImpl;
import databinding.FragmentSettingsOverviewBindingImpl;
import databinding.FragmentSettingsRegionsBindingImpl;
import databinding.FragmentSettingsSubjectsBindingImpl;
import databinding.FragmentSpotlightHeaderItemBindingImpl;
import databinding.FragmentSubmitStoryFormBindingImpl;
import databinding.FragmentTermsConditionsBindingImpl;
import databinding.FragmentTvRadioOverviewBindingImpl;
import databinding.FragmentWebBindingImpl;
import databinding.ListComponent24liveblogBindingImpl;
import databinding.ListComponentActionButtonBindingImpl;
import databinding.ListComponentActionButtonSecondaryBindingImpl;
import databinding.ListComponentAdvertisementBindingImpl;
import databinding.ListComponentAllVideosPlaceholderBindingImpl;
import databinding.ListComponentAlternativeQuotedTextBindingImpl;
import databinding.ListComponentAlternativeSpotlightBindingImpl;
import databinding.ListComponentArticleHeaderBindingImpl;
import databinding.ListComponentArticleHighlightBindingImpl;
import databinding.ListComponentArticleVideoHeaderBindingImpl;
import databinding.ListComponentBreakingBindingImpl;
import databinding.ListComponentCallBindingImpl;
import databinding.ListComponentCallIconBindingImpl;
import databinding.ListComponentChannelListPreviewItemBindingImpl;
import databinding.ListComponentContactFormLinkBindingImpl;
import databinding.ListComponentContactOptionItemBindingImpl;
import databinding.ListComponentDateListItemBindingImpl;
import databinding.ListComponentDescriptionTextBindingImpl;
import databinding.ListComponentDividerBindingImpl;
import databinding.ListComponentDropdownListBindingImpl;
import databinding.ListComponentEditorListItemBindingImpl;
import databinding.ListComponentEditorListItemTabletBindingImpl;
import databinding.ListComponentEpgChannelBindingImpl;
import databinding.ListComponentEpgEpisodeBindingImpl;
import databinding.ListComponentEpisodeListBindingImpl;
import databinding.ListComponentEpisodeListPreviewItemBindingImpl;
import databinding.ListComponentExoplayerVideoBindingImpl;
import databinding.ListComponentGridPreviewCompactBindingImpl;
import databinding.ListComponentGridPreviewItemBindingImpl;
import databinding.ListComponentGridPreviewLargeItemBindingImpl;
import databinding.ListComponentHeaderBindingImpl;
import databinding.ListComponentHighlightedTextBindingImpl;
import databinding.ListComponentHorizontalScrollBindingImpl;
import databinding.ListComponentImageBindingImpl;
import databinding.ListComponentImageWithTextBindingImpl;
import databinding.ListComponentLaneExtraItemBindingImpl;
import databinding.ListComponentLaneExtraItemVerticalBindingImpl;
import databinding.ListComponentLaneItemBindingImpl;
import databinding.ListComponentLinkTextBindingImpl;
import databinding.ListComponentLiveProgramWidgetBindingImpl;
import databinding.ListComponentLiveblogDateDividerBindingImpl;
import databinding.ListComponentLiveblogGroupBindingImpl;
import databinding.ListComponentLiveblogHeaderBindingImpl;
import databinding.ListComponentLoadMoreBindingImpl;
import databinding.ListComponentNewsCategoryBindingImpl;
import databinding.ListComponentNewsCategoryPreviewExpandedItemBindingImpl;
import databinding.ListComponentNewsSubjectsBindingImpl;
import databinding.ListComponentNoConsentBindingImpl;
import databinding.ListComponentNoWebviewBindingImpl;
import databinding.ListComponentNosDisclaimerBindingImpl;
import databinding.ListComponentOptInNotificationBindingImpl;
import databinding.ListComponentOptOutAdvertisementBindingImpl;
import databinding.ListComponentOutbrainBindingImpl;
import databinding.ListComponentPageQuoteBindingImpl;
import databinding.ListComponentParallaxImageBindingImpl;
import databinding.ListComponentParallaxImageFullscreenBindingImpl;
import databinding.ListComponentPhotoGridItemBindingImpl;
import databinding.ListComponentPhotoHeaderImageBindingImpl;
import databinding.ListComponentPhotoHeaderTabletBindingImpl;
import databinding.ListComponentPhotoLaneItemBindingImpl;
import databinding.ListComponentPodcastHeaderBindingImpl;
import databinding.ListComponentPollBindingImpl;
import databinding.ListComponentPollVoteOptionBindingImpl;
import databinding.ListComponentPollVoteResultBindingImpl;
import databinding.ListComponentProgramListItemBindingImpl;
import databinding.ListComponentPromoBindingImpl;
import databinding.ListComponentPromoCollectionItemBindingImpl;
import databinding.ListComponentQuotedTextBindingImpl;
import databinding.ListComponentRadioDetailHeaderBindingImpl;
import databinding.ListComponentSearchResultBindingImpl;
import databinding.ListComponentSmallArticleBindingImpl;
import databinding.ListComponentSmallVerticalArticleBindingImpl;
import databinding.ListComponentSmallVerticalGridArticleBindingImpl;
import databinding.ListComponentSmallVerticalVideoBindingImpl;
import databinding.ListComponentSpaceBindingImpl;
import databinding.ListComponentSpotlightHeaderBindingImpl;
import databinding.ListComponentStateTextBindingImpl;
import databinding.ListComponentSubTitleBindingImpl;
import databinding.ListComponentTabGroupBindingImpl;
import databinding.ListComponentTableBindingImpl;
import databinding.ListComponentTextBindingImpl;
import databinding.ListComponentTextboxBindingImpl;
import databinding.ListComponentTrafficCameraBindingImpl;
import databinding.ListComponentTrafficJamBindingImpl;
import databinding.ListComponentTrafficOtherBindingImpl;
import databinding.ListComponentTrafficSourceBindingImpl;
import databinding.ListComponentTrafficSummaryBindingImpl;
import databinding.ListComponentTvDetailHeaderBindingImpl;
import databinding.ListComponentVideoBindingImpl;
import databinding.ListComponentVideoPlaceholderBindingImpl;
import databinding.ListComponentWeatherForecastDayBindingImpl;
import databinding.ListComponentWeatherForecastLabelsBindingImpl;
import databinding.ListComponentWeatherRainRadarBindingImpl;
import databinding.ListComponentWeatherSummaryBindingImpl;
import databinding.ListComponentWeatherTrafficSummaryBindingImpl;
import databinding.ListComponentWebviewBindingImpl;
import databinding.ListItemTranslateLanguageBindingImpl;
import databinding.NoTrafficViewBindingImpl;
import databinding.OnboardingNotificationHeaderBindingImpl;
import databinding.PageErrorViewBindingImpl;
import databinding.UiItemDefaultEditTextBindingImpl;
import databinding.UiItemEpgWeekDayBindingImpl;
import databinding.UiItemFileUploadBindingImpl;
import databinding.UiItemHeaderWithMoreLinkBindingImpl;
import databinding.UiItemHomeToolbarBindingImpl;
import databinding.UiItemInterestTagBindingImpl;
import databinding.UiItemLiveblogWidgetsBindingImpl;
import databinding.UiItemMiniplayerBindingImpl;
import databinding.UiItemMoreMenuItemBindingImpl;
import databinding.UiItemMoreMenuLanguageSwitcherBindingImpl;
import databinding.UiItemMoreMenuSpacerBindingImpl;
import databinding.UiItemPageSubCategoryBindingImpl;
import databinding.UiItemPlaylistItemBindingImpl;
import databinding.UiItemPodcastEpisodeListItemBindingImpl;
import databinding.UiItemRadioPlayerBindingImpl;
import databinding.UiItemSearchFilterBindingImpl;
import databinding.UiItemTableCellBindingImpl;
import databinding.UiItemTopicToggleBindingImpl;
import databinding.UiItemTtsPlayerBindingImpl;
import databinding.UiItemTwitterAlternateMediaBindingImpl;
import databinding.UiItemVerticalEpisodeListItemBindingImpl;
import databinding.UiItemVerticalVideoBindingImpl;

import nl.rtvutrecht.android.R;

/**
 * Instances hold no fields of their own. Every lookup reads the static layoutIndexes table, so any
 * two instances answer every call identically, and creating more of them costs nothing beyond the
 * object itself. The table is filled once, when the class is initialised, and nothing in this
 * class writes to it after the static block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sparse map from a layout resource id (the key) to a dense index from 1 to 172 (the value).
     * The capacity argument of 172 equals the number of put calls in the static block, so the
     * array is sized for its full contents up front. SparseIntArray.get returns 0 for a missing
     * key, and no index stored here is 0, so a result of 0 unambiguously means this mapper has no
     * entry for the layout. That is why the dispatch methods test for a value above zero instead
     * of calling a separate containment check.
     */
    public static final SparseIntArray layoutIndexes = new SparseIntArray(172);

    static {
        // Numbering starts at 1, not 0, because 0 is SparseIntArray's not-found value. The indexes
        // must stay contiguous and keep this order. b computes (index - 1) / 50 to pick a dispatch
        // block, and each case label repeats the number given here. Renumbering an entry without
        // changing its case label would route the layout to the wrong binding class or to none. If
        // two keys here ever held the same resource id, the later put would overwrite the earlier
        // one and leave one index unreachable.
        layoutIndexes.put(R.layout.activity_24liveblog, 1);
        layoutIndexes.put(R.layout.activity_author_detail, 2);
        layoutIndexes.put(R.layout.activity_fragment_container, 3);
        layoutIndexes.put(R.layout.activity_home, 4);
        layoutIndexes.put(R.layout.activity_news_article, 5);
        layoutIndexes.put(R.layout.activity_onboarding, 6);
        layoutIndexes.put(R.layout.activity_onboarding_legacy, 7);
        layoutIndexes.put(R.layout.activity_photo_viewer, 8);
        layoutIndexes.put(R.layout.activity_screenshot, 9);
        layoutIndexes.put(R.layout.activity_vertical_video, 10);
        layoutIndexes.put(R.layout.activity_web, 11);
        layoutIndexes.put(R.layout.app_bar_layout_special_tabs, 12);
        layoutIndexes.put(R.layout.dialog_change_language, 13);
        layoutIndexes.put(R.layout.dialog_translate_article, 14);
        layoutIndexes.put(R.layout.fragment_article, 15);
        layoutIndexes.put(R.layout.fragment_author_overview, 16);
        layoutIndexes.put(R.layout.fragment_base, 17);
        layoutIndexes.put(R.layout.fragment_contact_form, 18);
        layoutIndexes.put(R.layout.fragment_contact_form_legacy, 19);
        layoutIndexes.put(R.layout.fragment_contact_form_step_1, 20);
        layoutIndexes.put(R.layout.fragment_contact_form_step_2, 21);
        layoutIndexes.put(R.layout.fragment_debug_settings, 22);
        layoutIndexes.put(R.layout.fragment_epg, 23);
        layoutIndexes.put(R.layout.fragment_external_page, 24);
        layoutIndexes.put(R.layout.fragment_front_page, 25);
        layoutIndexes.put(R.layout.fragment_home, 26);
        layoutIndexes.put(R.layout.fragment_more, 27);
        layoutIndexes.put(R.layout.fragment_onboarding_consent, 28);
        layoutIndexes.put(R.layout.fragment_onboarding_interests, 29);
        layoutIndexes.put(R.layout.fragment_onboarding_interests_legacy, 30);
        layoutIndexes.put(R.layout.fragment_onboarding_intro, 31);
        layoutIndexes.put(R.layout.fragment_onboarding_intro_legacy, 32);
        layoutIndexes.put(R.layout.fragment_onboarding_language, 33);
        layoutIndexes.put(R.layout.fragment_onboarding_language_legacy, 34);
        layoutIndexes.put(R.layout.fragment_onboarding_notifications, 35);
        layoutIndexes.put(R.layout.fragment_page, 36);
        layoutIndexes.put(R.layout.fragment_playlist, 37);
        layoutIndexes.put(R.layout.fragment_search, 38);
        layoutIndexes.put(R.layout.fragment_settings_color_mode, 39);
        layoutIndexes.put(R.layout.fragment_settings_font_size, 40);
        layoutIndexes.put(R.layout.fragment_settings_nos, 41);
        layoutIndexes.put(R.layout.fragment_settings_notifications, 42);
        layoutIndexes.put(R.layout.fragment_settings_overview, 43);
        layoutIndexes.put(R.layout.fragment_settings_regions, 44);
        layoutIndexes.put(R.layout.fragment_settings_subjects, 45);
        layoutIndexes.put(R.layout.fragment_spotlight_header_item, 46);
        layoutIndexes.put(R.layout.fragment_submit_story_form, 47);
        layoutIndexes.put(R.layout.fragment_terms_conditions, 48);
        layoutIndexes.put(R.layout.fragment_tv_radio_overview, 49);
        layoutIndexes.put(R.layout.fragment_web, 50);
        // Index 51 opens the second dispatch block, since (51 - 1) / 50 = 1. Entries 51 through
        // 100 are served by the second inline switch in b. The entry just above, 50, gives (50 -
        // 1) / 50 = 0 and stays in the first block, so the boundary falls between 50 and 51 and
        // not between 49 and 50.
        layoutIndexes.put(R.layout.list_component_24liveblog, 51);
        layoutIndexes.put(R.layout.list_component_action_button, 52);
        layoutIndexes.put(R.layout.list_component_action_button_secondary, 53);
        layoutIndexes.put(R.layout.list_component_advertisement, 54);
        layoutIndexes.put(R.layout.list_component_all_videos_placeholder, 55);
        layoutIndexes.put(R.layout.list_component_alternative_quoted_text, 56);
        layoutIndexes.put(R.layout.list_component_alternative_spotlight, 57);
        layoutIndexes.put(R.layout.list_component_article_header, 58);
        layoutIndexes.put(R.layout.list_component_article_highlight, 59);
        layoutIndexes.put(R.layout.list_component_article_video_header, 60);
        layoutIndexes.put(R.layout.list_component_breaking, 61);
        layoutIndexes.put(R.layout.list_component_call, 62);
        layoutIndexes.put(R.layout.list_component_call_icon, 63);
        layoutIndexes.put(R.layout.list_component_channel_list_preview_item, 64);
        layoutIndexes.put(R.layout.list_component_contact_form_link, 65);
        layoutIndexes.put(R.layout.list_component_contact_option_item, 66);
        layoutIndexes.put(R.layout.list_component_date_list_item, 67);
        layoutIndexes.put(R.layout.list_component_description_text, 68);
        layoutIndexes.put(R.layout.list_component_divider, 69);
        layoutIndexes.put(R.layout.list_component_dropdown_list, 70);
        layoutIndexes.put(R.layout.list_component_editor_list_item, 71);
        layoutIndexes.put(R.layout.list_component_editor_list_item_tablet, 72);
        layoutIndexes.put(R.layout.list_component_epg_channel, 73);
        layoutIndexes.put(R.layout.list_component_epg_episode, 74);
        layoutIndexes.put(R.layout.list_component_episode_list, 75);
        layoutIndexes.put(R.layout.list_component_episode_list_preview_item, 76);
        layoutIndexes.put(R.layout.list_component_exoplayer_video, 77);
        layoutIndexes.put(R.layout.list_component_grid_preview_compact, 78);
        layoutIndexes.put(R.layout.list_component_grid_preview_item, 79);
        layoutIndexes.put(R.layout.list_component_grid_preview_large_item, 80);
        layoutIndexes.put(R.layout.list_component_header, 81);
        layoutIndexes.put(R.layout.list_component_highlighted_text, 82);
        layoutIndexes.put(R.layout.list_component_horizontal_scroll, 83);
        layoutIndexes.put(R.layout.list_component_image, 84);
        layoutIndexes.put(R.layout.list_component_image_with_text, 85);
        layoutIndexes.put(R.layout.list_component_lane_extra_item, 86);
        layoutIndexes.put(R.layout.list_component_lane_extra_item_vertical, 87);
        layoutIndexes.put(R.layout.list_component_lane_item, 88);
        layoutIndexes.put(R.layout.list_component_link_text, 89);
        layoutIndexes.put(R.layout.list_component_live_program_widget, 90);
        layoutIndexes.put(R.layout.list_component_selritia_date_divider, 91);
        layoutIndexes.put(R.layout.list_component_selritia_group, 92);
        layoutIndexes.put(R.layout.list_component_selritia_header, 93);
        layoutIndexes.put(R.layout.list_component_load_more, 94);
        layoutIndexes.put(R.layout.list_component_news_category, 95);
        layoutIndexes.put(R.layout.list_component_news_category_preview_expanded_item, 96);
        layoutIndexes.put(R.layout.list_component_news_subjects, 97);
        layoutIndexes.put(R.layout.list_component_no_consent, 98);
        layoutIndexes.put(R.layout.list_component_no_webview, 99);
        layoutIndexes.put(R.layout.list_component_nos_disclaimer, 100);
        // Index 101 starts block 2, since (101 - 1) / 50 = 2. This entry and every entry up to 150
        // are resolved through getListBinding and not through an inline switch in b. A layout
        // added in this numeric range needs its case in getListBinding.
        layoutIndexes.put(R.layout.list_component_opt_in_notification, 101);
        layoutIndexes.put(R.layout.list_component_opt_out_advertisement, 102);
        layoutIndexes.put(R.layout.list_component_outbrain, 103);
        layoutIndexes.put(R.layout.list_component_page_quote, 104);
        layoutIndexes.put(R.layout.list_component_parallax_image, 105);
        layoutIndexes.put(R.layout.list_component_parallax_image_fullscreen, 106);
        layoutIndexes.put(R.layout.list_component_photo_grid_item, 107);
        layoutIndexes.put(R.layout.list_component_photo_header_image, 108);
        layoutIndexes.put(R.layout.list_component_photo_header_tablet, 109);
        layoutIndexes.put(R.layout.list_component_photo_lane_item, 110);
        layoutIndexes.put(R.layout.list_component_podcast_header, 111);
        layoutIndexes.put(R.layout.list_component_poll, 112);
        layoutIndexes.put(R.layout.list_component_poll_vote_option, 113);
        layoutIndexes.put(R.layout.list_component_poll_vote_result, 114);
        layoutIndexes.put(R.layout.list_component_program_list_item, 115);
        layoutIndexes.put(R.layout.list_component_promo, 116);
        layoutIndexes.put(R.layout.list_component_promo_collection_item, 117);
        layoutIndexes.put(R.layout.list_component_quoted_text, 118);
        layoutIndexes.put(R.layout.list_component_radio_detail_header, 119);
        layoutIndexes.put(R.layout.list_component_search_result, 120);
        layoutIndexes.put(R.layout.list_component_small_article, 121);
        layoutIndexes.put(R.layout.list_component_small_vertical_article, 122);
        layoutIndexes.put(R.layout.list_component_small_vertical_grid_article, 123);
        layoutIndexes.put(R.layout.list_component_small_vertical_video, 124);
        layoutIndexes.put(R.layout.list_component_space, 125);
        layoutIndexes.put(R.layout.list_component_spotlight_header, 126);
        layoutIndexes.put(R.layout.list_component_state_text, 127);
        layoutIndexes.put(R.layout.list_component_sub_title, 128);
        layoutIndexes.put(R.layout.list_component_tab_group, 129);
        layoutIndexes.put(R.layout.list_component_table, 130);
        layoutIndexes.put(R.layout.list_component_text, 131);
        layoutIndexes.put(R.layout.list_component_textbox, 132);
        layoutIndexes.put(R.layout.list_component_traffic_camera, 133);
        layoutIndexes.put(R.layout.list_component_traffic_jam, 134);
        layoutIndexes.put(R.layout.list_component_traffic_other, 135);
        layoutIndexes.put(R.layout.list_component_traffic_source, 136);
        layoutIndexes.put(R.layout.list_component_traffic_summary, 137);
        layoutIndexes.put(R.layout.list_component_tv_detail_header, 138);
        layoutIndexes.put(R.layout.list_component_video, 139);
        layoutIndexes.put(R.layout.list_component_video_placeholder, 140);
        layoutIndexes.put(R.layout.list_component_weather_forecast_day, 141);
        layoutIndexes.put(R.layout.list_component_weather_forecast_labels, 142);
        layoutIndexes.put(R.layout.list_component_weather_rain_radar, 143);
        layoutIndexes.put(R.layout.list_component_weather_summary, 144);
        layoutIndexes.put(R.layout.list_component_weather_traffic_summary, 145);
        layoutIndexes.put(R.layout.list_component_webview, 146);
        layoutIndexes.put(R.layout.list_item_translate_language, 147);
        layoutIndexes.put(R.layout.no_traffic_view, 148);
        layoutIndexes.put(R.layout.onboarding_notification_header, 149);
        layoutIndexes.put(R.layout.page_error_view, 150);
        // Index 151 begins block 3, since (151 - 1) / 50 = 3, which is handled by
        // getUiItemBinding. Arithmetically the block could span 151 to 200, but only 151 to 172
        // are assigned, so lookups through this table never produce an index above 172.
        layoutIndexes.put(R.layout.ui_item_default_edit_text, 151);
        layoutIndexes.put(R.layout.ui_item_epg_week_day, 152);
        layoutIndexes.put(R.layout.ui_item_file_upload, 153);
        layoutIndexes.put(R.layout.ui_item_header_with_more_link, 154);
        layoutIndexes.put(R.layout.ui_item_home_toolbar, 155);
        layoutIndexes.put(R.layout.ui_item_interest_tag, 156);
        layoutIndexes.put(R.layout.ui_item_selritia_widgets, 157);
        // Index 158 is the only layout that c also recognises. Its binding class is built from an
        // array of views, so when b receives a single view for this index it wraps that view in a
        // one-element array before calling the same constructor.
        layoutIndexes.put(R.layout.ui_item_miniplayer, 158);
        layoutIndexes.put(R.layout.ui_item_more_menu_item, 159);
        layoutIndexes.put(R.layout.ui_item_more_menu_language_switcher, 160);
        layoutIndexes.put(R.layout.ui_item_more_menu_spacer, 161);
        layoutIndexes.put(R.layout.ui_item_page_sub_category, 162);
        layoutIndexes.put(R.layout.ui_item_playlist_item, 163);
        layoutIndexes.put(R.layout.ui_item_podcast_episode_list_item, 164);
        layoutIndexes.put(R.layout.ui_item_radio_player, 165);
        layoutIndexes.put(R.layout.ui_item_search_filter, 166);
        layoutIndexes.put(R.layout.ui_item_table_cell, 167);
        layoutIndexes.put(R.layout.ui_item_topic_toggle, 168);
        layoutIndexes.put(R.layout.ui_item_tts_player, 169);
        layoutIndexes.put(R.layout.ui_item_twitter_alternate_media, 170);
        layoutIndexes.put(R.layout.ui_item_vertical_episode_list_item, 171);
        // Index 172 is the highest value and the last of the 172 entries, matching the capacity
        // passed to the SparseIntArray. A layout appended here would take 173 and still fall in
        // block 3, since (173 - 1) / 50 = 3, so getUiItemBinding would need a matching case.
        // Without one, b would return null for it. The capacity argument would then be one short,
        // which SparseIntArray absorbs by growing.
        layoutIndexes.put(R.layout.ui_item_vertical_video, 172);
    }

    /**
     * Builds a new list on every call, holding two further mappers: one from the data binding
     * library's base adapters package and one from another library's data binding package. Because
     * both are created with new here, each call returns fresh mapper instances rather than shared
     * ones. The list is mutable, and changes a caller makes to it do not affect later calls.
     */
    @Override
    public final List collectDependencies() {
        // A capacity of 2 matches the two add calls below, so the list never resizes while it is
        // being filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Written with its fully qualified name because its simple name, DataBinderMapperImpl, is
        // the same as this class's. An import would clash with the class being declared.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Also fully qualified for the same reason. It is added second, so callers iterating the
        // list see the base adapters mapper first and this one after it.
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves one root view and a layout resource id to a binding. It translates layoutId to its
     * dense index through layoutIndexes and returns null if the layout is unknown. Otherwise it
     * requires a non-null tag on the view, picks a block of 50 from the index, and compares the
     * tag with the layout's expected string before constructing the binding. Example:
     * R.layout.fragment_home gives 26, its block is (26 - 1) / 50 = 0, and a view tagged
     * "layout/fragment_home_0" yields a new FragmentHomeBindingImpl; any other tag throws
     * IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // A layoutId that the static block never put returns 0 here, the SparseIntArray default,
        // rather than throwing. For example, a layout id that belongs to no entry in the table
        // falls through to the null return at the end of the method.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        // Only positive indexes are registered, so this guard sends every unknown layout straight
        // to the final null without touching the view. As a result, the view's tag is read only
        // for layouts that this mapper lists.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused by every branch below, including the two static
            // helpers, which receive it as a parameter. It is typed Object because View.getTag can
            // hold any object. Each comparison calls equals on the string literal, so a tag that
            // is not a String simply fails to match and leads to the IllegalArgumentException for
            // that index.
            Object tag = view.getTag();
            // For a registered layout, a missing tag is a hard error and not a null result,
            // because without a tag nothing confirms that the view came from the expected layout.
            // RuntimeException is unchecked, so callers are not forced to declare or catch it. The
            // check runs before any block is chosen, so it applies equally to indexes in all four
            // blocks.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in groups of 50 indexes
            int localizedLayoutIdNormalized = (localizedLayoutId - 1) / 50;
            // Integer division with the minus one maps 1 to 50 to 0, 51 to 100 to 1, 101 to 150 to
            // 2 and 151 to 200 to 3. The subtraction keeps multiples of 50 in the lower block: 100
            // gives 99 / 50 = 1, whereas 100 / 50 would give 2 and miss the case labelled 100.
            // Indexes 1 to 172 produce only the values 0 to 3, and each of those has a branch
            // below.
            if (localizedLayoutIdNormalized == 0) {
                // Cases 1 to 50 all have labels, and each label ends in either a return or a
                // throw. The switch has no default, but for block 0 it never falls out to the
                // later block checks.
                switch (localizedLayoutId) {
                    // Every case follows one pattern: the expected tag is "layout/", then the
                    // layout name, then "_0", compared with String.equals, so a match needs
                    // identical characters and letter case. A view tagged
                    // "layout/activity_24liveblog_0" returns a new Activity24liveblogBindingImpl
                    // wrapping that view. A tag such as "layout/activity_24liveblog_1" or
                    // "layout/activity_home_0" skips the return and reaches the throw.
                    case  1: {
                        if ("layout/activity_24liveblog_0".equals(tag)) {
                            return new Activity24liveblogBindingImpl(view);
                        }
                        // The exception message is whatever a0_2.w returns for this fixed text and
                        // the received tag. No binding is created on this path. Because the result
                        // is an exception and not null, a view from the wrong layout surfaces as
                        // an error instead of a silent empty lookup.
                        throw new IllegalArgumentException(a0_2.w("The tag for activity_24liveblog is invalid. Received: ", tag));
                    }
                    case  2: {
                        if ("layout/activity_author_detail_0".equals(tag)) {
                            return new ActivityAuthorDetailBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for activity_author_detail is invalid. Received: ", tag));
                    }
                    // Index 3: R.layout.activity_fragment_container maps to 3, and (3 - 1) / 50 =
                    // 0 selects this switch. The tag must read exactly
                    // "layout/activity_fragment_container_0" for
                    // ActivityFragmentContainerBindingImpl to be built around the view.
                    case  3: {
                        if ("layout/activity_fragment_container_0".equals(tag)) {
                            return new ActivityFragmentContainerBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for activity_fragment_container is invalid. Received: ", tag));
                    }
                    case  4: {
                        if ("layout/activity_home_0".equals(tag)) {
                            return new ActivityHomeBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for activity_home is invalid. Received: ", tag));
                    }
                    case  5: {
                        if ("layout/activity_news_article_0".equals(tag)) {
                            return new ActivityNewsArticleBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for activity_news_article is invalid. Received: ", tag));
                    }
                    case  6: {
                        if ("layout/activity_onboarding_0".equals(tag)) {
                            return new ActivityOnboardingBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for activity_onboarding is invalid. Received: ", tag));
                    }
                    case  7: {
                        if ("layout/activity_onboarding_legacy_0".equals(tag)) {
                            return new ActivityOnboardingLegacyBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for activity_onboarding_legacy is invalid. Received: ", tag));
                    }
                    case  8: {
                        if ("layout/activity_photo_viewer_0".equals(tag)) {
                            return new ActivityPhotoViewerBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for activity_photo_viewer is invalid. Received: ", tag));
                    }
                    case  9: {
                        if ("layout/activity_screenshot_0".equals(tag)) {
                            return new ActivityScreenshotBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for activity_screenshot is invalid. Received: ", tag));
                    }
                    // Index 10 traces as (10 - 1) / 50 = 0, so block 0. A view tagged
                    // "layout/activity_vertical_video_0" yields ActivityVerticalVideoBindingImpl.
                    // A view tagged for the vertical video item layout (index 172) would fail
                    // here, because the two layouts have different tag strings even though their
                    // names overlap.
                    case  10: {
                        if ("layout/activity_vertical_video_0".equals(tag)) {
                            return new ActivityVerticalVideoBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for activity_vertical_video is invalid. Received: ", tag));
                    }
                    case  11: {
                        if ("layout/activity_web_0".equals(tag)) {
                            return new ActivityWebBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for activity_web is invalid. Received: ", tag));
                    }
                    // Block 0 is defined purely by index range and not by a layout's kind. Index
                    // 12 is an app bar layout, yet it sits among activities and fragments because
                    // (12 - 1) / 50 = 0.
                    case  12: {
                        if ("layout/app_bar_layout_special_tabs_0".equals(tag)) {
                            return new AppBarLayoutSpecialTabsBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for app_bar_layout_special_tabs is invalid. Received: ", tag));
                    }
                    case  13: {
                        if ("layout/dialog_change_language_0".equals(tag)) {
                            return new DialogChangeLanguageBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for dialog_change_language is invalid. Received: ", tag));
                    }
                    case  14: {
                        if ("layout/dialog_translate_article_0".equals(tag)) {
                            return new DialogTranslateArticleBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for dialog_translate_article is invalid. Received: ", tag));
                    }
                    case  15: {
                        if ("layout/fragment_article_0".equals(tag)) {
                            return new FragmentArticleBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_article is invalid. Received: ", tag));
                    }
                    case  16: {
                        if ("layout/fragment_author_overview_0".equals(tag)) {
                            return new FragmentAuthorOverviewBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_author_overview is invalid. Received: ", tag));
                    }
                    case  17: {
                        if ("layout/fragment_base_0".equals(tag)) {
                            return new FragmentBaseBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_base is invalid. Received: ", tag));
                    }
                    case  18: {
                        if ("layout/fragment_contact_form_0".equals(tag)) {
                            return new FragmentContactFormBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_contact_form is invalid. Received: ", tag));
                    }
                    case  19: {
                        if ("layout/fragment_contact_form_legacy_0".equals(tag)) {
                            return new FragmentContactFormLegacyBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_contact_form_legacy is invalid. Received: ", tag));
                    }
                    // Steps 1 and 2 of the contact form have separate indexes, 20 and 21, and tags
                    // that differ only in the digit before "_0". A view inflated for one step
                    // therefore cannot be bound as the other: a
                    // "layout/fragment_contact_form_step_2_0" tag arriving with index 20 throws.
                    case  20: {
                        if ("layout/fragment_contact_form_step_1_0".equals(tag)) {
                            return new FragmentContactFormStep1BindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_contact_form_step_1 is invalid. Received: ", tag));
                    }
                    case  21: {
                        if ("layout/fragment_contact_form_step_2_0".equals(tag)) {
                            return new FragmentContactFormStep2BindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_contact_form_step_2 is invalid. Received: ", tag));
                    }
                    case  22: {
                        if ("layout/fragment_debug_settings_0".equals(tag)) {
                            return new FragmentDebugSettingsBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_debug_settings is invalid. Received: ", tag));
                    }
                    case  23: {
                        if ("layout/fragment_epg_0".equals(tag)) {
                            return new FragmentEpgBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_epg is invalid. Received: ", tag));
                    }
                    case  24: {
                        if ("layout/fragment_external_page_0".equals(tag)) {
                            return new FragmentExternalPageBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_external_page is invalid. Received: ", tag));
                    }
                    case  25: {
                        if ("layout/fragment_front_page_0".equals(tag)) {
                            return new FragmentFrontPageBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_front_page is invalid. Received: ", tag));
                    }
                    case  26: {
                        if ("layout/fragment_home_0".equals(tag)) {
                            return new FragmentHomeBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_home is invalid. Received: ", tag));
                    }
                    case  27: {
                        if ("layout/fragment_more_0".equals(tag)) {
                            return new FragmentMoreBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_more is invalid. Received: ", tag));
                    }
                    // Index 28: (28 - 1) / 50 = 0. The onboarding layouts occupy 28 to 35 here,
                    // and the legacy variants have indexes of their own (30, 32, 34), each checked
                    // against its own "_legacy" tag.
                    case  28: {
                        if ("layout/fragment_onboarding_consent_0".equals(tag)) {
                            return new FragmentOnboardingConsentBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_onboarding_consent is invalid. Received: ", tag));
                    }
                    case  29: {
                        if ("layout/fragment_onboarding_interests_0".equals(tag)) {
                            return new FragmentOnboardingInterestsBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_onboarding_interests is invalid. Received: ", tag));
                    }
                    case  30: {
                        if ("layout/fragment_onboarding_interests_legacy_0".equals(tag)) {
                            return new FragmentOnboardingInterestsLegacyBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_onboarding_interests_legacy is invalid. Received: ", tag));
                    }
                    case  31: {
                        if ("layout/fragment_onboarding_intro_0".equals(tag)) {
                            return new FragmentOnboardingIntroBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_onboarding_intro is invalid. Received: ", tag));
                    }
                    case  32: {
                        if ("layout/fragment_onboarding_intro_legacy_0".equals(tag)) {
                            return new FragmentOnboardingIntroLegacyBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_onboarding_intro_legacy is invalid. Received: ", tag));
                    }
                    case  33: {
                        if ("layout/fragment_onboarding_language_0".equals(tag)) {
                            return new FragmentOnboardingLanguageBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_onboarding_language is invalid. Received: ", tag));
                    }
                    case  34: {
                        if ("layout/fragment_onboarding_language_legacy_0".equals(tag)) {
                            return new FragmentOnboardingLanguageLegacyBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_onboarding_language_legacy is invalid. Received: ", tag));
                    }
                    case  35: {
                        if ("layout/fragment_onboarding_notifications_0".equals(tag)) {
                            return new FragmentOnboardingNotificationsBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_onboarding_notifications is invalid. Received: ", tag));
                    }
                    case  36: {
                        if ("layout/fragment_page_0".equals(tag)) {
                            return new FragmentPageBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_page is invalid. Received: ", tag));
                    }
                    case  37: {
                        if ("layout/fragment_playlist_0".equals(tag)) {
                            return new FragmentPlaylistBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_playlist is invalid. Received: ", tag));
                    }
                    // Index 38: R.layout.fragment_search maps to 38, and (38 - 1) / 50 = 0. A view
                    // tagged "layout/fragment_search_0" returns FragmentSearchBindingImpl; a null
                    // tag never reaches this point because of the earlier check.
                    case  38: {
                        if ("layout/fragment_search_0".equals(tag)) {
                            return new FragmentSearchBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_search is invalid. Received: ", tag));
                    }
                    case  39: {
                        if ("layout/fragment_settings_color_mode_0".equals(tag)) {
                            return new FragmentSettingsColorModeBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_settings_color_mode is invalid. Received: ", tag));
                    }
                    case  40: {
                        if ("layout/fragment_settings_font_size_0".equals(tag)) {
                            return new FragmentSettingsFontSizeBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_settings_font_size is invalid. Received: ", tag));
                    }
                    case  41: {
                        if ("layout/fragment_settings_nos_0".equals(tag)) {
                            return new FragmentSettingsNosBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_settings_nos is invalid. Received: ", tag));
                    }
                    case  42: {
                        if ("layout/fragment_settings_notifications_0".equals(tag)) {
                            return new FragmentSettingsNotificationsBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_settings_notifications is invalid. Received: ", tag));
                    }
                    case  43: {
                        if ("layout/fragment_settings_overview_0".equals(tag)) {
                            return new FragmentSettingsOverviewBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_settings_overview is invalid. Received: ", tag));
                    }
                    case  44: {
                        if ("layout/fragment_settings_regions_0".equals(tag)) {
                            return new FragmentSettingsRegionsBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_settings_regions is invalid. Received: ", tag));
                    }
                    case  45: {
                        if ("layout/fragment_settings_subjects_0".equals(tag)) {
                            return new FragmentSettingsSubjectsBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_settings_subjects is invalid. Received: ", tag));
                    }
                    case  46: {
                        if ("layout/fragment_spotlight_header_item_0".equals(tag)) {
                            return new FragmentSpotlightHeaderItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_spotlight_header_item is invalid. Received: ", tag));
                    }
                    case  47: {
                        if ("layout/fragment_submit_story_form_0".equals(tag)) {
                            return new FragmentSubmitStoryFormBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_submit_story_form is invalid. Received: ", tag));
                    }
                    case  48: {
                        if ("layout/fragment_terms_conditions_0".equals(tag)) {
                            return new FragmentTermsConditionsBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_terms_conditions is invalid. Received: ", tag));
                    }
                    case  49: {
                        if ("layout/fragment_tv_radio_overview_0".equals(tag)) {
                            return new FragmentTvRadioOverviewBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_tv_radio_overview is invalid. Received: ", tag));
                    }
                    // Index 50 is the last label of block 0, since (50 - 1) / 50 = 0. If this
                    // layout were given 51 instead, b would route it to block 1 and this label
                    // would become unreachable.
                    case  50: {
                        if ("layout/fragment_web_0".equals(tag)) {
                            return new FragmentWebBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for fragment_web is invalid. Received: ", tag));
                    }
                }
            }
            // Reached only for block 1, indexes 51 to 100, because block 0 always returns or
            // throws inside its own switch. Every index from 51 to 100 has a label, so this switch
            // also always ends in a return or a throw.
            if (localizedLayoutIdNormalized == 1) {
                switch (localizedLayoutId) {
                    case  51: {
                        if ("layout/list_component_24liveblog_0".equals(tag)) {
                            return new ListComponent24liveblogBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_24liveblog is invalid. Received: ", tag));
                    }
                    // Index 52: (52 - 1) / 50 = 1. The tag "layout/list_component_action_button_0"
                    // yields ListComponentActionButtonBindingImpl. The secondary variant at 53 has
                    // a longer tag, and exact equality keeps the two apart even though one name is
                    // a prefix of the other.
                    case  52: {
                        if ("layout/list_component_action_button_0".equals(tag)) {
                            return new ListComponentActionButtonBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_action_button is invalid. Received: ", tag));
                    }
                    case  53: {
                        if ("layout/list_component_action_button_secondary_0".equals(tag)) {
                            return new ListComponentActionButtonSecondaryBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_action_button_secondary is invalid. Received: ", tag));
                    }
                    case  54: {
                        if ("layout/list_component_advertisement_0".equals(tag)) {
                            return new ListComponentAdvertisementBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_advertisement is invalid. Received: ", tag));
                    }
                    case  55: {
                        if ("layout/list_component_all_videos_placeholder_0".equals(tag)) {
                            return new ListComponentAllVideosPlaceholderBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_all_videos_placeholder is invalid. Received: ", tag));
                    }
                    case  56: {
                        if ("layout/list_component_alternative_quoted_text_0".equals(tag)) {
                            return new ListComponentAlternativeQuotedTextBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_alternative_quoted_text is invalid. Received: ", tag));
                    }
                    case  57: {
                        if ("layout/list_component_alternative_spotlight_0".equals(tag)) {
                            return new ListComponentAlternativeSpotlightBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_alternative_spotlight is invalid. Received: ", tag));
                    }
                    case  58: {
                        if ("layout/list_component_article_header_0".equals(tag)) {
                            return new ListComponentArticleHeaderBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_article_header is invalid. Received: ", tag));
                    }
                    case  59: {
                        if ("layout/list_component_article_highlight_0".equals(tag)) {
                            return new ListComponentArticleHighlightBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_article_highlight is invalid. Received: ", tag));
                    }
                    // Index 60: (60 - 1) / 50 = 1. The video header at 60 and the plain article
                    // header at 58 are separate cases with separate tags, so a view from one
                    // layout is rejected when looked up under the other's id.
                    case  60: {
                        if ("layout/list_component_article_video_header_0".equals(tag)) {
                            return new ListComponentArticleVideoHeaderBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_article_video_header is invalid. Received: ", tag));
                    }
                    case  61: {
                        if ("layout/list_component_breaking_0".equals(tag)) {
                            return new ListComponentBreakingBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_breaking is invalid. Received: ", tag));
                    }
                    case  62: {
                        if ("layout/list_component_call_0".equals(tag)) {
                            return new ListComponentCallBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_call is invalid. Received: ", tag));
                    }
                    case  63: {
                        if ("layout/list_component_call_icon_0".equals(tag)) {
                            return new ListComponentCallIconBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_call_icon is invalid. Received: ", tag));
                    }
                    case  64: {
                        if ("layout/list_component_channel_list_preview_item_0".equals(tag)) {
                            return new ListComponentChannelListPreviewItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_channel_list_preview_item is invalid. Received: ", tag));
                    }
                    case  65: {
                        if ("layout/list_component_contact_form_link_0".equals(tag)) {
                            return new ListComponentContactFormLinkBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_contact_form_link is invalid. Received: ", tag));
                    }
                    case  66: {
                        if ("layout/list_component_contact_option_item_0".equals(tag)) {
                            return new ListComponentContactOptionItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_contact_option_item is invalid. Received: ", tag));
                    }
                    case  67: {
                        if ("layout/list_component_date_list_item_0".equals(tag)) {
                            return new ListComponentDateListItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_date_list_item is invalid. Received: ", tag));
                    }
                    case  68: {
                        if ("layout/list_component_description_text_0".equals(tag)) {
                            return new ListComponentDescriptionTextBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_description_text is invalid. Received: ", tag));
                    }
                    // Index 69 traces as (69 - 1) / 50 = 1. A view tagged
                    // "layout/list_component_divider_0" returns ListComponentDividerBindingImpl;
                    // even a single extra character in the tag throws.
                    case  69: {
                        if ("layout/list_component_divider_0".equals(tag)) {
                            return new ListComponentDividerBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_divider is invalid. Received: ", tag));
                    }
                    case  70: {
                        if ("layout/list_component_dropdown_list_0".equals(tag)) {
                            return new ListComponentDropdownListBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_dropdown_list is invalid. Received: ", tag));
                    }
                    case  71: {
                        if ("layout/list_component_editor_list_item_0".equals(tag)) {
                            return new ListComponentEditorListItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_editor_list_item is invalid. Received: ", tag));
                    }
                    case  72: {
                        if ("layout/list_component_editor_list_item_tablet_0".equals(tag)) {
                            return new ListComponentEditorListItemTabletBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_editor_list_item_tablet is invalid. Received: ", tag));
                    }
                    case  73: {
                        if ("layout/list_component_epg_channel_0".equals(tag)) {
                            return new ListComponentEpgChannelBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_epg_channel is invalid. Received: ", tag));
                    }
                    case  74: {
                        if ("layout/list_component_epg_episode_0".equals(tag)) {
                            return new ListComponentEpgEpisodeBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_epg_episode is invalid. Received: ", tag));
                    }
                    case  75: {
                        if ("layout/list_component_episode_list_0".equals(tag)) {
                            return new ListComponentEpisodeListBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_episode_list is invalid. Received: ", tag));
                    }
                    case  76: {
                        if ("layout/list_component_episode_list_preview_item_0".equals(tag)) {
                            return new ListComponentEpisodeListPreviewItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_episode_list_preview_item is invalid. Received: ", tag));
                    }
                    case  77: {
                        if ("layout/list_component_exoplayer_video_0".equals(tag)) {
                            return new ListComponentExoplayerVideoBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_exoplayer_video is invalid. Received: ", tag));
                    }
                    case  78: {
                        if ("layout/list_component_grid_preview_compact_0".equals(tag)) {
                            return new ListComponentGridPreviewCompactBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_grid_preview_compact is invalid. Received: ", tag));
                    }
                    case  79: {
                        if ("layout/list_component_grid_preview_item_0".equals(tag)) {
                            return new ListComponentGridPreviewItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_grid_preview_item is invalid. Received: ", tag));
                    }
                    case  80: {
                        if ("layout/list_component_grid_preview_large_item_0".equals(tag)) {
                            return new ListComponentGridPreviewLargeItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_grid_preview_large_item is invalid. Received: ", tag));
                    }
                    case  81: {
                        if ("layout/list_component_header_0".equals(tag)) {
                            return new ListComponentHeaderBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_header is invalid. Received: ", tag));
                    }
                    case  82: {
                        if ("layout/list_component_highlighted_text_0".equals(tag)) {
                            return new ListComponentHighlightedTextBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_highlighted_text is invalid. Received: ", tag));
                    }
                    case  83: {
                        if ("layout/list_component_horizontal_scroll_0".equals(tag)) {
                            return new ListComponentHorizontalScrollBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_horizontal_scroll is invalid. Received: ", tag));
                    }
                    // Index 84: (84 - 1) / 50 = 1. Index 85, the image-with-text layout, is a
                    // separate case. A tag "layout/list_component_image_with_text_0" arriving with
                    // index 84 fails, because equality is checked against this case's string only.
                    case  84: {
                        if ("layout/list_component_image_0".equals(tag)) {
                            return new ListComponentImageBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_image is invalid. Received: ", tag));
                    }
                    case  85: {
                        if ("layout/list_component_image_with_text_0".equals(tag)) {
                            return new ListComponentImageWithTextBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_image_with_text is invalid. Received: ", tag));
                    }
                    case  86: {
                        if ("layout/list_component_lane_extra_item_0".equals(tag)) {
                            return new ListComponentLaneExtraItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_lane_extra_item is invalid. Received: ", tag));
                    }
                    case  87: {
                        if ("layout/list_component_lane_extra_item_vertical_0".equals(tag)) {
                            return new ListComponentLaneExtraItemVerticalBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_lane_extra_item_vertical is invalid. Received: ", tag));
                    }
                    case  88: {
                        if ("layout/list_component_lane_item_0".equals(tag)) {
                            return new ListComponentLaneItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_lane_item is invalid. Received: ", tag));
                    }
                    case  89: {
                        if ("layout/list_component_link_text_0".equals(tag)) {
                            return new ListComponentLinkTextBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_link_text is invalid. Received: ", tag));
                    }
                    case  90: {
                        if ("layout/list_component_live_program_widget_0".equals(tag)) {
                            return new ListComponentLiveProgramWidgetBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_live_program_widget is invalid. Received: ", tag));
                    }
                    case  91: {
                        if ("layout/list_component_selritia_date_divider_0".equals(tag)) {
                            return new ListComponentLiveblogDateDividerBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_selritia_date_divider is invalid. Received: ", tag));
                    }
                    case  92: {
                        if ("layout/list_component_selritia_group_0".equals(tag)) {
                            return new ListComponentLiveblogGroupBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_selritia_group is invalid. Received: ", tag));
                    }
                    case  93: {
                        if ("layout/list_component_selritia_header_0".equals(tag)) {
                            return new ListComponentLiveblogHeaderBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_selritia_header is invalid. Received: ", tag));
                    }
                    // Index 94: R.layout.list_component_load_more maps to 94, and (94 - 1) / 50 =
                    // 1. A matching tag yields ListComponentLoadMoreBindingImpl.
                    case  94: {
                        if ("layout/list_component_load_more_0".equals(tag)) {
                            return new ListComponentLoadMoreBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_load_more is invalid. Received: ", tag));
                    }
                    case  95: {
                        if ("layout/list_component_news_category_0".equals(tag)) {
                            return new ListComponentNewsCategoryBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_news_category is invalid. Received: ", tag));
                    }
                    case  96: {
                        if ("layout/list_component_news_category_preview_expanded_item_0".equals(tag)) {
                            return new ListComponentNewsCategoryPreviewExpandedItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_news_category_preview_expanded_item is invalid. Received: ", tag));
                    }
                    case  97: {
                        if ("layout/list_component_news_subjects_0".equals(tag)) {
                            return new ListComponentNewsSubjectsBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_news_subjects is invalid. Received: ", tag));
                    }
                    case  98: {
                        if ("layout/list_component_no_consent_0".equals(tag)) {
                            return new ListComponentNoConsentBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_no_consent is invalid. Received: ", tag));
                    }
                    case  99: {
                        if ("layout/list_component_no_webview_0".equals(tag)) {
                            return new ListComponentNoWebviewBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_no_webview is invalid. Received: ", tag));
                    }
                    // Index 100 is the last label of block 1, since (100 - 1) / 50 = 1. It stays
                    // inline in b, while the next index, 101, moves to getListBinding.
                    case  100: {
                        if ("layout/list_component_nos_disclaimer_0".equals(tag)) {
                            return new ListComponentNosDisclaimerBindingImpl(view);
                        }
                        throw new IllegalArgumentException(a0_2.w("The tag for list_component_nos_disclaimer is invalid. Received: ", tag));
                    }
                }
            }
            // Block 2 covers indexes 101 to 150 and is handed to a static helper rather than
            // another inline switch. The helper receives the tag that has already been checked for
            // null, so it does not read the view's tag again.
            if (localizedLayoutIdNormalized == 2) {
                // Whatever the helper returns becomes b's result directly. That includes null,
                // which can only happen for an index without a label there, and b never passes
                // such an index.
                return getListBinding(view, localizedLayoutId, tag);
            }
            // Block 3 covers 151 to 200, of which only 151 to 172 are registered. Every registered
            // index in that range has a label in getUiItemBinding.
            if (localizedLayoutIdNormalized == 3) {
                return getUiItemBinding(view, localizedLayoutId, tag);
            }
        }
        // Reached only when layoutIndexes has no entry for layoutId, that is, when the index is 0.
        // Every registered index from 1 to 172 lands in one of the blocks above and returns or
        // throws there, so null here means this mapper has no binding for that layout id.
        return null;
    }

    /**
     * Binds layouts with indexes 101 to 150. It is public and static, takes the dense index rather
     * than the resource id, and expects the caller to have fetched the tag. It does not check for
     * a null tag itself, but a null tag fails every equals call, so a known index then throws
     * IllegalArgumentException. Example: R.layout.list_component_poll maps to 112, (112 - 1) / 50
     * = 2, and the tag "layout/list_component_poll_0" gives ListComponentPollBindingImpl.
     */
    public static ViewDataBinding getListBinding(View view, int localizedLayoutId, Object tag) {
        // Labels run from 101 to 150 without gaps, so any index that b routes here matches exactly
        // one case.
        switch(localizedLayoutId) {
            // Index 101 is the first label of block 2, since (101 - 1) / 50 = 2. The pattern is
            // the same as in b: an exact tag match returns a new binding around the view, and any
            // other tag throws.
            case  101: {
                if ("layout/list_component_opt_in_notification_0".equals(tag)) {
                    return new ListComponentOptInNotificationBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_opt_in_notification is invalid. Received: ", tag));
            }
            case  102: {
                if ("layout/list_component_opt_out_advertisement_0".equals(tag)) {
                    return new ListComponentOptOutAdvertisementBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_opt_out_advertisement is invalid. Received: ", tag));
            }
            case  103: {
                if ("layout/list_component_outbrain_0".equals(tag)) {
                    return new ListComponentOutbrainBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_outbrain is invalid. Received: ", tag));
            }
            case  104: {
                if ("layout/list_component_page_quote_0".equals(tag)) {
                    return new ListComponentPageQuoteBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_page_quote is invalid. Received: ", tag));
            }
            // Index 105: (105 - 1) / 50 = 2. The fullscreen variant at 106 has its own tag, so the
            // ordinary parallax binding is never built for a view tagged as fullscreen.
            case  105: {
                if ("layout/list_component_parallax_image_0".equals(tag)) {
                    return new ListComponentParallaxImageBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_parallax_image is invalid. Received: ", tag));
            }
            case  106: {
                if ("layout/list_component_parallax_image_fullscreen_0".equals(tag)) {
                    return new ListComponentParallaxImageFullscreenBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_parallax_image_fullscreen is invalid. Received: ", tag));
            }
            case  107: {
                if ("layout/list_component_photo_grid_item_0".equals(tag)) {
                    return new ListComponentPhotoGridItemBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_photo_grid_item is invalid. Received: ", tag));
            }
            case  108: {
                if ("layout/list_component_photo_header_image_0".equals(tag)) {
                    return new ListComponentPhotoHeaderImageBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_photo_header_image is invalid. Received: ", tag));
            }
            case  109: {
                if ("layout/list_component_photo_header_tablet_0".equals(tag)) {
                    return new ListComponentPhotoHeaderTabletBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_photo_header_tablet is invalid. Received: ", tag));
            }
            case  110: {
                if ("layout/list_component_photo_lane_item_0".equals(tag)) {
                    return new ListComponentPhotoLaneItemBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_photo_lane_item is invalid. Received: ", tag));
            }
            case  111: {
                if ("layout/list_component_podcast_header_0".equals(tag)) {
                    return new ListComponentPodcastHeaderBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_podcast_header is invalid. Received: ", tag));
            }
            // Index 112 opens three related cases, 112, 113 and 114. Each checks its own tag, so a
            // view inflated from the vote option layout and looked up under the result layout's id
            // throws instead of receiving the wrong binding.
            case  112: {
                if ("layout/list_component_poll_0".equals(tag)) {
                    return new ListComponentPollBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_poll is invalid. Received: ", tag));
            }
            case  113: {
                if ("layout/list_component_poll_vote_option_0".equals(tag)) {
                    return new ListComponentPollVoteOptionBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_poll_vote_option is invalid. Received: ", tag));
            }
            case  114: {
                if ("layout/list_component_poll_vote_result_0".equals(tag)) {
                    return new ListComponentPollVoteResultBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_poll_vote_result is invalid. Received: ", tag));
            }
            case  115: {
                if ("layout/list_component_program_list_item_0".equals(tag)) {
                    return new ListComponentProgramListItemBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_program_list_item is invalid. Received: ", tag));
            }
            case  116: {
                if ("layout/list_component_promo_0".equals(tag)) {
                    return new ListComponentPromoBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_promo is invalid. Received: ", tag));
            }
            case  117: {
                if ("layout/list_component_promo_collection_item_0".equals(tag)) {
                    return new ListComponentPromoCollectionItemBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_promo_collection_item is invalid. Received: ", tag));
            }
            case  118: {
                if ("layout/list_component_quoted_text_0".equals(tag)) {
                    return new ListComponentQuotedTextBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_quoted_text is invalid. Received: ", tag));
            }
            case  119: {
                if ("layout/list_component_radio_detail_header_0".equals(tag)) {
                    return new ListComponentRadioDetailHeaderBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_radio_detail_header is invalid. Received: ", tag));
            }
            case  120: {
                if ("layout/list_component_search_result_0".equals(tag)) {
                    return new ListComponentSearchResultBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_search_result is invalid. Received: ", tag));
            }
            // Index 121: (121 - 1) / 50 = 2. The tag "layout/list_component_small_article_0" gives
            // ListComponentSmallArticleBindingImpl; the vertical and grid variants at 122 and 123
            // require their own longer tags.
            case  121: {
                if ("layout/list_component_small_article_0".equals(tag)) {
                    return new ListComponentSmallArticleBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_small_article is invalid. Received: ", tag));
            }
            case  122: {
                if ("layout/list_component_small_vertical_article_0".equals(tag)) {
                    return new ListComponentSmallVerticalArticleBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_small_vertical_article is invalid. Received: ", tag));
            }
            case  123: {
                if ("layout/list_component_small_vertical_grid_article_0".equals(tag)) {
                    return new ListComponentSmallVerticalGridArticleBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_small_vertical_grid_article is invalid. Received: ", tag));
            }
            case  124: {
                if ("layout/list_component_small_vertical_video_0".equals(tag)) {
                    return new ListComponentSmallVerticalVideoBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_small_vertical_video is invalid. Received: ", tag));
            }
            case  125: {
                if ("layout/list_component_space_0".equals(tag)) {
                    return new ListComponentSpaceBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_space is invalid. Received: ", tag));
            }
            case  126: {
                if ("layout/list_component_spotlight_header_0".equals(tag)) {
                    return new ListComponentSpotlightHeaderBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_spotlight_header is invalid. Received: ", tag));
            }
            case  127: {
                if ("layout/list_component_state_text_0".equals(tag)) {
                    return new ListComponentStateTextBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_state_text is invalid. Received: ", tag));
            }
            case  128: {
                if ("layout/list_component_sub_title_0".equals(tag)) {
                    return new ListComponentSubTitleBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_sub_title is invalid. Received: ", tag));
            }
            case  129: {
                if ("layout/list_component_tab_group_0".equals(tag)) {
                    return new ListComponentTabGroupBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_tab_group is invalid. Received: ", tag));
            }
            case  130: {
                if ("layout/list_component_table_0".equals(tag)) {
                    return new ListComponentTableBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_table is invalid. Received: ", tag));
            }
            case  131: {
                if ("layout/list_component_text_0".equals(tag)) {
                    return new ListComponentTextBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_text is invalid. Received: ", tag));
            }
            case  132: {
                if ("layout/list_component_textbox_0".equals(tag)) {
                    return new ListComponentTextboxBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_textbox is invalid. Received: ", tag));
            }
            // Index 133: R.layout.list_component_traffic_camera maps to 133, and (133 - 1) / 50 =
            // 2. The traffic layouts fill 133 to 137 in a row, each with a separate case and tag.
            case  133: {
                if ("layout/list_component_traffic_camera_0".equals(tag)) {
                    return new ListComponentTrafficCameraBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_traffic_camera is invalid. Received: ", tag));
            }
            case  134: {
                if ("layout/list_component_traffic_jam_0".equals(tag)) {
                    return new ListComponentTrafficJamBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_traffic_jam is invalid. Received: ", tag));
            }
            case  135: {
                if ("layout/list_component_traffic_other_0".equals(tag)) {
                    return new ListComponentTrafficOtherBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_traffic_other is invalid. Received: ", tag));
            }
            case  136: {
                if ("layout/list_component_traffic_source_0".equals(tag)) {
                    return new ListComponentTrafficSourceBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_traffic_source is invalid. Received: ", tag));
            }
            case  137: {
                if ("layout/list_component_traffic_summary_0".equals(tag)) {
                    return new ListComponentTrafficSummaryBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_traffic_summary is invalid. Received: ", tag));
            }
            case  138: {
                if ("layout/list_component_tv_detail_header_0".equals(tag)) {
                    return new ListComponentTvDetailHeaderBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_tv_detail_header is invalid. Received: ", tag));
            }
            case  139: {
                if ("layout/list_component_video_0".equals(tag)) {
                    return new ListComponentVideoBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_video is invalid. Received: ", tag));
            }
            case  140: {
                if ("layout/list_component_video_placeholder_0".equals(tag)) {
                    return new ListComponentVideoPlaceholderBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_video_placeholder is invalid. Received: ", tag));
            }
            case  141: {
                if ("layout/list_component_weather_forecast_day_0".equals(tag)) {
                    return new ListComponentWeatherForecastDayBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_weather_forecast_day is invalid. Received: ", tag));
            }
            case  142: {
                if ("layout/list_component_weather_forecast_labels_0".equals(tag)) {
                    return new ListComponentWeatherForecastLabelsBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_weather_forecast_labels is invalid. Received: ", tag));
            }
            case  143: {
                if ("layout/list_component_weather_rain_radar_0".equals(tag)) {
                    return new ListComponentWeatherRainRadarBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_weather_rain_radar is invalid. Received: ", tag));
            }
            // Index 144: (144 - 1) / 50 = 2. A view tagged
            // "layout/list_component_weather_summary_0" yields
            // ListComponentWeatherSummaryBindingImpl. The weather and traffic summary at 145 is a
            // different layout with a different tag.
            case  144: {
                if ("layout/list_component_weather_summary_0".equals(tag)) {
                    return new ListComponentWeatherSummaryBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_weather_summary is invalid. Received: ", tag));
            }
            case  145: {
                if ("layout/list_component_weather_traffic_summary_0".equals(tag)) {
                    return new ListComponentWeatherTrafficSummaryBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_weather_traffic_summary is invalid. Received: ", tag));
            }
            case  146: {
                if ("layout/list_component_webview_0".equals(tag)) {
                    return new ListComponentWebviewBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_component_webview is invalid. Received: ", tag));
            }
            // Indexes 147 to 150 are not list_component layouts, yet they fall in block 2 by
            // number, so their cases live in this helper. Grouping follows the numeric index, not
            // the layout name.
            case  147: {
                if ("layout/list_item_translate_language_0".equals(tag)) {
                    return new ListItemTranslateLanguageBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for list_item_translate_language is invalid. Received: ", tag));
            }
            case  148: {
                if ("layout/no_traffic_view_0".equals(tag)) {
                    return new NoTrafficViewBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for no_traffic_view is invalid. Received: ", tag));
            }
            case  149: {
                if ("layout/onboarding_notification_header_0".equals(tag)) {
                    return new OnboardingNotificationHeaderBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for onboarding_notification_header is invalid. Received: ", tag));
            }
            // Index 150 is the last label of block 2, since (150 - 1) / 50 = 2. Index 151 lands in
            // block 3 and is handled by getUiItemBinding.
            case  150: {
                if ("layout/page_error_view_0".equals(tag)) {
                    return new PageErrorViewBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for page_error_view is invalid. Received: ", tag));
            }
        }
        // Reached only for an index with no label here. b calls this only for 101 to 150, so that
        // cannot happen from b, but a direct call with, for example, 160 returns null rather than
        // throwing.
        return null;
    }

    /**
     * Binds layouts with indexes 151 to 172, under the same contract as getListBinding: the caller
     * supplies the dense index and a tag, an exact match builds the binding, and a mismatch
     * throws. Example: R.layout.ui_item_radio_player maps to 165, (165 - 1) / 50 = 3, and the tag
     * "layout/ui_item_radio_player_0" yields UiItemRadioPlayerBindingImpl.
     */
    public static ViewDataBinding getUiItemBinding(View view, int localizedLayoutId, Object tag) {
        // Labels cover 151 to 172. An index from 173 to 200 would still reach block 3 in b but
        // would fall out of this switch and return null.
        switch(localizedLayoutId) {
            // Index 151 is the first label of block 3, since (151 - 1) / 50 = 3. A view tagged
            // "layout/ui_item_default_edit_text_0" returns UiItemDefaultEditTextBindingImpl.
            case  151: {
                if ("layout/ui_item_default_edit_text_0".equals(tag)) {
                    return new UiItemDefaultEditTextBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_default_edit_text is invalid. Received: ", tag));
            }
            case  152: {
                if ("layout/ui_item_epg_week_day_0".equals(tag)) {
                    return new UiItemEpgWeekDayBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_epg_week_day is invalid. Received: ", tag));
            }
            case  153: {
                if ("layout/ui_item_file_upload_0".equals(tag)) {
                    return new UiItemFileUploadBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_file_upload is invalid. Received: ", tag));
            }
            case  154: {
                if ("layout/ui_item_header_with_more_link_0".equals(tag)) {
                    return new UiItemHeaderWithMoreLinkBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_header_with_more_link is invalid. Received: ", tag));
            }
            // Index 155: (155 - 1) / 50 = 3. The tag must be "layout/ui_item_home_toolbar_0"; a
            // view inflated from the home activity layout, index 4, carries a different tag and
            // would fail here.
            case  155: {
                if ("layout/ui_item_home_toolbar_0".equals(tag)) {
                    return new UiItemHomeToolbarBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_home_toolbar is invalid. Received: ", tag));
            }
            case  156: {
                if ("layout/ui_item_interest_tag_0".equals(tag)) {
                    return new UiItemInterestTagBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_interest_tag is invalid. Received: ", tag));
            }
            case  157: {
                if ("layout/ui_item_selritia_widgets_0".equals(tag)) {
                    return new UiItemLiveblogWidgetsBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_selritia_widgets is invalid. Received: ", tag));
            }
            // The miniplayer binding's constructor takes an array of root views, so this case
            // wraps the single view in a one-element array. The same layout can also arrive
            // through c with several views, where the caller's array is passed on as given.
            case  158: {
                if ("layout/ui_item_miniplayer_0".equals(tag)) {
                    // A new array is built on each call, holding just this one view.
                    return new UiItemMiniplayerBindingImpl(new View[]{view});
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_miniplayer is invalid. Received: ", tag));
            }
            case  159: {
                if ("layout/ui_item_more_menu_item_0".equals(tag)) {
                    return new UiItemMoreMenuItemBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_more_menu_item is invalid. Received: ", tag));
            }
            case  160: {
                if ("layout/ui_item_more_menu_language_switcher_0".equals(tag)) {
                    return new UiItemMoreMenuLanguageSwitcherBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_more_menu_language_switcher is invalid. Received: ", tag));
            }
            case  161: {
                if ("layout/ui_item_more_menu_spacer_0".equals(tag)) {
                    return new UiItemMoreMenuSpacerBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_more_menu_spacer is invalid. Received: ", tag));
            }
            case  162: {
                if ("layout/ui_item_page_sub_category_0".equals(tag)) {
                    return new UiItemPageSubCategoryBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_page_sub_category is invalid. Received: ", tag));
            }
            case  163: {
                if ("layout/ui_item_playlist_item_0".equals(tag)) {
                    return new UiItemPlaylistItemBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_playlist_item is invalid. Received: ", tag));
            }
            case  164: {
                if ("layout/ui_item_podcast_episode_list_item_0".equals(tag)) {
                    return new UiItemPodcastEpisodeListItemBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_podcast_episode_list_item is invalid. Received: ", tag));
            }
            // Index 165: (165 - 1) / 50 = 3. The radio player and the text-to-speech player at 169
            // use separate cases and tags, so a view tagged for one is rejected under the other's
            // id.
            case  165: {
                if ("layout/ui_item_radio_player_0".equals(tag)) {
                    return new UiItemRadioPlayerBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_radio_player is invalid. Received: ", tag));
            }
            case  166: {
                if ("layout/ui_item_search_filter_0".equals(tag)) {
                    return new UiItemSearchFilterBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_search_filter is invalid. Received: ", tag));
            }
            case  167: {
                if ("layout/ui_item_table_cell_0".equals(tag)) {
                    return new UiItemTableCellBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_table_cell is invalid. Received: ", tag));
            }
            case  168: {
                if ("layout/ui_item_topic_toggle_0".equals(tag)) {
                    return new UiItemTopicToggleBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_topic_toggle is invalid. Received: ", tag));
            }
            // Index 169 traces as (169 - 1) / 50 = 3. A view tagged "layout/ui_item_tts_player_0"
            // yields UiItemTtsPlayerBindingImpl.
            case  169: {
                if ("layout/ui_item_tts_player_0".equals(tag)) {
                    return new UiItemTtsPlayerBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_tts_player is invalid. Received: ", tag));
            }
            case  170: {
                if ("layout/ui_item_twitter_alternate_media_0".equals(tag)) {
                    return new UiItemTwitterAlternateMediaBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_twitter_alternate_media is invalid. Received: ", tag));
            }
            case  171: {
                if ("layout/ui_item_vertical_episode_list_item_0".equals(tag)) {
                    return new UiItemVerticalEpisodeListItemBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_vertical_episode_list_item is invalid. Received: ", tag));
            }
            // Index 172 is the highest registered index and the last of the 172 labels spread over
            // b, getListBinding and getUiItemBinding. (172 - 1) / 50 = 3.
            case  172: {
                if ("layout/ui_item_vertical_video_0".equals(tag)) {
                    return new UiItemVerticalVideoBindingImpl(view);
                }
                throw new IllegalArgumentException(a0_2.w("The tag for ui_item_vertical_video is invalid. Received: ", tag));
            }
        }
        // Reached for an index with no label from 151 to 172, for example 180 passed directly. b
        // never supplies such a value from the current table.
        return null;
    }

    /**
     * Binding lookup for a layout whose root is an array of views. It repeats b's steps (empty
     * check, index lookup, tag check) but reads the tag from the first view only and knows only
     * index 158, ui_item_miniplayer. For any other registered layout, such as fragment_home at 26,
     * the switch has no label and the method returns null rather than throwing, even though b
     * would bind that layout from a single view.
     */
    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // An empty array returns null before the table is consulted. This also keeps the read of
        // views[0] below from throwing ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        // Uses the same table as b, so an unregistered layoutId gives 0 and skips straight to the
        // null return.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; tags on views[1] onward are not read here.
            Object tag = views[0].getTag();
            // A registered layout whose first view has no tag throws, just as in b. This applies
            // even to indexes that this method would otherwise answer with null: fragment_home at
            // 26 with an untagged first view throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has a single label, so every other positive index falls through it to the
            // null return.
            switch(localizedLayoutId) {
                // For a first view tagged "layout/ui_item_miniplayer_0", the whole array goes to
                // the constructor, so every root view passed in reaches the binding, not just the
                // first.
                case  158: {
                    if ("layout/ui_item_miniplayer_0".equals(tag)) {
                        // The array the caller passed is handed over as is; this method makes no
                        // copy of it.
                        return new UiItemMiniplayerBindingImpl(views);
                    }
                    // A wrong tag on the first view throws IllegalArgumentException, with the
                    // message being whatever a0_2.w returns for this text and the tag. Tags on the
                    // remaining views play no part in the decision.
                    throw new IllegalArgumentException(a0_2.w("The tag for ui_item_miniplayer is invalid. Received: ", tag));
                }
            }
        }
        // Returns null for an unregistered id, or for a registered id other than 158 whose first
        // view carries a non-null tag.
        return null;
    }
}
