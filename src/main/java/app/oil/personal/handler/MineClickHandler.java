package app.oil.personal.handler;

import android.view.View;

/**
 * The clicks of the buyer "mine" page (fragment_mine): its header, the logged-out header's two
 * buttons and its rows, as FragmentMineBindingImpl hands them on.
 */
public interface MineClickHandler {
    void onHeaderClick(View view);

    void onTitleClick(View view);

    void onActionButtonClick(View view);

    void onItem6Click(View view);

    void onItem7Click(View view);

    void onItem8Click(View view);

    void onItem9Click(View view);

    void onItem10Click(View view);

    void onItem11Click(View view);

    void onItem12Click(View view);

    void onItem13Click(View view);

    void onItem14Click(View view);

    void onItem15Click(View view);

    void onItem16Click(View view);

    void onItem17Click(View view);

    void onItem18Click(View view);

    void onItem19Click(View view);
}
