package app.res3;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class DrawableIds {
    public static final int account_ic_add_bank_fail = R.drawable.account_ic_add_bank_fail;
    public static final int account_ic_add_bank_success = R.drawable.account_ic_add_bank_success;
    public static final int bc_ic_logo_empty = R.drawable.bc_ic_logo_empty;
    public static final int bc_ic_sqrz = R.drawable.bc_ic_sqrz;
    public static final int bc_ic_wdqy = R.drawable.bc_ic_wdqy;
    public static final int bg_circle_replay_conner_normal = R.drawable.bg_circle_replay_conner_normal;
    public static final int bg_circle_replay_first = R.drawable.bg_circle_replay_first;
    public static final int bg_circle_replay_last = R.drawable.bg_circle_replay_last;
    public static final int bg_circle_replay_middle = R.drawable.bg_circle_replay_middle;
    public static final int bg_refinery_dot = R.drawable.bg_refinery_dot;
    public static final int circle_point = R.drawable.circle_point;
    public static final int circle_round_gray = R.drawable.circle_round_gray;
    public static final int circle_round_main = R.drawable.circle_round_main;
    public static final int common_bg_corner_gray = R.drawable.common_bg_corner_gray;
    public static final int common_ic_wuneirong_empty = R.drawable.common_ic_wuneirong_empty;
    public static final int common_ic_wushuju_empty = R.drawable.common_ic_wushuju_empty;
    public static final int common_ic_wuwangluo_empty = R.drawable.common_ic_wuwangluo_empty;
    public static final int community_ic_item_liked = R.drawable.community_ic_item_liked;
    public static final int community_ic_item_unlike = R.drawable.community_ic_item_unlike;
    public static final int ic_agency_certification_organe = R.drawable.ic_agency_certification_organe;
    public static final int ic_circle_coment_auther = R.drawable.ic_circle_coment_auther;
    public static final int ic_common_avatar = R.drawable.ic_common_avatar;
    public static final int ic_community_detail_unlike = R.drawable.ic_community_detail_unlike;
    public static final int ic_community_liked = R.drawable.ic_community_liked;
    public static final int ic_icon = R.drawable.ic_icon;
    public static final int ic_personal_certification_blue = R.drawable.ic_personal_certification_blue;
    public static final int ic_trade_certification = R.drawable.ic_trade_certification;
    public static final int ic_vip_middle = R.drawable.ic_vip_middle;
    public static final int icon_qr_code = R.drawable.icon_qr_code;
    public static final int jpush_notification_icon = R.drawable.jpush_notification_icon;
    public static final int oil_refinery_shape_price_details_bottom_bg = R.drawable.oil_refinery_shape_price_details_bottom_bg;
    public static final int publish_bg_conner_plate = R.drawable.publish_bg_conner_plate;
    public static final int publish_bg_conner_selected_plate = R.drawable.publish_bg_conner_selected_plate;
    public static final int publish_ic_add_picture = R.drawable.publish_ic_add_picture;
    public static final int publish_ic_emoji = R.drawable.publish_ic_emoji;
    public static final int publish_ic_picture = R.drawable.publish_ic_picture;
    public static final int publish_ic_soft_keyboard = R.drawable.publish_ic_soft_keyboard;
    public static final int shape_bg_item_report = R.drawable.shape_bg_item_report;
    public static final int shape_bg_item_report_unchecked = R.drawable.shape_bg_item_report_unchecked;
    public static final int shape_import_data_boilder_bg = R.drawable.shape_import_data_boilder_bg;
}
