/*
 * Report dialog for a module or one of its comments. showForComment or showForModule records the
 * target and reportMode, then showPopup resets the selection and text and shows the dialog. On OK,
 * submit sends the report through viewModel.reportMessage, using reportMode as the report type.
 */
package app.community2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.daldario.apicommunityserver.model.LanreRoCommentModel;
import com.daldario.apicommunityserver.model.LanreRoModule;
import com.daldario.community.vm.CommunityOperateViewModel;

public class ReportPopupForComment extends ReportPopup {
  public final CommunityOperateViewModel viewModel;
  public LanreRoModule circleModule;
  public LanreRoCommentModel commentModel;
  /**
   * 1 reports a comment and 2 reports the module; the default is 2.
   */
  public int reportMode = 2;

  public ReportPopupForComment(Context context, CommunityOperateViewModel viewModel) {
    super(context);
    this.viewModel = viewModel;
  }

  @Override
  public void submit(String reasonId, String reasonDesc) {
    if (circleModule != null) {
      if (reportMode == 1) {
        // 评论举报
        if (commentModel != null) {
          // A comment report also needs circleModule, because a null circleModule blocks both
          // branches.
          submitReport(commentModel.uid, commentModel.id, reasonId, reasonDesc);
        }
      } else {
        // 动态举报
        submitReport(circleModule.uid, circleModule.id, reasonId, reasonDesc);
      }
    }

    // The dialog is dismissed even when no report was sent.
    dismissPopup();
  }

  public final void showPopup(View parent, String nick) {
    if (popupWindow != null && !popupWindow.isShowing()) {
      if (reasonAdapter != null) {
        reasonAdapter.setSelectedPosition(0);
        reasonAdapter.notifyDataSetChanged();
      }
      if (contentInput != null) {
        contentInput.setText("");
      }
      popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
    // The title and nickname are refreshed even if the dialog was already showing.
    showReportTitle(nick);
  }

  public final void showReportTitle(String nick) {
    titleView.setText("举报");
    nickView.setVisibility(View.VISIBLE);
    nickView.setText("昵称:" + nick);
    reasonView.setText("请选择举报原因");
  }

  public void showForComment(View parent, LanreRoCommentModel commentModel, LanreRoModule circleModule) {
    this.reportMode = 1;
    this.commentModel = commentModel;
    this.circleModule = circleModule;
    showPopup(parent, commentModel.nick);
  }

  public void showForModule(View parent, LanreRoModule circleModule) {
    this.reportMode = 2;
    this.commentModel = null;
    this.circleModule = circleModule;
    showPopup(parent, circleModule.nick);
  }

  public final void submitReport(String targetUid, String targetId, String reasonId, String reportDesc) {
    // reportMode is read here rather than passed in, so the report type comes from the last show
    // call.
    viewModel.reportMessage(reportMode, targetId, targetUid, reasonId, reportDesc);
  }
}
