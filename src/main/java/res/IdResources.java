package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class IdResources {
    public static final int btn_count_down = R.id.btn_count_down;
    public static final int btn_send = R.id.btn_send;
    public static final int btn_send_link = R.id.btn_send_link;
    public static final int cl_link = R.id.cl_link;
    public static final int cl_msg_link = R.id.cl_msg_link;
    public static final int cl_send_tip_root = R.id.cl_send_tip_root;
    public static final int el_bottom_emoji = R.id.el_bottom_emoji;
    public static final int et_chat_text = R.id.et_chat_text;
    public static final int fl_refinery_dynamic = R.id.fl_refinery_dynamic;
    public static final int ift_close_send_tip = R.id.ift_close_send_tip;
    public static final int im_header_loading = R.id.im_header_loading;
    public static final int iv_avatar = R.id.iv_avatar;
    public static final int iv_dialog_close = R.id.iv_dialog_close;
    public static final int iv_im_msg = R.id.iv_im_msg;
    public static final int iv_link_close = R.id.iv_link_close;
    public static final int iv_link_cover = R.id.iv_link_cover;
    public static final int iv_msg_sound = R.id.iv_msg_sound;
    public static final int iv_select_emoji = R.id.iv_select_emoji;
    public static final int iv_select_picture = R.id.iv_select_picture;
    public static final int iv_send_tip_arrow = R.id.iv_send_tip_arrow;
    public static final int iv_switch_input_mode = R.id.iv_switch_input_mode;
    public static final int ll_chat_risk_agreement = R.id.ll_chat_risk_agreement;
    public static final int ll_emoji = R.id.ll_emoji;
    public static final int ll_send_tip = R.id.ll_send_tip;
    public static final int ll_sound = R.id.ll_sound;
    public static final int photo_bt_enter = R.id.photo_bt_enter;
    public static final int photo_bt_exit = R.id.photo_bt_exit;
    public static final int photo_bt_rotation = R.id.photo_bt_rotation;
    public static final int photo_relativeLayout = R.id.photo_relativeLayout;
    public static final int rv_send_tip = R.id.rv_send_tip;
    public static final int tab_layout = R.id.tab_layout;
    public static final int titleBar = R.id.titleBar;
    public static final int tv_chat_record_voice = R.id.tv_chat_record_voice;
    public static final int tv_chat_risk_tip = R.id.tv_chat_risk_tip;
    public static final int tv_link_content = R.id.tv_link_content;
    public static final int tv_link_title = R.id.tv_link_title;
    public static final int tv_load_error = R.id.tv_load_error;
    public static final int tv_money_risk_tip = R.id.tv_money_risk_tip;
    public static final int tv_msg_sound = R.id.tv_msg_sound;
    public static final int tv_msg_text = R.id.tv_msg_text;
    public static final int tv_msg_time = R.id.tv_msg_time;
    public static final int tv_read_status = R.id.tv_read_status;
    public static final int viewPager = R.id.viewPager;
    public static final int view_sound_red = R.id.view_sound_red;
    public static final int viewpager = R.id.viewpager;
    public static final int web_content = R.id.web_content;
}
