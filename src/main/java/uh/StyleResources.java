package uh;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class StyleResources {
    public static final int im_agreement_dialog_style = R.style.im_agreement_dialog_style;
    public static final int popwin_anim_style = R.style.popwin_anim_style;
}
