package app.personal.detail.observer;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.industry.CommunityActions;
import app.industry.UserCenterActions;
import app.oil.personal.handler.MineClickHandler;

/**
 * The buyer "mine" page's click handler (the binding's model): the header opens the personal
 * detail, the logged-out header's buttons register and log in (UserCenterActions), the community
 * row opens the user's posts, follows, fans and collection (CommunityActions). Which screen each
 * of the page's other rows (items 10 to 19) opens, no file of the tree says; they open nothing.
 */
public class MineLifecycleObserver extends UserCenterActions implements MineClickHandler {
    public final CommunityActions community;

    public MineLifecycleObserver(Fragment fragment) {
        super(fragment);
        community = new CommunityActions(fragment);
    }

    @Override
    public void onHeaderClick(View view) {
        openPersonalDetail(view);
    }

    @Override
    public void onTitleClick(View view) {
        goRegister(view);
    }

    @Override
    public void onActionButtonClick(View view) {
        goLogin(view);
    }

    @Override
    public void onItem6Click(View view) {
        community.openPost(view);
    }

    @Override
    public void onItem7Click(View view) {
        community.openFollow(view);
    }

    @Override
    public void onItem8Click(View view) {
        community.openFans(view);
    }

    @Override
    public void onItem9Click(View view) {
        community.openCollect(view);
    }

    @Override
    public void onItem10Click(View view) {
    }

    @Override
    public void onItem11Click(View view) {
    }

    @Override
    public void onItem12Click(View view) {
    }

    @Override
    public void onItem13Click(View view) {
    }

    @Override
    public void onItem14Click(View view) {
    }

    @Override
    public void onItem15Click(View view) {
    }

    @Override
    public void onItem16Click(View view) {
    }

    @Override
    public void onItem17Click(View view) {
    }

    @Override
    public void onItem18Click(View view) {
    }

    @Override
    public void onItem19Click(View view) {
    }
}
