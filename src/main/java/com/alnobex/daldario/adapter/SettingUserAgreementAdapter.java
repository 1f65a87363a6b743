/*
 * Shows one row per user agreement, with its name and a status button. The button reads "已同意"
 * (agreed) with the label "管理", or "已更新" (updated) with the label "查看". The status comes from
 * comparing the server's protocol version with the version saved in ProtocolAgreementRecorder. For
 * three protocol codes it also compares against a launch agreement date, taken from a routed
 * provider or from a LaunchDateSource. Binding can write to that recorder, so showing a row may
 * change what later binds of it show.
 */
package com.alnobex.daldario.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import agreement.ProtocolAgreementRecorder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.memodule.databinding.MMeItemUserAgreementContentBinding;
import com.fenrotix.apirefinery.model.UserProtocolAgreementItem;
import com.daldario.communityrouter.IOilCommunityProvider;
import com.veltarel.mvvm.BaseMvvmAdapter;
import com.soldavo.loadingrouter.ILoadingProvider;

import disclaimer.LaunchDateSource;

import com.android.sdk.util.Logger;

import meres.ResColors;
import meres.ResLayouts;

import xt.ColorUtil;

import app.net2.AppContextHolder;
import app.util.DateUtils;

public class SettingUserAgreementAdapter extends BaseMvvmAdapter<UserProtocolAgreementItem, SettingUserAgreementAdapter.SuaViewHolder> {

    /**
     * Supplies the launch agreement date for the ONLINE_DISCLAIMER_AGREEMENT row only; each
     * adapter makes its own instance.
     */
    public final LaunchDateSource launchDateSource;

    public SettingUserAgreementAdapter(Context context) {
        super(context);
        launchDateSource = new LaunchDateSource();
    }

    @NonNull
    @Override
    public SuaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SuaViewHolder((MMeItemUserAgreementContentBinding) inflateBindingWithListeners(parent, ResLayouts.m_me_item_user_agreement_content, true, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SuaViewHolder holder, int position) {
        UserProtocolAgreementItem item = getData().get(position);

        holder.binding.agreementTitle.setText(item.getProtocolName());

        // The code below treats -1 as no saved version for this protocol code.
        int spServerVersion = ProtocolAgreementRecorder.getInstance().getAgreedVersion(item.getProtocolCode());
        if (item.getProtocolVersion() > spServerVersion) {// 服务器的协议版本 > 存储协议版本， 说明协议已经更新
            // A newer server version alone does not mark the row updated. Example: saved 2, server
            // 3, launch date 1000 and update time 900 gives agreed; launch date 800 gives updated,
            // unless the saved value is -1. If the update time parses to zero or less, any
            // positive launch date passes the >= test.
            long updateTime = DateUtils.parseToMillis(item.getUpdateTime(), "yyyy-MM-dd HH:mm:ss");
            // These two codes share the loading provider's launch date. When ARouter finds no
            // provider, the row shows updated and nothing is saved, even when no version was saved
            // before.
            if (TextUtils.equals("USER_USE_AGREEMENT", item.getProtocolCode())
                    || TextUtils.equals("POCKET_OIL_PRIVACY_POLICY", item.getProtocolCode())) {
                ILoadingProvider loadingProvider = (ILoadingProvider) ARouter.getInstance().navigation(ILoadingProvider.class);
                if (loadingProvider != null) {
                    long launchAgreementDate = loadingProvider.getLaunchAgreementDate();
                    Logger.debug("TestDate", "=11=updateTime: " + updateTime + "==launchAgreementDate: " + launchAgreementDate);
                    if (launchAgreementDate > 0 && launchAgreementDate >= updateTime) {
                        showAgreedState(holder);
                    } else {
                        if (spServerVersion == -1) {// 还没有记录过同意协议版本，默认同意
                            showAgreedState(holder);
                            // Saving during bind means the next bind of this row finds the server
                            // version no longer newer, and it goes straight to agreed.
                            ProtocolAgreementRecorder.getInstance().saveAgreedVersion(item.getProtocolCode(), item.getProtocolVersion());
                        } else {
                            showUpdatedState(holder);
                        }
                    }
                } else {
                    showUpdatedState(holder);
                }
            } else if (TextUtils.equals("POCKET_OIL_COMMUNITY_RULES", item.getProtocolCode())) {
                IOilCommunityProvider communityProvider = (IOilCommunityProvider) ARouter.getInstance().navigation(IOilCommunityProvider.class);
                if (communityProvider != null) {
                    long launchAgreementDate = communityProvider.getLaunchAgreementDate();
                    Logger.debug("TestDate", "=22=updateTime: " + updateTime + "==launchAgreementDate: " + launchAgreementDate);
                    if (launchAgreementDate > 0 && launchAgreementDate >= updateTime) {
                        showAgreedState(holder);
                    } else {
                        if (spServerVersion == -1) {// 还没有记录过同意协议版本，默认同意
                            showAgreedState(holder);
                            ProtocolAgreementRecorder.getInstance().saveAgreedVersion(item.getProtocolCode(), item.getProtocolVersion());
                        } else {
                            showUpdatedState(holder);
                        }
                    }
                } else {
                    showUpdatedState(holder);
                }
            } else if (TextUtils.equals("ONLINE_DISCLAIMER_AGREEMENT", item.getProtocolCode())) {
                // This code reads its date from the adapter's own LaunchDateSource, so it has no
                // missing-provider branch.
                long launchAgreementDate = launchDateSource.getLaunchAgreementDate();
                Logger.debug("TestDate", "=33=updateTime: " + updateTime + "==launchAgreementDate: " + launchAgreementDate);
                if (launchAgreementDate > 0 && launchAgreementDate >= updateTime) {
                    showAgreedState(holder);
                } else {
                    if (spServerVersion == -1) {// 还没有记录过同意协议版本，默认同意
                        showAgreedState(holder);
                        ProtocolAgreementRecorder.getInstance().saveAgreedVersion(item.getProtocolCode(), item.getProtocolVersion());
                    } else {
                        showUpdatedState(holder);
                    }
                }
            } else {
                // Any other code skips the date check. A row with no saved version is shown agreed
                // and its version saved; a row with an older saved version shows updated.
                if (spServerVersion == -1) {// 还没有记录过同意协议版本，默认同意
                    showAgreedState(holder);
                    ProtocolAgreementRecorder.getInstance().saveAgreedVersion(item.getProtocolCode(), item.getProtocolVersion());
                } else {
                    showUpdatedState(holder);
                }
            }
        } else {
            // The saved version is equal to or newer than the server's, so the row is agreed with
            // no further checks.
            showAgreedState(holder);
        }
    }

    /**
     * Sets the button text, background, text color and link label together. Every bind path ends
     * in exactly one of the two state methods, so no state from an earlier row survives in a
     * reused holder.
     */
    public final void showAgreedState(SuaViewHolder holder) {
        holder.binding.statusButton.setText("已同意");
        holder.binding.statusButton.setBackgroundColor(ColorUtil.getColor(AppContextHolder.getAppContext(), ResColors.sk_light_text_20));
        holder.binding.statusButton.setTextColor(ColorUtil.getColor(AppContextHolder.getAppContext(), ResColors.sk_light_text));
        holder.binding.managerText.setText("管理");
    }

    /**
     * Touches the same views as showAgreedState but uses the yellow resources. Colors are read
     * through ContextCompat here and through ColorUtil there, both with the application context.
     */
    public final void showUpdatedState(SuaViewHolder holder) {
        holder.binding.statusButton.setText("已更新");
        holder.binding.statusButton.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ResColors.yellow_color_10));
        holder.binding.statusButton.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(), ResColors.yellow_color));
        holder.binding.managerText.setText("查看");
    }

    public static class SuaViewHolder extends RecyclerView.ViewHolder {
        public MMeItemUserAgreementContentBinding binding;

        public SuaViewHolder(@NonNull MMeItemUserAgreementContentBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


}
