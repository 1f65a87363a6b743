/*
 * Supplies a fixed list of seven report reasons to a list and draws one of them as selected.
 * getView inflates a row only when none is recycled and caches its text and container views in a
 * ViewHolder tag. It then restyles the row on every bind. The selection is an index set from
 * outside with setSelectedPosition and read back as text with getSelectedLabel.
 */
package app.complain.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources22.ColorIds;
import app.res3.DrawableIds;
import res.LayoutIds;
import app.res3.ResourceIds;
import xt.ColorUtil;

/**
 * 举报原因选择Adapter
 */
@SuppressLint("ResourceAsColor")
public class ComplainAdapter extends BaseAdapter {

    public final String labels[] = {"广告","拉客", "色情", "政治", "辱骂", "诱导分享","内容侵权"};
    public final Context context;
    /**
     * Defaults to 0, so the first reason starts highlighted. The index is not range-checked, so
     * getSelectedLabel throws ArrayIndexOutOfBoundsException for values outside 0 to 6.
     */
    public int selectedPosition;


    public ComplainAdapter(Context con) {
        this.context = con;

    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds.layout_community_complain_select_item, null);
            holder = new ViewHolder();
            holder.contentView = convertView.findViewById(ResourceIds.tvContent);
            holder.reportLayout = convertView.findViewById(ResourceIds.llyReport);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.contentView.setText(labels[position]);

        // Both branches set background, text color and typeface, because a recycled row still
        // carries the style of the row it last showed.
        if (selectedPosition == position) {
            holder.reportLayout.setBackground(ContextCompat.getDrawable(context,DrawableIds.shape_bg_item_report));
            holder.contentView.setTextColor(context.getResources().getColor(ColorIds.yellow_color));
            holder.contentView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {

            holder.reportLayout.setBackground( ColorUtil.getDrawable(context,DrawableIds.shape_bg_item_report_unchecked));

            holder.contentView.setTextColor(ColorUtil.getColor(context,ColorIds.sk_main_sub_text));
            holder.contentView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        return convertView;
    }

    public static class ViewHolder {
        public TextView contentView;
        public LinearLayout reportLayout;
    }

    public String getSelectedLabel() {
        return labels[selectedPosition];
    }

    /**
     * Only stores the index. Rows restyle on their next getView call, which for visible rows needs
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {

        selectedPosition = position;

    }


}
