/*
 * Provides a dialog for sending one live news item as a push alert, either to the current user or
 * to all users. showDialog stores the item and shows the fragment, and onCreateView inflates the
 * layout, binds the views and attaches the listeners. The two choice buttons switch styles and set
 * pushType. The push button sends the request with pushType and closes the dialog, and the request
 * result later appears as a toast.
 */
package com.alnobex.daldario.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import fenrotix.NewsRequester;
import fenrotix.NewsCallback;

import com.alnobex.daldario.modules.NewsLiveModule;
import com.daldario.oilnet.model.BaseObjectResponse;

import app.ids.ColorRes2;
import app.ids.IdRes2;
import res.LayoutIds;
import res.Styles;

import app.net2.AppContextHolder;
import com.android.sdk.util.ToastUtil;

import xt.ColorUtil;

import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;
import org.veltarel.resource.round.RoundButton;

public class NewsRealTimePushDialog extends DialogFragment {
    public RoundButton oneselfButton;
    public RoundButton allButton;
    public TextView pushButton;
    public NewsLiveModule newsModule;

    /**
     * Sent as its decimal string; only 0 and 2 are set by the listeners.
     */
    public int pushType = 0;//0->己自（仅对自已推送），2->全员

    /**
     * Needs bindViews to have run first, since each listener dereferences the button fields.
     */
    public final void setListeners() {
        oneselfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectedStyle(oneselfButton);
                setNormalStyle(allButton);
                pushType = 0;
            }
        });

        allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectedStyle(allButton);
                setNormalStyle(oneselfButton);
                pushType = 2;
            }
        });

        pushButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed right after the request starts, so the callback runs
                // after the fragment may already be gone.
                pushNews(pushType);
                dismissAllowingStateLoss();
            }
        });
    }

    public final void bindViews(View v) {
        oneselfButton = v.findViewById(IdRes2.tv_push_oneself);
        // Marks "oneself" as selected to match the default pushType of 0.
        oneselfButton.setSelected(true);

        allButton = v.findViewById(IdRes2.tv_push_all);
        pushButton = v.findViewById(IdRes2.btn_push);
    }

    /**
     * 新闻推送
     *
     * @param pushType 推送类型（0->己自，2->全员）
     */
    public void pushNews(int pushType) {
        UserData userData = UserData.getInstance(requireContext());

        LoginModule loginModule = userData.getUser();
        // Silently sends nothing unless the user has authenticate == 1 and an item was passed to
        // showDialog. The item is held only in a field, so a recreated dialog has null here.
        if (loginModule.authenticate != 1 || null == newsModule)
            return;

        // A null uid is sent for the "all" choice; only pushType 0 sends the user's uid.
        String uid = null;
        if (pushType == 0)
            uid = loginModule.uid;

        NewsRequester.pushAlert(String.valueOf(pushType),
                newsModule.context,
                uid,
                newsModule.time,
                new NewsCallback<BaseObjectResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseObjectResponse<Boolean> response) {
                        // Uses the application context because the dialog was dismissed already,
                        // and requireContext throws once the fragment is detached.
                        ToastUtil.show(AppContextHolder.getContext(), "推送成功");
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtil.show(AppContextHolder.getContext(), "推送失败");
                    }

                    @Override
                    public void onAsyncSuccess(BaseObjectResponse<Boolean> response) {
                    }
                });
    }

    /**
     * requireContext throws if called while the fragment is not attached; the click listeners only
     * run while the view exists.
     */
    public final void setSelectedStyle(RoundButton roundButton) {
        roundButton.setNormalColor(ColorUtil.getColor(requireContext(), ColorRes2.yellow_color_10));
        roundButton.setBorderColor(ColorUtil.getColor(requireContext(), ColorRes2.yellow_color_20));
        roundButton.setTextColor(ColorUtil.getColor(requireContext(), ColorRes2.yellow_color));
    }

    public final void setNormalStyle(RoundButton roundButton) {
        roundButton.setNormalColor(ColorUtil.getColor(requireContext(), ColorRes2.sk_card_infor));
        roundButton.setBorderColor(ColorUtil.getColor(requireContext(), ColorRes2.sk_card_infor));
        roundButton.setTextColor(ColorUtil.getColor(requireContext(), ColorRes2.sk_light_text));
    }

    public void showDialog(FragmentTransaction fragmentTransaction, String tag, NewsLiveModule newsModule) {
        this.newsModule = newsModule;
        // If the dialog is already added, only newsModule is replaced and no second show happens.
        if (!isAdded()) {
            show(fragmentTransaction, tag);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, Styles.public_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; DialogFragment adds the returned view to its dialog.
        View view = inflater.inflate(LayoutIds.dialog_layout_push_realtime_news, container, false);

        bindViews(view);

        setListeners();
        return view;
    }
}
