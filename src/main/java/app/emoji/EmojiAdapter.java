/*
 * Supplies the cells of an emoji grid from a list of EmojiInfo. Each cell view is inflated once
 * and then reused, and a ViewHolder stored in the view's tag keeps its ImageView. Each item is
 * drawn as the delete key, as a blank cell or as a normal emoji.
 */
package app.emoji;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import emoji.EmojiInfo;
import emoji.EmojiResourceIds;
import com.alnobex.daldario.R;

public class EmojiAdapter extends BaseAdapter {
    public int count =  0;
    public LayoutInflater inflater;
    public List<EmojiInfo> items;

    public EmojiAdapter(Context context, List<EmojiInfo> items) {
        inflater = LayoutInflater.from(context);

        this.items = items;
        // The count is read once here, so getCount does not follow later changes to the list
        // unless count is updated as well.
        count = items.size();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmojiInfo item = items.get(position);
        ViewHolder viewHolder;
        // A fresh view gets a new holder saved as its tag, while a recycled view hands back the
        // holder it already has.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.emoji_griditem_emoji, null);
            viewHolder.iconView = (ImageView) convertView.findViewById(EmojiResourceIds.item_iv_face);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The delete key shows only its icon with no background; an item with an empty name
        // becomes a blank cell; any other item also stores itself as the icon's tag.
        if (item.getResId() == R.drawable.emoji_sl_emoji_del) {
            convertView.setBackgroundDrawable(null);
            viewHolder.iconView.setImageResource(item.getResId());
        } else {
            if (TextUtils.isEmpty(item.getName())) {
                convertView.setBackgroundDrawable(null);
                // The icon is cleared because a recycled view may still show the image of an
                // earlier item.
                viewHolder.iconView.setImageDrawable(null);
            } else {
                viewHolder.iconView.setTag(item);
                viewHolder.iconView.setImageResource(item.getResId());
            }
        }
        return convertView;
    }

    public class ViewHolder {
        public ImageView iconView;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the item ID.
        return position;
    }


}
