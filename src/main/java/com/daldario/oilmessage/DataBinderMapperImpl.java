/*
 * Binds this module's ten layouts to their generated binding classes and lists the mappers of
 * other modules that are also consulted. getDataBinder turns a layout resource id into a local
 * index 1–10 through layoutIds, checks the root view's tag against the expected "layout/<name>_0"
 * string, and builds the matching binding. getLayoutId goes the other way, from tag to resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its
 * name through InnerBrLookup. Every table is filled in a static initializer when its class first
 * loads, so the lookups work without any setup call.
 */
package com.daldario.oilmessage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldario.oilmessage.databinding.ActivityNotificationMessageBindingImpl;
import com.daldario.oilmessage.databinding.ActivityNotificationMessageDetailBindingImpl;
import com.daldario.oilmessage.databinding.ActivitySystemBulletDetailBindingImpl;
import com.daldario.oilmessage.databinding.LayoutItemNewImMessageBindingImpl;
import com.daldario.oilmessage.databinding.LayoutItemNewMessageBindingImpl;
import com.daldario.oilmessage.databinding.LayoutItemNewmsgCommunityBindingImpl;
import com.daldario.oilmessage.databinding.LayoutItemShopOrOrderBindingImpl;
import com.daldario.oilmessage.databinding.LayoutItemSystemBulletinBindingImpl;
import com.daldario.oilmessage.databinding.LayoutItemSystemNoticeBindingImpl;
import com.daldario.oilmessage.databinding.LayoutOilMessageStatusLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutResources;

public class DataBinderMapperImpl extends DataBinderMapper {

  // layout resource id -> local binding index used by getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    // The local indices 1–10 are the case labels in getDataBinder, and SparseIntArray.get returns
    // 0 for a missing key, so 0 has to stay free to mean "not one of this module's layouts".
    layoutIds.put(LayoutResources.activity_notification_message, 1);
    layoutIds.put(LayoutResources.activity_notification_message_detail, 2);
    layoutIds.put(LayoutResources.activity_system_bullet_detail, 3);
    layoutIds.put(LayoutResources.layout_item_new_im_message, 4);
    layoutIds.put(LayoutResources.layout_item_new_message, 5);
    layoutIds.put(LayoutResources.layout_item_newmsg_community, 6);
    layoutIds.put(LayoutResources.layout_item_shop_or_order, 7);
    layoutIds.put(LayoutResources.layout_item_system_bulletin, 8);
    layoutIds.put(LayoutResources.layout_item_system_notice, 9);
    layoutIds.put(LayoutResources.layout_oil_message_status_layout, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve dependency mappers added below, so the list never
    // grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.component.publicform.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
    result.add(new com.alnobex.permission.DataBinderMapperImpl());
    result.add(new com.alnobex.tcp.DataBinderMapperImpl());
    result.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
    result.add(new com.mitafen.oilpagearchiteture.DataBinderMapperImpl());
    result.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
    result.add(new com.syrotro.im.DataBinderMapperImpl());
    result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new org.veltarel.redpoint.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids from other modules are absent here and come back as 0, which skips the switch and
    // reaches the null return at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout root without a tag is an error here, not a miss: the exception is thrown before
      // any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts exactly one tag string and throws for any other. For example, the
          // resource id of layout_item_shop_or_order maps to index 7, so the tag must be
          // "layout/layout_item_shop_or_order_0" to get a LayoutItemShopOrOrderBindingImpl.
          if ("layout/activity_notification_message_0".equals(tag)) {
            return new ActivityNotificationMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_message is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_notification_message_detail_0".equals(tag)) {
            return new ActivityNotificationMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_message_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_system_bullet_detail_0".equals(tag)) {
            return new ActivitySystemBulletDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_bullet_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/layout_item_new_im_message_0".equals(tag)) {
            return new LayoutItemNewImMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_new_im_message is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/layout_item_new_message_0".equals(tag)) {
            return new LayoutItemNewMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_new_message is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/layout_item_newmsg_community_0".equals(tag)) {
            return new LayoutItemNewmsgCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_newmsg_community is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/layout_item_shop_or_order_0".equals(tag)) {
            return new LayoutItemShopOrOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_shop_or_order is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/layout_item_system_bulletin_0".equals(tag)) {
            return new LayoutItemSystemBulletinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_system_bulletin is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/layout_item_system_notice_0".equals(tag)) {
            return new LayoutItemSystemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_system_notice is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/layout_oil_message_status_layout_0".equals(tag)) {
            return new LayoutOilMessageStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_oil_message_status_layout is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value that layoutIds uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload handles layouts split over several root views. For this module's layouts it
    // checks only that the first view has a tag, and it returns null on every path, including an
    // empty or null array.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0–18.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * The ids 0–18 follow the alphabetical order of the names after "_all" at 0; setVariable and
     * onChangeStatusLayout in the binding classes compare against these same variable ids.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "communityVm");
      sKeys.put(3, "emptySrc");
      sKeys.put(4, "errorClick");
      sKeys.put(5, "iconVisible");
      sKeys.put(6, "imMessage");
      sKeys.put(7, "imageVisiable");
      sKeys.put(8, "inputDelVisibility");
      sKeys.put(9, "isChecked");
      sKeys.put(10, "layoutId");
      sKeys.put(11, "loadingVisiable");
      sKeys.put(12, "message");
      sKeys.put(13, "progressVisiable");
      sKeys.put(14, "state");
      sKeys.put(15, "sysMsg");
      sKeys.put(16, "tip");
      sKeys.put(17, "uiStatus");
      sKeys.put(18, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares, and values are the resource ids
     * that layoutIds is keyed by, so the two tables must list the same ten layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_notification_message_0", LayoutResources.activity_notification_message);
      sKeys.put("layout/activity_notification_message_detail_0", LayoutResources.activity_notification_message_detail);
      sKeys.put("layout/activity_system_bullet_detail_0", LayoutResources.activity_system_bullet_detail);
      sKeys.put("layout/layout_item_new_im_message_0", LayoutResources.layout_item_new_im_message);
      sKeys.put("layout/layout_item_new_message_0", LayoutResources.layout_item_new_message);
      sKeys.put("layout/layout_item_newmsg_community_0", LayoutResources.layout_item_newmsg_community);
      sKeys.put("layout/layout_item_shop_or_order_0", LayoutResources.layout_item_shop_or_order);
      sKeys.put("layout/layout_item_system_bulletin_0", LayoutResources.layout_item_system_bulletin);
      sKeys.put("layout/layout_item_system_notice_0", LayoutResources.layout_item_system_notice);
      sKeys.put("layout/layout_oil_message_status_layout_0", LayoutResources.layout_oil_message_status_layout);
    }
  }
}
