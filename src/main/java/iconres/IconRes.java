package iconres;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class IconRes {
    public static final int icon_business_contact = R.string.icon_business_contact;
    public static final int icon_contact_me = R.string.icon_contact_me;
    public static final int icon_feedback = R.string.icon_feedback;
    public static final int icon_free_adv = R.string.icon_free_adv;
    public static final int icon_ic_mine_ggzs = R.string.icon_ic_mine_ggzs;
    public static final int icon_ic_mine_qhkh = R.string.icon_ic_mine_qhkh;
    public static final int icon_report = R.string.icon_report;
    public static final int icon_risk_rip = R.string.icon_risk_rip;
    public static final int icon_share = R.string.icon_share;
}
