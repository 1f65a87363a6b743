/*
 * PagerAdapter over a caller-supplied list of Views, one per page: instantiateItem attaches the
 * view at a position to the container and returns the view itself as the key, and destroyItem
 * detaches it.
 */
package org.ellalix.emoji.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

  public List<View> views;

  public ViewPagerAdapter(List<View> views) {
    super();
    // The list reference is stored as given, so later changes to it by the caller show up in the
    // adapter.
    this.views = views;
  }

  @Override public int getCount() {
    return views.size();
  }

  @Override public boolean isViewFromObject(View arg0, Object arg1) {
    // Identity comparison works because the key returned by instantiateItem is the view itself.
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
