package model;

/**
 * Stand-in for the video player SDK's event types (the SDK is not part of this build). The player
 * code dispatches on their ordinals (NativePlayerView.onEvent, ErrorScreenView, LoadingOverlayView,
 * the switch maps), so each event keeps the position that code reads; bb_reserved_N are positions
 * of SDK events that neither the code nor this stand-in uses. The other names below are the names
 * under which parts of the code refer to the same events.
 */
public enum EventType {
    bb_embed_loaded, bb_embed_failed, bb_project_loadstart, bb_project_loaded, bb_mediacliplist_loadstart,
    bb_mediacliplist_loaded, bb_mediaclip_loaded, bb_mediaclip_failed, bb_autopause, bb_autopauseplay,
    bb_play, bb_mediaclip_loadstart, PLAYLISTITEMCHANGE, PLAYLISTITEMCHANGEEARLY, PLAYLISTITEMCHANGESTART,
    PLAYLISTITEMCHANGECOUNTDOWN, PLAYLISTITEMFINISH, bb_related_clips_changed, bb_postplay, bb_inview,
    bb_outview, bb_fullscreen_change, bb_project_failed, bb_mediacliplist_failed, bb_seeking, bb_seeked,
    bb_stall, bb_api_called, bb_autoplaynexttimer_started, bb_autoplaynexttimer_tick,
    bb_autoplaynexttimer_finished, bb_autoplaynexttimer_paused, bb_autoplaynexttimer_resumed,
    bb_autoplaynexttimer_cancelled, bb_softembargotimer_tick, bb_softembargotimer_finished,
    EMBARGO_INVISIBLE, EMBARGO_BLACK, AD_STOPPED, ON_CHROMECAST_STATE_CHANGED,
    ON_CHROMECAST_DEVICE_CONNECTED, ON_CHROMECAST_SESSION_STARTED, ON_CHROMECAST_SESSION_STOPPED,
    bb_autoplaynexttimer_release, bb_autoplaynexttimer_hold, widgetReady, bb_adsystem_loadstart,
    bb_adsystem_loaded, eventStart, eventEnd, adFailed, bb_reserved_51, bb_reserved_52, bb_adsystem_notfound,
    bb_adsystem_error, bb_adsystem_allcompleted, bb_adsystem_quartile, bb_viewstarted, bb_viewfinished,
    bb_phase_change, bb_state_change, bb_mode_change, bb_reserved_62, bb_reserved_63, bb_reserved_64,
    bb_reserved_65, bb_reserved_66, bb_reserved_67, bb_reserved_68, bb_reserved_69, bb_reserved_70,
    bb_reserved_71, bb_reserved_72, bb_reserved_73, bb_reserved_74, bb_reserved_75, bb_reserved_76,
    bb_reserved_77, bb_reserved_78, bb_master_mute, bb_master_unmute, bb_master_volume, bb_reserved_82,
    bb_loading, bb_durationchange, bb_canplay, bb_playing, bb_pause, bb_ended, fullscreen, retractfullscreen,
    bb_collapse_request, bb_expand_request, bb_reserved_93, bb_reserved_94, bb_ad_loadstart, bb_ad_loaded,
    bb_reserved_97, bb_reserved_98, bb_reserved_99, bb_reserved_100, bb_reserved_101, bb_ad_notfound,
    bb_ad_error, bb_ad_allcompleted, bb_ad_quartile, bb_reserved_106, bb_reserved_107, bb_reserved_108,
    bb_open_url, bb_custom_statistics, bb_reserved_111, bb_reserved_112, bb_reserved_113, bb_reserved_114,
    bb_reserved_115, bb_reserved_116, bb_reserved_117, bb_reserved_118, bb_reserved_119, bb_reserved_120,
    bb_reserved_121, bb_reserved_122, bb_reserved_123, bb_reserved_124, bb_reserved_125, bb_reserved_126,
    bb_reserved_127, bb_reserved_128, bb_reserved_129, bb_subtitles_changed, bb_reserved_131,
    bb_subtitle_selected, bb_playback_speed;

    public static final EventType MEDIA_CLIP = bb_mediaclip_loaded;
    public static final EventType CONTENT = bb_embed_loaded;
    public static final EventType CONTENT_TYPE = bb_related_clips_changed;
    public static final EventType AD_ERROR = bb_adsystem_error;
}
