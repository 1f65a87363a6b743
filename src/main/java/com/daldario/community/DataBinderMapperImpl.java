/*
 * Turns layout resource ids and view tags into the data-binding classes for this module's layouts.
 * A layout id from LayoutIds is first mapped through layoutTypes to a local index from 1 to 24.
 * getDataBinder then switches on that index and checks the root view's tag string before building
 * the matching binding. LayoutTags maps the same tag strings back to layout ids for getLayoutId,
 * and BrKeys maps binding property ids to their names. collectDependencies returns the mappers of
 * the libraries this module builds on, so the data binding framework can also consult them for
 * layouts not listed here.
 */
package com.daldario.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldario.community.databinding.ActivityAttentionAndFansBindingImpl;
import com.daldario.community.databinding.ActivityCommunityDetailBindingImpl;
import com.daldario.community.databinding.ActivityUserCommunityListBindingImpl;
import com.daldario.community.databinding.FragmentCommunityShieldBindingImpl;
import com.daldario.community.databinding.FragmentOilCommunityBindingImpl;
import com.daldario.community.databinding.FragmentUserDynamicsBindingImpl;
import com.daldario.community.databinding.LayoutCircleDetailTitleMiddleBindingImpl;
import com.daldario.community.databinding.LayoutCircleItemAdvBindingImpl;
import com.daldario.community.databinding.LayoutCircleItemBaseBindingImpl;
import com.daldario.community.databinding.LayoutCircleItemTopFoldBindingImpl;
import com.daldario.community.databinding.LayoutCommunityCommentItemBindingImpl;
import com.daldario.community.databinding.LayoutCommunityDetailHeaderBindingImpl;
import com.daldario.community.databinding.LayoutCommunityDetailItemMenuBindingImpl;
import com.daldario.community.databinding.LayoutCommunityMoreReplyTipItemBindingImpl;
import com.daldario.community.databinding.LayoutCommunityPlateItemBindingImpl;
import com.daldario.community.databinding.LayoutCommunityReplyItemBindingImpl;
import com.daldario.community.databinding.LayoutCommunityTopPlateItemBindingImpl;
import com.daldario.community.databinding.LayoutItemAttentionFocusBindingImpl;
import com.daldario.community.databinding.LayoutItemShieldBindingImpl;
import com.daldario.community.databinding.LayoutOilCommunityStatusLayoutBindingImpl;
import com.daldario.community.databinding.LayoutOilUserStatusLayoutBindingImpl;
import com.daldario.community.databinding.LayoutPopupCircleCommentListAllBindingImpl;
import com.daldario.community.databinding.LayoutPopupCircleCommentListDetailBindingImpl;
import com.daldario.community.databinding.LayoutPopupCommunityReplyItemBindingImpl;

import res.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper that the data binding framework calls with a layout id, a tag or a property id. Its three
 * lookup tables are filled once, in static initializers, and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local indices 1 to 24 used as switch cases in
   * getDataBinder. SparseIntArray.get returns 0 for a missing key, so 0 means the layout does not
   * belong to this mapper.
   */
  public static final SparseIntArray layoutTypes;

  static {
    // The capacity of 24 equals the number of put calls below. Adding a layout means adding a put
    // here, a matching case in getDataBinder and a tag entry in LayoutTags, all with the same
    // name.
    layoutTypes = new SparseIntArray(24);
    // Each index must match the case that checks the same layout's tag. For example, index 19 here
    // is paired with case 19, which expects "layout/layout_item_shield_0".
    layoutTypes.put(LayoutIds.activity_attention_and_fans, 1);
    layoutTypes.put(LayoutIds.activity_community_detail, 2);
    layoutTypes.put(LayoutIds.activity_user_community_list, 3);
    layoutTypes.put(LayoutIds.fragment_community_shield, 4);
    layoutTypes.put(LayoutIds.fragment_oil_community, 5);
    layoutTypes.put(LayoutIds.fragment_user_dynamics, 6);
    layoutTypes.put(LayoutIds.layout_circle_detail_title_middle, 7);
    layoutTypes.put(LayoutIds.layout_circle_item_adv, 8);
    layoutTypes.put(LayoutIds.layout_circle_item_base, 9);
    layoutTypes.put(LayoutIds.layout_circle_item_top_fold, 10);
    layoutTypes.put(LayoutIds.layout_community_comment_item, 11);
    layoutTypes.put(LayoutIds.layout_community_detail_header, 12);
    layoutTypes.put(LayoutIds.layout_community_detail_item_menu, 13);
    layoutTypes.put(LayoutIds.layout_community_more_reply_tip_item, 14);
    layoutTypes.put(LayoutIds.layout_community_plate_item, 15);
    layoutTypes.put(LayoutIds.layout_community_reply_item, 16);
    layoutTypes.put(LayoutIds.layout_community_top_plate_item, 17);
    layoutTypes.put(LayoutIds.layout_item_attention_focus, 18);
    layoutTypes.put(LayoutIds.layout_item_shield, 19);
    layoutTypes.put(LayoutIds.layout_oil_community_status_layout, 20);
    layoutTypes.put(LayoutIds.layout_oil_user_status_layout, 21);
    layoutTypes.put(LayoutIds.layout_popup_circle_comment_list_all, 22);
    layoutTypes.put(LayoutIds.layout_popup_circle_comment_list_detail, 23);
    layoutTypes.put(LayoutIds.layout_popup_community_reply_item, 24);
  }

  /**
   * Builds a new list on every call, with one mapper per dependency. Nothing here is cached or
   * shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 equals the number of add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The first entry is the base adapters mapper from the data binding library itself. The
    // remaining entries come from the other modules and libraries this module depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.component.publicform.DataBinderMapperImpl());
    result.add(new com.alnobex.daldario.middleware.DataBinderMapperImpl());
    result.add(new com.alnobex.permission.DataBinderMapperImpl());
    result.add(new com.alnobex.push.DataBinderMapperImpl());
    result.add(new com.nornelia.oilbasearchiteture.DataBinderMapperImpl());
    result.add(new com.mitafen.oilpagearchiteture.DataBinderMapperImpl());
    result.add(new com.zalvebex.oildialog.DataBinderMapperImpl());
    result.add(new com.veltarel.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new org.veltarel.redpoint.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The result is null when the layout id is not one of
   * this module's 24 layouts, and an exception is thrown when the layout is known but the root
   * view's tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id into a local index. An id that was never put into layoutTypes
    // yields 0, which skips the whole block and reaches the final return null.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is expected to hold the layout's tag string. It is read only after the
      // layout is known to belong here, so foreign layouts never reach the tag checks.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than as a miss, so
      // the caller gets a RuntimeException instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with "layout/<layout name>_0" using equals. A match constructs
      // that layout's binding with the given component and view. Any other tag throws an
      // IllegalArgumentException that includes the received tag. For example,
      // layout_circle_item_base maps to 9, and case 9 accepts only
      // "layout/layout_circle_item_base_0".
      switch(localizedLayoutId) {
        // Because the tag is checked with equals on the string literal, a tag object that is not a
        // String never matches and ends in the exception.
        case  1: {
          if ("layout/activity_attention_and_fans_0".equals(tag)) {
            return new ActivityAttentionAndFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attention_and_fans is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_community_detail_0".equals(tag)) {
            return new ActivityCommunityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_user_community_list_0".equals(tag)) {
            return new ActivityUserCommunityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_community_list is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_community_shield_0".equals(tag)) {
            return new FragmentCommunityShieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_shield is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_oil_community_0".equals(tag)) {
            return new FragmentOilCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_community is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_user_dynamics_0".equals(tag)) {
            return new FragmentUserDynamicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_dynamics is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/layout_circle_detail_title_middle_0".equals(tag)) {
            return new LayoutCircleDetailTitleMiddleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_circle_detail_title_middle is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/layout_circle_item_adv_0".equals(tag)) {
            return new LayoutCircleItemAdvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_circle_item_adv is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/layout_circle_item_base_0".equals(tag)) {
            return new LayoutCircleItemBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_circle_item_base is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/layout_circle_item_top_fold_0".equals(tag)) {
            return new LayoutCircleItemTopFoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_circle_item_top_fold is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/layout_community_comment_item_0".equals(tag)) {
            return new LayoutCommunityCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_comment_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/layout_community_detail_header_0".equals(tag)) {
            return new LayoutCommunityDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_detail_header is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/layout_community_detail_item_menu_0".equals(tag)) {
            return new LayoutCommunityDetailItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_detail_item_menu is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/layout_community_more_reply_tip_item_0".equals(tag)) {
            return new LayoutCommunityMoreReplyTipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_more_reply_tip_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/layout_community_plate_item_0".equals(tag)) {
            return new LayoutCommunityPlateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_plate_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/layout_community_reply_item_0".equals(tag)) {
            return new LayoutCommunityReplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_reply_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/layout_community_top_plate_item_0".equals(tag)) {
            return new LayoutCommunityTopPlateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_top_plate_item is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/layout_item_attention_focus_0".equals(tag)) {
            return new LayoutItemAttentionFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_attention_focus is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/layout_item_shield_0".equals(tag)) {
            return new LayoutItemShieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_shield is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/layout_oil_community_status_layout_0".equals(tag)) {
            return new LayoutOilCommunityStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_oil_community_status_layout is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/layout_oil_user_status_layout_0".equals(tag)) {
            return new LayoutOilUserStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_oil_user_status_layout is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/layout_popup_circle_comment_list_all_0".equals(tag)) {
            return new LayoutPopupCircleCommentListAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_circle_comment_list_all is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/layout_popup_circle_comment_list_detail_0".equals(tag)) {
            return new LayoutPopupCircleCommentListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup_circle_comment_list_detail is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/layout_popup_community_reply_item_0".equals(tag)) {
            return new LayoutPopupCommunityReplyItemBindingImpl(component, view);
          }
          // Index 24 is the highest value put into layoutTypes. The switch has no default branch,
          // so no other positive index is produced.
          throw new IllegalArgumentException("The tag for layout_popup_community_reply_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutTypes returned 0, that is, when the layout id is not one of this
    // module's layouts.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, using LayoutTags. The result is 0
   * for null and for any tag not listed there.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup, so a null tag returns 0 directly instead of being looked up.
    if (tag == null) {
      return 0;
    }
    // Lookup is by exact string equality. The stored value is an Integer and may be absent, so the
    // ternary returns 0 before any unboxing, which avoids a NullPointerException for unknown tags.
    Integer tmpVal = LayoutTags.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout given as several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Skip views array null or empty cases.
    if(views == null || views.length == 0) {
      // With no views there is no tag to inspect, so the method returns null before consulting
      // layoutTypes.
      return null;
    }
    // Uses the same index lookup as the single-view overload. A layout id that is not listed
    // yields 0, and the result is null.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several views, so once the tag check passes the result is
    // null for every layout id.
    return null;
  }

  /**
   * Translates a binding property id into its name through BrKeys. SparseArray.get returns null
   * for ids without an entry, for example 26 or any negative id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrKeys.propertyNames.get(localId);
  }

  /**
   * Holder for the property name table used by convertBrIdToString.
   */
  public static class BrKeys {
    /**
     * Holds ids 0 to 25 with no gaps, so the capacity of 26 equals the number of entries. Id 0 is
     * "_all"; the other names are kept exactly as written, including their spelling, since lookups
     * return these strings unchanged.
     */
    public static final SparseArray<String> propertyNames = new SparseArray<String>(26);

    static {
      propertyNames.put(0, "_all");
      propertyNames.put(1, "background");
      propertyNames.put(2, "commentVm");
      propertyNames.put(3, "communityVm");
      propertyNames.put(4, "emptySrc");
      propertyNames.put(5, "errorClick");
      propertyNames.put(6, "focusClick");
      propertyNames.put(7, "focusIng");
      propertyNames.put(8, "focusStatus");
      propertyNames.put(9, "followFansVm");
      propertyNames.put(10, "iconVisible");
      propertyNames.put(11, "imageVisiable");
      propertyNames.put(12, "inputDelVisibility");
      propertyNames.put(13, "isChecked");
      propertyNames.put(14, "layoutId");
      propertyNames.put(15, "loadingVisiable");
      propertyNames.put(16, "menu");
      propertyNames.put(17, "moreReplayTipVm");
      propertyNames.put(18, "progressVisiable");
      propertyNames.put(19, "replyVm");
      propertyNames.put(20, "shieldVm");
      propertyNames.put(21, "state");
      propertyNames.put(22, "topFoldVm");
      propertyNames.put(23, "topicViewModel");
      propertyNames.put(24, "uiStatus");
      propertyNames.put(25, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId.
   */
  public static class LayoutTags {
    /**
     * Inverse of the tag checks in getDataBinder, with one entry for each of the 24 layouts in
     * layoutTypes. The key strings must stay identical to the literals in the switch, or
     * getLayoutId and getDataBinder would disagree about which tags are valid.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(24);

    static {
      // Each key follows the pattern "layout/<layout name>_0" and maps to that layout's id in
      // LayoutIds. For example, "layout/activity_attention_and_fans_0" maps to the id that
      // layoutTypes turns into index 1.
      layoutIdByTag.put("layout/activity_attention_and_fans_0", LayoutIds.activity_attention_and_fans);
      layoutIdByTag.put("layout/activity_community_detail_0", LayoutIds.activity_community_detail);
      layoutIdByTag.put("layout/activity_user_community_list_0", LayoutIds.activity_user_community_list);
      layoutIdByTag.put("layout/fragment_community_shield_0", LayoutIds.fragment_community_shield);
      layoutIdByTag.put("layout/fragment_oil_community_0", LayoutIds.fragment_oil_community);
      layoutIdByTag.put("layout/fragment_user_dynamics_0", LayoutIds.fragment_user_dynamics);
      layoutIdByTag.put("layout/layout_circle_detail_title_middle_0", LayoutIds.layout_circle_detail_title_middle);
      layoutIdByTag.put("layout/layout_circle_item_adv_0", LayoutIds.layout_circle_item_adv);
      layoutIdByTag.put("layout/layout_circle_item_base_0", LayoutIds.layout_circle_item_base);
      layoutIdByTag.put("layout/layout_circle_item_top_fold_0", LayoutIds.layout_circle_item_top_fold);
      layoutIdByTag.put("layout/layout_community_comment_item_0", LayoutIds.layout_community_comment_item);
      layoutIdByTag.put("layout/layout_community_detail_header_0", LayoutIds.layout_community_detail_header);
      layoutIdByTag.put("layout/layout_community_detail_item_menu_0", LayoutIds.layout_community_detail_item_menu);
      layoutIdByTag.put("layout/layout_community_more_reply_tip_item_0", LayoutIds.layout_community_more_reply_tip_item);
      layoutIdByTag.put("layout/layout_community_plate_item_0", LayoutIds.layout_community_plate_item);
      layoutIdByTag.put("layout/layout_community_reply_item_0", LayoutIds.layout_community_reply_item);
      layoutIdByTag.put("layout/layout_community_top_plate_item_0", LayoutIds.layout_community_top_plate_item);
      layoutIdByTag.put("layout/layout_item_attention_focus_0", LayoutIds.layout_item_attention_focus);
      layoutIdByTag.put("layout/layout_item_shield_0", LayoutIds.layout_item_shield);
      layoutIdByTag.put("layout/layout_oil_community_status_layout_0", LayoutIds.layout_oil_community_status_layout);
      layoutIdByTag.put("layout/layout_oil_user_status_layout_0", LayoutIds.layout_oil_user_status_layout);
      layoutIdByTag.put("layout/layout_popup_circle_comment_list_all_0", LayoutIds.layout_popup_circle_comment_list_all);
      layoutIdByTag.put("layout/layout_popup_circle_comment_list_detail_0", LayoutIds.layout_popup_circle_comment_list_detail);
      layoutIdByTag.put("layout/layout_popup_community_reply_item_0", LayoutIds.layout_popup_community_reply_item);
    }
  }
}
