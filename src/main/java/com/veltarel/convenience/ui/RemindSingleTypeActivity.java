/*
 * Lets the user pick one quote from a two-level list: remind types on the left, and the quotes of
 * the chosen type on the right. onCreate reads an optional qid and qname from the launching intent
 * and calls loadData. loadData shows a loading view and requests the types; the callback then
 * either shows the failure view, whose retry button calls loadData again, or fills both lists. The
 * adapters and click handlers share the quoteList, selectedTypeIndex, selectedQuoteIndex and qname
 * fields, so changing the right column means reassigning quoteList and notifying rightAdapter.
 * Tapping a quote returns its id and name as the result and finishes the activity.
 */
package com.veltarel.convenience.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.fenrotix.apiquotes.model.RemindTypeBean;
import com.nornelia.oilbasearchiteture.base.AbstractActivity;
import com.daldario.oilnet.model.BaseListResponse;

import java.util.ArrayList;
import java.util.List;

import org.ellalix.widget.LoadingLayout;

import res.ColorRes;
import res.LayoutIds;
import app.resources22.ViewIds;
import app.remind.RequestHelper;
import app.remind.ResponseCallback;
import xt.ColorUtil;

public class RemindSingleTypeActivity extends AbstractActivity {
    public LinearLayout networkFailureLayout, contentLayout;
    public LoadingLayout loadingLayout;

    public ListView leftListView;
    public ListView rightListView;
    public RightQuoteAdapter rightAdapter;
    /**
     * Index of the highlighted left row. It stays 0 until a left tap or the preselection search
     * changes it, and LeftTypeAdapter highlights a row only when its position equals this and the
     * bean's isSelected flag is set.
     */
    public int selectedTypeIndex;
    /**
     * Position in the right list of the quote named by qname. That row is only drawn as chosen
     * when the name at that position also equals qname.
     */
    public int selectedQuoteIndex;
    public String qid;
    public String qname;
    /**
     * The quotes shown on the right. RightQuoteAdapter reads this field rather than its own
     * backing list, so reassigning it swaps the right column's content.
     */
    public List<QuoteModule> quoteList;

    /**
     * Returns early once the activity is finishing, so a late call does not touch the views.
     */
    public final void showLoadingState() {
        if (isFinishing()) {
            return;
        }
        contentLayout.setVisibility(View.GONE);
        networkFailureLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    public final void loadData() {

        showLoadingState();
        RequestHelper.getRemindTypes(new ResponseCallback<BaseListResponse<RemindTypeBean>>() {
            @Override
            public void onAsyncSuccess(BaseListResponse<RemindTypeBean> resultData) {
                // Only status 1000 counts as a valid response. Any other status, a null response,
                // or null data shows the failure view; onSuccess checks the same and returns.
                if(resultData != null && resultData.status == 1000){

                    List<RemindTypeBean> types=resultData.data;
                    if(types != null){
                        for (RemindTypeBean typeBean:types){
                            ArrayList<QuoteModule> quoteModules=typeBean.quotes;
                            if (quoteModules != null){
                                for (QuoteModule quoteModule:quoteModules){
                                    // The right-list click handler returns quote.id as "qid", so
                                    // each quote's qid is copied into id here.
                                    quoteModule.id=quoteModule.qid;
                                }
                            }
                        }
                    }else{
                        showFailureView();
                    }

                }else{
                    showFailureView();
                }
            }

            @Override
            public void onSuccess(BaseListResponse<RemindTypeBean> resultData) {
                if (isFinishing()) {
                    return;
                }
                if (resultData == null || resultData.status != 1000
                        || resultData.data == null || resultData.data.isEmpty()) {
                    showFailureView();
                    return;
                }
                contentLayout.setVisibility(View.VISIBLE);
                networkFailureLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);

                // The cast requires data to be an ArrayList; null or empty data was turned away
                // above.
                final ArrayList<RemindTypeBean> types = (ArrayList<RemindTypeBean>) resultData.data;
                final LeftTypeAdapter leftAdapter = new LeftTypeAdapter(
                        RemindSingleTypeActivity.this,
                        LayoutIds.remind_select_left_list_item, types);
                leftListView.setAdapter(leftAdapter);

                // The first type starts out selected, which matches selectedTypeIndex's default of
                // 0.
                quoteList = types.get(0).getQuotesList();
                types.get(0).isSelected = true;

                // The adapter is given the first type's list, but getCount and getView read the
                // quoteList field. Later reassignments of quoteList therefore reach it after
                // notifyDataSetChanged.
                rightAdapter = new RightQuoteAdapter(
                        RemindSingleTypeActivity.this,
                        LayoutIds.remind_select_right_list_item, quoteList);
                rightListView.setAdapter(rightAdapter);

                // 右侧的行情列表点击事件
                rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
                        // 把选择结果带回去
                        Intent intent = new Intent();
                        // Position indexes quoteList, the list currently drawn, and id holds the
                        // qid copied in onAsyncSuccess.
                        String result_qid = quoteList.get(position).id;
                        String result_qname = quoteList.get(position).name;
                        intent.putExtra("qid", result_qid);
                        intent.putExtra("qname", result_qname);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });

                leftListView
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {
                                // 点击左侧的行情列表，更新右侧的数据
                                quoteList = types.get(position).getQuotesList();
                                types.get(position).isSelected = true;
                                selectedTypeIndex = position;
                                leftAdapter.notifyDataSetChanged();
                                rightAdapter.notifyDataSetChanged();

                            }
                        });

                // Unless both a prior qid and a prior qname were passed in, no quote is
                // preselected and the first type stays selected.
                if (TextUtils.isEmpty(qname) || TextUtils.isEmpty(qid)) {
                    return;
                }

                // Looks for the type and position of the quote whose name equals qname. The break
                // leaves only the inner loop, so the search goes on through later types, and a
                // later match overwrites the indices. Example: if qname is the fourth quote of the
                // third type, selectedTypeIndex becomes 2, selectedQuoteIndex becomes 3, and that
                // type's quotes replace the right list.
                for (int i = 0; i < types.size(); i++) {

                    List<QuoteModule> quotes = types.get(i).getQuotesList();

                    for (int j = 0, size = quotes.size(); j < size; j++) {

                        // 如果前面已经选择了这个行情
                        if (qname.equals(quotes.get(j).name)) {
                            selectedTypeIndex = i;
                            selectedQuoteIndex = j;

                            types.get(selectedTypeIndex).isSelected = true;
                            quoteList = types.get(selectedTypeIndex).getQuotesList();
                            rightAdapter.notifyDataSetChanged();
                            break;
                        }
                    }

                }
            }

            @Override
            public void onFailure(int errorCode,String message) {

                // Any request error ends in the failure view with its retry button.
                showFailureView();
            }
        });
    }

    public final void showFailureView() {
        if (isFinishing()) {
            return;
        }
        contentLayout.setVisibility(View.GONE);
        networkFailureLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        // The retry listener is set each time the failure view appears. Tapping it runs loadData
        // again, which first shows the loading view.
        findViewById(ViewIds.btn_network_failure).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.remind_widget_single_config);
        contentLayout = (LinearLayout) findViewById(ViewIds.ll_content);
        networkFailureLayout = (LinearLayout) findViewById(ViewIds.lly_network_failure);
        loadingLayout = (LoadingLayout) findViewById(ViewIds.llyt_loading);
        leftListView = (ListView) findViewById(ViewIds.leftListView);
        rightListView = (ListView) findViewById(ViewIds.rightListView);

        // 获取从前面带过来的商品ID和商品名称
        try {
            Intent intent = getIntent();
            // getStringExtra gives null when an extra is absent, and the later isEmpty and null
            // checks treat that as no prior choice.
            qid = intent.getStringExtra("qid");
            qname = intent.getStringExtra("qname");
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadData();
    }

    /**
     * Shared by both adapters. The left rows fill only label, so checkIcon stays null there.
     */
    public class ViewHolder {
        public TextView label;
        public ImageView checkIcon;
    }

    public class LeftTypeAdapter extends ArrayAdapter<RemindTypeBean> {
        public int layoutRes;
        public Context context;

        public LeftTypeAdapter(Context context, int textViewResourceId,
                List<RemindTypeBean> objects) {
            super(context, textViewResourceId, objects);
            layoutRes = textViewResourceId;
            this.context = context;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(context, layoutRes, null);
                holder = new ViewHolder();
                holder.label = (TextView) convertView
                        .findViewById(ViewIds.tv_first);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.label.setText(getItem(position).getTypeName());
            
            // Both conditions are needed. A type tapped earlier keeps isSelected true until the
            // else branch clears it, so only the row at selectedTypeIndex is highlighted.
            if(getItem(position).isSelected && position == selectedTypeIndex){
                
                holder.label.setBackgroundColor(ColorUtil.getColor(getContext(), ColorRes.sk_card_color));
                holder.label.setTextColor(ColorUtil.getColor(getContext(), ColorRes.main_color));
            }else{
                // Fully transparent background for rows that are not selected.
                holder.label.setBackgroundColor(0x00000000);
                holder.label.setTextColor(ColorUtil.getColor(getContext(), ColorRes.sk_main_text));
                getItem(position).isSelected = false;
            }
            return convertView;
        }
    }

    /**
     * 右侧行情列表的Adapter
     *
     */
    public class RightQuoteAdapter extends ArrayAdapter<QuoteModule> {
        public int layoutRes;
        public Context context;

        public RightQuoteAdapter(Context context, int textViewResourceId,
                List<QuoteModule> objects) {
            super(context, textViewResourceId, objects);
            layoutRes = textViewResourceId;
            this.context = context;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(context, layoutRes, null);
                holder = new ViewHolder();
                holder.label = (TextView) convertView
                        .findViewById(ViewIds.tv_second);
                holder.checkIcon = (ImageView) convertView
                        .findViewById(ViewIds.iv_chosen);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Reads quoteList rather than getItem, because getItem uses the list given to the
            // constructor, and reassigning quoteList does not change that list. Renaming to WTI原油
            // changes only the label; the stored name is still compared with qname and returned on
            // tap.
            String name=quoteList.get(position).name;
            if (TextUtils.equals(name,"国际原油")){
                name="WTI原油";
            }
            holder.label.setText(name);

            // 如果是前面带过来的已经选择过了
            if (qname != null) {
                // Example: if qname matches the name at selectedQuoteIndex 3, only row 3 shows the
                // check icon and green text. After switching to another type, row 3 there stays
                // plain unless its name also equals qname.
                if (quoteList != null
                        && quoteList.size() > 0
                        && selectedQuoteIndex == position
                        && qname.equals(quoteList.get(position).name)) {
                    holder.checkIcon.setVisibility(View.VISIBLE);
                    holder.label.setTextColor(ColorUtil.getColor(getContext(), ColorRes.public_green_color));
                } else {
                    holder.checkIcon.setVisibility(View.INVISIBLE);
                    holder.label.setTextColor(ColorUtil.getColor(getContext(), ColorRes.sk_main_text));
                }
            } else {
                holder.checkIcon.setVisibility(View.INVISIBLE);
                holder.label.setTextColor(ColorUtil.getColor(getContext(), ColorRes.sk_main_text));
            }
            return convertView;
        }

        @Override
        public int getCount() {

            // Follows quoteList so that the row count matches the list that getView reads by
            // position.
            return quoteList.size();
        }
    }

}
