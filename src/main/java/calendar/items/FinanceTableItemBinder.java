/*
 * Extends the calendar row binder with a FinanceTableView: after the calendar row is bound, the
 * item's option data is round-tripped through JSON into FinanceTableBean rows. Beans without a
 * description get one derived from their affect value, and the list is handed to the table. Parse
 * failures are caught and printed, leaving the table as it was.
 */
package calendar.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import res.LayoutRes;
import app.lifecycle.ViewIds;
import app.util.GsonHolder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltarel.data.model.FinanceTableBean;
import com.veltarel.data.model.InfrastructureItem;
import com.veltarel.data.widget.FinanceTableView;

import java.util.List;

public class FinanceTableItemBinder extends CalendarItemBinder {

    public FinanceTableView tableView;

    public FinanceTableItemBinder(Context context,int pageType) {
        super(context,pageType);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.item_finance_table;
    }

    @Override
    public void initView(View convertView) {
        // The parent's lookups run first, so the title row and description are found before the
        // table view.
        super.initView(convertView);
        tableView = convertView.findViewById(ViewIds.view_table);

    }

    @Override
    public void bind(Object o, InfrastructureItem data, int position) {
        // The calendar row parts are bound before the table, so an early return below still leaves
        // them filled.
        super.bind(o, data, position);

        try {
            Gson gson = GsonHolder.get();
            // The option data is serialised and reparsed into typed beans; null option data
            // becomes the JSON "null", which Gson parses back to null and so hides the table.
            List<FinanceTableBean> list = gson.fromJson(gson.toJson(data.getOptionData()), new TypeToken<List<FinanceTableBean>>() {
            }.getType());
            // With an empty list the table is hidden, so a recycled row does not show the previous
            // item's table.
            if (null == list || list.size() == 0) {
                tableView.setVisibility(View.GONE);
                return;
            }

            // Descriptions are filled in place before the list reaches the table, so the table
            // sees them.
            fillDescriptions(list);

            tableView.setVisibility(View.VISIBLE);
            tableView.setListFromRecyclerItem(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void fillDescriptions(List<FinanceTableBean> list) {
        for (FinanceTableBean bean : list) {
            // Only missing or empty descriptions are replaced; ones already set are kept.
            if (TextUtils.isEmpty(bean.desc)) {
                bean.desc = describeAffect(bean.affect);
            }
        }
    }


    public final String describeAffect(int affect) {
        // 1 and 2 share one label, -1 and -2 share another, 0 has its own, and any other value
        // returns an empty string, so that bean's description stays empty.
        switch (affect) {
            case 1:
                return "利多金银";
            case 2:
                return "利多金银";
            case 0:
                return "影响较小";
            case -1:
                return "利空金银";
            case -2:
                return "利空金银";
            default:
                return "";
        }
    }
}
