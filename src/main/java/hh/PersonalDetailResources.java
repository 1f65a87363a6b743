package hh;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class PersonalDetailResources {
    public static final int icon_capital_account = R.string.icon_capital_account;
    public static final int icon_contract_management = R.string.icon_contract_management;
    public static final int icon_ic_mine_qyrz = R.string.icon_ic_mine_qyrz;
    public static final int icon_ic_mine_ykfw = R.string.icon_ic_mine_ykfw;
    public static final int icon_identity = R.string.icon_identity;
    public static final int icon_invoice_management = R.string.icon_invoice_management;
    public static final int icon_quote_remind = R.string.icon_quote_remind;
    public static final int icon_shipping_address = R.string.icon_shipping_address;
    public static final int str_business_email = R.string.str_business_email;
    public static final int str_business_phone = R.string.str_business_phone;
}
