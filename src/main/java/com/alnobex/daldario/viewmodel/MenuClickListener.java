/*
 * Opens the row's "more" menu. The first click builds a subtitle menu dialog whose width comes
 * from a dimension resource, titled with the order's symbol and filled with the row's menuItems,
 * and caches it in menuDialog3.
 */
package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.middleware.b.DialogHelper;
import app.resource.ResourceIds;

/**
  * 更多
  */
final class MenuClickListener implements com.kelin.mvvmlight.command.SimpleConsumer {

    private final TradePendingItemViewModel owner;

    private MenuClickListener(TradePendingItemViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(TradePendingItemViewModel pOwner) {
        return new MenuClickListener(pOwner);
    }

    @Override
    public void accept(Object view) {
        // Later clicks only re-show the cached dialog, so its title and items stay as they were at
        // the first build.
        if (owner.menuDialog3 == null) {
            owner.menuDialog3 = DialogHelper.create(owner.getActivity())
                    .showSubtitleMenuDialog(
                            (int) owner.getActivity().getApplicationContext().getResources().getDimension(ResourceIds.DimenIds.tr_dialog_menu_width),
                            owner.tradeModule.symbol, null, owner.menuItems, MenuItemClickListener.create10(owner));
        } else {
            owner.menuDialog3.show();
        }
    }
}
