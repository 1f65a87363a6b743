package resources;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class DrawableResources {
    public static final int ic_common_avatar = R.drawable.ic_common_avatar;
    public static final int ic_im_key_board = R.drawable.ic_im_key_board;
    public static final int ic_im_sound = R.drawable.ic_im_sound;
    public static final int ic_im_sound_day = R.drawable.ic_im_sound_day;
    public static final int ic_im_sound_self = R.drawable.ic_im_sound_self;
    public static final int ic_im_sound_self_day = R.drawable.ic_im_sound_self_day;
    public static final int ic_sound_left = R.drawable.ic_sound_left;
    public static final int ic_sound_left_day = R.drawable.ic_sound_left_day;
    public static final int ic_sound_right = R.drawable.ic_sound_right;
    public static final int ic_sound_right_day = R.drawable.ic_sound_right_day;
    public static final int im_ic_emoji = R.drawable.im_ic_emoji;
    public static final int im_ic_voice = R.drawable.im_ic_voice;
    public static final int mall_bg_address_touchback_card = R.drawable.mall_bg_address_touchback_card;
    public static final int mall_ic_business_license = R.drawable.mall_ic_business_license;
    public static final int mall_ic_fund_address_empty = R.drawable.mall_ic_fund_address_empty;
    public static final int tab_four_item_bg = R.drawable.tab_four_item_bg;
    public static final int tab_four_item_bg_selected = R.drawable.tab_four_item_bg_selected;
}
