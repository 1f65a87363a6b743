package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class LayoutResources {
    public static final int activity_company_detail = R.layout.activity_company_detail;
    public static final int activity_company_search_result = R.layout.activity_company_search_result;
    public static final int activity_device_dynamic_detail = R.layout.activity_device_dynamic_detail;
    public static final int activity_notification_message = R.layout.activity_notification_message;
    public static final int activity_notification_message_detail = R.layout.activity_notification_message_detail;
    public static final int activity_refinery_detail_dynamic = R.layout.activity_refinery_detail_dynamic;
    public static final int activity_refinery_dynamic = R.layout.activity_refinery_dynamic;
    public static final int activity_repair_statistics = R.layout.activity_repair_statistics;
    public static final int activity_system_bullet_detail = R.layout.activity_system_bullet_detail;
    public static final int activity_use_oil_company = R.layout.activity_use_oil_company;
    public static final int fragment_company_collect = R.layout.fragment_company_collect;
    public static final int fragment_im_agreement_dialog = R.layout.fragment_im_agreement_dialog;
    public static final int fragment_im_launcher_agreement_dialog = R.layout.fragment_im_launcher_agreement_dialog;
    public static final int fragment_refinery_all = R.layout.fragment_refinery_all;
    public static final int fragment_refinery_dynamic_card = R.layout.fragment_refinery_dynamic_card;
    public static final int layout_common_no_more_data = R.layout.layout_common_no_more_data;
    public static final int layout_im_link = R.layout.layout_im_link;
    public static final int layout_im_msg_empty = R.layout.layout_im_msg_empty;
    public static final int layout_im_msg_header = R.layout.layout_im_msg_header;
    public static final int layout_im_msg_img_receiver = R.layout.layout_im_msg_img_receiver;
    public static final int layout_im_msg_img_self = R.layout.layout_im_msg_img_self;
    public static final int layout_im_msg_link_receiver = R.layout.layout_im_msg_link_receiver;
    public static final int layout_im_msg_link_self = R.layout.layout_im_msg_link_self;
    public static final int layout_im_msg_text_receiver = R.layout.layout_im_msg_text_receiver;
    public static final int layout_im_msg_text_self = R.layout.layout_im_msg_text_self;
    public static final int layout_im_msg_voice_receiver = R.layout.layout_im_msg_voice_receiver;
    public static final int layout_im_msg_voice_self = R.layout.layout_im_msg_voice_self;
    public static final int layout_input_view = R.layout.layout_input_view;
    public static final int layout_item_collect_company = R.layout.layout_item_collect_company;
    public static final int layout_item_company = R.layout.layout_item_company;
    public static final int layout_item_im_send_hor_tip = R.layout.layout_item_im_send_hor_tip;
    public static final int layout_item_im_send_tip = R.layout.layout_item_im_send_tip;
    public static final int layout_item_new_im_message = R.layout.layout_item_new_im_message;
    public static final int layout_item_new_message = R.layout.layout_item_new_message;
    public static final int layout_item_newmsg_community = R.layout.layout_item_newmsg_community;
    public static final int layout_item_refinery_dynamic = R.layout.layout_item_refinery_dynamic;
    public static final int layout_item_shop_or_order = R.layout.layout_item_shop_or_order;
    public static final int layout_item_system_bulletin = R.layout.layout_item_system_bulletin;
    public static final int layout_item_system_notice = R.layout.layout_item_system_notice;
    public static final int layout_item_tag_company_character = R.layout.layout_item_tag_company_character;
    public static final int layout_item_tag_company_condition = R.layout.layout_item_tag_company_condition;
    public static final int layout_oil_message_status_layout = R.layout.layout_oil_message_status_layout;
    public static final int layout_pop_company_filter_select = R.layout.layout_pop_company_filter_select;
    public static final int layout_pop_industry_select = R.layout.layout_pop_industry_select;
    public static final int layout_refinery_dynamic_vip_tip = R.layout.layout_refinery_dynamic_vip_tip;
    public static final int layout_sd_item_shop_deposit = R.layout.layout_sd_item_shop_deposit;
    public static final int publish_activity_photo = R.layout.publish_activity_photo;
}
