package app.tracking

import analytics.EventReporter
import org.veltarel.account.UserData
import app.util.AppContext

/**
 * 埋点
 */
object TrackingEvents {

  /**
   * Each call reads the uid from UserData at send time rather than caching it, so an event fired
   * after a login or account switch carries the current user's id.
   */
  fun trackBuyToBeShipped() {
    EventReporter.onEvent(
      "yy_buy_to_be_shipped_exp", object : HashMap<String, String>() {
        // The anonymous HashMap subclass fills the map inside its init block, so every call
        // creates a new map and a new parameter set never leaks into another event.
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
        }
      })
  }

  /**
   * 购买待签名按钮点击
   */
  fun trackBuyToBeSignedButtonClick(typeName: String, buttonName: String) {
    EventReporter.onEvent(
      "yy_buy_to_be_signed_button_click", object : HashMap<String, String>() {
        init {
          // The uid is put before the caller's values, so a caller cannot override it with a
          // same-named key, because this map only has fixed keys.
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
          put("type_name", typeName)
          put("button_name", buttonName)
        }
      })
  }

  /**
   * 购买待签名展现
   */
  fun trackBuyToBeSignedExp(typeName: String) {
    EventReporter.onEvent(
      "yy_buy_to_be_signed_exp", object : HashMap<String, String>() {
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
          put("type_name", typeName)
        }
      })
  }

  /**
   * 购买交易快照展现
   */
  fun trackBuyTransactionSnapshotsExp() {
    EventReporter.onEvent(
      "yy_buy_transaction_snapshots_exp", object : HashMap<String, String>() {
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
        }
      })
  }

  /**
   * 出售/撤单二次确认按钮点击
   */
  fun trackSellCancelOrderAgainConfirmClick() {
    EventReporter.onEvent(
      "yy_sell_cancel_order_again_confirm_click", object : HashMap<String, String>() {
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
        }
      })
  }

  /**
   * 出售已撤单展现
   */
  fun trackSellCanceledOrderExp(typeName: String) {
    EventReporter.onEvent(
      "yy_sell_canceled_order_exp", object : HashMap<String, String>() {
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
          put("type_name", typeName)
        }
      })
  }

  /**
   * 出售订单管理按钮点击
   */
  fun trackSellOrderManageButtonClick(tabName: String, buttonName: String) {
    EventReporter.onEvent(
      "yy_sell_order_manage_button_click", object : HashMap<String, String>() {
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
          // The tab_name key matches the one sent by trackSellOrderManageTabClick, so the clicks
          // in a tab and the tab switch itself can be grouped under the same value.
          put("tab_name", tabName)
          put("button_name", buttonName)
        }
      })
  }

  /**
   * 出售订单管理展现
   */
  fun trackSellOrderManageExp() {
    EventReporter.onEvent(
      "yy_sell_order_manage_exp", object : HashMap<String, String>() {
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
        }
      })
  }

  /**
   * 出售订单管理/Tab页点击
   */
  fun trackSellOrderManageTabClick(tabName: String) {
    EventReporter.onEvent(
      "yy_sell_order_manage_tab_click", object : HashMap<String, String>() {
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
          put("tab_name", tabName)
        }
      })
  }
}
