package com.quarovex.sdk;

/**
 * The SDK's resources ship in the app's res, so each id here is the app's (nl.beltevia.news.R);
 * id_2 is the id class under the name the SDK's code reads it by.
 */
public final class R {
    public static final class anim {
        public static final int rotate_anim = nl.beltevia.news.R.anim.rotate_anim;
    }

    public static final class color {
        public static final int black = nl.beltevia.news.R.color.black;
        public static final int white = nl.beltevia.news.R.color.white;
    }

    public static final class drawable {
        public static final int bg_circle_shape = nl.beltevia.news.R.drawable.bg_circle_shape;
        public static final int bg_vote_a_selected_shape = nl.beltevia.news.R.drawable.bg_vote_a_selected_shape;
        public static final int bg_vote_a_shape = nl.beltevia.news.R.drawable.bg_vote_a_shape;
        public static final int bg_vote_b_selected_shape = nl.beltevia.news.R.drawable.bg_vote_b_selected_shape;
        public static final int bg_vote_b_shape = nl.beltevia.news.R.drawable.bg_vote_b_shape;
    }

    public static final class layout {
        public static final int selritia = nl.beltevia.news.R.layout.selritia;
    }

    public static final class mipmap {
        public static final int ic_default_team_logo = nl.beltevia.news.R.mipmap.ic_default_team_logo;
    }

    public static final class id_2 {
        public static final int news_list_container_ll = nl.beltevia.news.R.id.news_list_container_ll;
        public static final int news_list_loading_iv = nl.beltevia.news.R.id.news_list_loading_iv;
        public static final int news_list_loading_ll = nl.beltevia.news.R.id.news_list_loading_ll;
        public static final int news_list_match_timeline_circle_view = nl.beltevia.news.R.id.news_list_match_timeline_circle_view;
        public static final int news_list_match_timeline_first_rl = nl.beltevia.news.R.id.news_list_match_timeline_first_rl;
        public static final int news_list_match_timeline_ll = nl.beltevia.news.R.id.news_list_match_timeline_ll;
        public static final int news_list_match_timeline_second_rl = nl.beltevia.news.R.id.news_list_match_timeline_second_rl;
        public static final int news_list_match_timeline_teama_first_rl = nl.beltevia.news.R.id.news_list_match_timeline_teama_first_rl;
        public static final int news_list_match_timeline_teama_logo_iv = nl.beltevia.news.R.id.news_list_match_timeline_teama_logo_iv;
        public static final int news_list_match_timeline_teama_second_rl = nl.beltevia.news.R.id.news_list_match_timeline_teama_second_rl;
        public static final int news_list_match_timeline_teamb_first_rl = nl.beltevia.news.R.id.news_list_match_timeline_teamb_first_rl;
        public static final int news_list_match_timeline_teamb_logo_iv = nl.beltevia.news.R.id.news_list_match_timeline_teamb_logo_iv;
        public static final int news_list_match_timeline_teamb_second_rl = nl.beltevia.news.R.id.news_list_match_timeline_teamb_second_rl;
        public static final int news_list_refresh_layout = nl.beltevia.news.R.id.news_list_refresh_layout;
        public static final int news_list_rv = nl.beltevia.news.R.id.news_list_rv;
        public static final int news_list_score_ll = nl.beltevia.news.R.id.news_list_score_ll;
        public static final int news_list_score_vote_ll = nl.beltevia.news.R.id.news_list_score_vote_ll;
        public static final int news_list_score_vote_rl = nl.beltevia.news.R.id.news_list_score_vote_rl;
        public static final int news_list_teama_logo_iv = nl.beltevia.news.R.id.news_list_teama_logo_iv;
        public static final int news_list_teama_score_tv = nl.beltevia.news.R.id.news_list_teama_score_tv;
        public static final int news_list_teama_vote_btn = nl.beltevia.news.R.id.news_list_teama_vote_btn;
        public static final int news_list_teama_vote_rl = nl.beltevia.news.R.id.news_list_teama_vote_rl;
        public static final int news_list_teama_vote_tv = nl.beltevia.news.R.id.news_list_teama_vote_tv;
        public static final int news_list_teamb_logo_iv = nl.beltevia.news.R.id.news_list_teamb_logo_iv;
        public static final int news_list_teamb_score_tv = nl.beltevia.news.R.id.news_list_teamb_score_tv;
        public static final int news_list_teamb_vote_btn = nl.beltevia.news.R.id.news_list_teamb_vote_btn;
        public static final int news_list_teamb_vote_rl = nl.beltevia.news.R.id.news_list_teamb_vote_rl;
        public static final int news_list_teamb_vote_tv = nl.beltevia.news.R.id.news_list_teamb_vote_tv;
    }

    private R() {
    }
}
