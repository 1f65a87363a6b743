package resources;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class ShopManagementColorIds {
    public static final int main_color = R.color.main_color;
    public static final int sk_dim_text = R.color.sk_dim_text;
    public static final int sk_light_text = R.color.sk_light_text;
    public static final int sk_main_text = R.color.sk_main_text;
}
