/*
 * PagerAdapter that shows a public list of prebuilt Views, one per page; instantiateItem attaches
 * the view at a position to the container and returns that same view as the page key, which
 * destroyItem later removes.
 */
package org.ellalix.emoji.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmojiPagerAdapter extends PagerAdapter {

  public List<View> views = new ArrayList<>();

  @Override public int getCount() {
    // A null list is reported as zero pages rather than failing.
    return views == null ? 0 : views.size();
  }

  @Override public boolean isViewFromObject(View arg0, Object arg1) {
    return arg0 == arg1;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override public int getItemPosition(Object object) {
    return super.getItemPosition(object);
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    container.addView(views.get(position));
    return views.get(position);
  }
}
