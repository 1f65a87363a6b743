/*
 * Represents one server row in the MT4 search list. It copies the server's broker and server
 * fields, colours the first case-insensitive match of the keyword inside the server address, and
 * hides the divider on the first row. A click packs the broker image URL, the server name and a
 * single server entry into a TradeBrokerMsg, then opens TradeLoginFragment with broker choice
 * turned off.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.fragments.TradeLoginFragment;
import com.alnobex.daldario.middleware.modules.ItemServerMsg;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.MT4ServerModel;
import com.alnobex.daldario.trade.R;

import java.util.ArrayList;
import java.util.List;

public class MT4ServerItemViewModel extends com.kelin.mvvmlight.base.BaseViewModel {
    public String brokerUrl;
    public String brokerName;
    private String serverName;
    private String serverCode;
    public CharSequence highlightedServerSrv;
    public int dividerVisibility = View.VISIBLE; // default visible.

    MT4ServerItemViewModel(Activity mContext, MT4ServerModel server, int position, String keyword) {
        // Must run before highlightKeyword, which reads the highlight colour through getActivity.
        setActivity(mContext);
        this.brokerName = server.name;
        this.brokerUrl = server.url;
        this.serverCode = server.serverCode;
        this.highlightedServerSrv = highlightKeyword(server.serverSrv, keyword);
        this.serverName = server.serverName;
        if (position == 0) {
            dividerVisibility = View.GONE;
        }
    }

    public void onItemClick(View view) {
        TradeBrokerMsg tradeBrokerMsg = new TradeBrokerMsg();
        tradeBrokerMsg.imgUrl = brokerUrl;
        // The server name is passed as the broker code.
        tradeBrokerMsg.code = serverName;
        List<ItemServerMsg> servers = new ArrayList<>();
        ItemServerMsg itemServerMsg = new ItemServerMsg();
        itemServerMsg.serverCode = serverCode;
        // String.valueOf drops the colour span, so the plain address text is sent.
        itemServerMsg.serverSrv = String.valueOf(highlightedServerSrv);
        servers.add(itemServerMsg);
        tradeBrokerMsg.serverSevs = servers;
        Intent intent = new Intent(getActivity(), EmptyActivity.class);
        intent.putExtra("tradeBrokers", (android.os.Parcelable) tradeBrokerMsg);
        intent.putExtra("bind", true);
        intent.putExtra("canChoose", false);  //传一个不可选择经纪商的标识, 标识为false不可选择,true为可选择
        PublicUtils.startFragmentIntent(getActivity(), TradeLoginFragment.class.getName(), intent);
    }

    private CharSequence highlightKeyword(String string, String keyword) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.main_color_yellow));
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        // The match is case-insensitive. Example: "Demo-Srv" with keyword "srv" gives start 5 and
        // end 8, which colours "Srv".
        int start = string.toLowerCase().indexOf(keyword.toLowerCase());
        int end = start + keyword.length();
        // With no match, start is -1 and the string is returned uncoloured.
        if (start < 0 || end < 0) return string;
        builder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
