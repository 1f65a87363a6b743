/*
 * Banner page holder: createView inflates one banner item layout and keeps it, then UpdateUI loads
 * the page's image address into that layout's image view.
 */
package app.trade.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader2;

import com.component.banner.holder.Holder;

import res.R;
import app.resources22.ViewIds;

public class BannerViewHolder implements Holder<String> {

    /**
     * Holds only the most recently created view, so each instance serves a single banner page.
     */
    public View rootView;

    @Override
    public View createView(Context context) {
        // With no parent passed, the inflated root is returned without being attached.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_detail_item_banner, null);
        return rootView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data, boolean isScrolling) {
        // UpdateUI uses the view from the last createView call; calling it before createView
        // throws.
        ImageView iv_banner = rootView.findViewById(ViewIds.iv_banner);
        // data is passed to the loader as the image source, with the banner drawable given as the
        // placeholder resource.
        ImageLoader2.load(context, data, iv_banner, R.drawable.home_bg_new_banner);
    }

    public View getRootView() {
        return rootView;
    }

}
