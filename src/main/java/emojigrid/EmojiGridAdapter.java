package emojigrid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import emojikit.EmojiModel;

/** One page of the emoji panel: each cell shows its emoji's image. */
public class EmojiGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<EmojiModel> emojis;

    public EmojiGridAdapter(Context context, List<EmojiModel> emojis) {
        this.context = context;
        this.emojis = emojis;
    }

    @Override
    public int getCount() {
        return emojis.size();
    }

    @Override
    public Object getItem(int position) {
        return emojis.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setImageResource(emojis.get(position).getResId());
        return view;
    }
}
