/*
 * Base view model for a quote row or grid item. It opens the quote detail screen and a three-item
 * action menu for its quote. The first and third menu items (trade, instrument properties) are
 * clickable only when QuotePriceUtils reports the quote tradeable. Picking an item dismisses the
 * dialog and starts a screen through PublicUtils with the quote as a Parcelable extra; trading
 * first passes an AccountGuard check. Both commands read quoteModule at click time, so a quote set
 * later through setQuoteModule is the one used.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alnobex.daldario.activity.QuoteDetailActivity;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.modules.PriceModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.SingleMenuModule;
import com.alnobex.daldario.middleware.util.AccountGuard;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.util.QuotePriceUtils;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.res.BindingIds;

import java.util.ArrayList;
import java.util.HashMap;

public class QuoteMenuModule extends com.kelin.mvvmlight.base.BaseViewModel {
    public QuoteModule quoteModule;
    public HashMap<String, PriceModule> priceModules = new HashMap<>();

    /**
     * Only ever set, to true, by refreshMenu in this class.
     */
    public boolean menuShown;
    private ArrayList<SingleMenuModule> menuItems = new ArrayList<>();
    /**
     * Order matters: the menu's click handler switches on positions 0, 1 and 2 in this order
     * (trade, view quote, instrument properties).
     */
    private String[] menuTitles = {"交易", "查看行情", "交易品种属性"};
    /**
     * Kept so the item listener can dismiss the dialog it belongs to.
     */
    private AlertDialog menuDialog;

    public boolean enabled = true;

    public QuoteMenuModule(Activity context, QuoteModule quoteModule) {
        setActivity(context);

        // Exactly three items are built, one per title; menuCommand toggles indexes 0 and 2.
        for (int i = 0; i < 3; ++i) {
            SingleMenuModule menuItem = new SingleMenuModule();
            menuItem.menuItemText = menuTitles[i];
            menuItems.add(menuItem);
        }

        this.quoteModule = quoteModule;
    }

    public void setQuoteModule(QuoteModule module) {
        this.quoteModule = module;
        notifyPropertyChanged(BindingIds.quoteModule);
    }

    public void refreshMenu() {
        // Notifies even when the flag is already true, so every call reaches the bindings.
        this.menuShown = true;
        notifyPropertyChanged(BindingIds.menuShown);
    }


    public final com.kelin.mvvmlight.command.Consumer<View> detailCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View o) {
            // quoteModule must be non-null here, because its id is read two lines below.
            Intent mIntent = new Intent(getActivity(), QuoteDetailActivity.class);
            // The quote is sent twice: whole as a Parcelable and again by its id.
            mIntent.putExtra("module", (android.os.Parcelable) quoteModule);
            mIntent.putExtra("id", quoteModule.id);
            PublicUtils.startFragmentIntent(getActivity(), "", mIntent);
        }
    });

    public final com.kelin.mvvmlight.command.Consumer<View> menuCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View v) {
            // Without a quote, no menu opens.
            if (quoteModule == null) return;
            String title = quoteModule.name;
            String subtitle = quoteModule.code;
            // The flags are rewritten on every open because menuItems persists between opens; view
            // quote (index 1) keeps whatever clickability it was created with.
            if (QuotePriceUtils.isTradeable(quoteModule)) {
                menuItems.get(0).isClickable = true;
                menuItems.get(2).isClickable = true;
            }
            else {
                menuItems.get(0).isClickable = false;
                menuItems.get(2).isClickable = false;
            }

            // The dialog width comes from a dimension resource, truncated to whole pixels.
            menuDialog = DialogHelper.create(getActivity())
                    .showSubtitleMenuDialog((int) getActivity().getApplicationContext().getResources().getDimension(AppResources.DimenRes.tr_dialog_menu_width), title, subtitle, menuItems, new DialogHelper.MenuItemClickListener() {
                        @Override
                        public void onItemClick2(AdapterView<?> parent, View view, final int position, long id1, AlertDialog dialog) {
                            // Dismisses the stored dialog before navigating; the dialog parameter
                            // is not used.
                            if (menuDialog != null) menuDialog.dismiss();
                            // Cases 0 and 2 share this intent; case 1 builds its own detail
                            // intent.
                            Intent fragmentIntent = new Intent(getActivity(), EmptyActivity.class);
                            switch (position) {
                                case 0:
                                    // 交易
                                    new AccountGuard().checkTradeAccess(getActivity(), new AccountGuard.Callback() {
                                        @Override
                                        public void onComplete() {
                                            // quoteModule is read when the check completes, which
                                            // may be later than the click.
                                            fragmentIntent.putExtra("quoteModule", (android.os.Parcelable) quoteModule);
                                            PublicUtils.startFragmentIntent(getActivity(), "com.alnobex.daldario.fragments.TradeOrderFragment", fragmentIntent);
                                        }
                                    });
                                    break;
                                case 1:
                                    // 查看行情
                                    Intent mIntent = new Intent(getActivity(), QuoteDetailActivity.class);
                                    mIntent.putExtra("module", (android.os.Parcelable) quoteModule);
                                    PublicUtils.startFragmentIntent(getActivity(), "", mIntent);
                                    break;
                                case 2:
                                    //交易品种属性
                                    fragmentIntent.putExtra("quoteModule", (android.os.Parcelable) quoteModule);
                                    PublicUtils.startFragmentIntent(getActivity(), "com.alnobex.daldario.fragments.TradeQuotePropertyFragment", fragmentIntent);
                                    break;
                            }
                        }
                    });
        }
    });

}
