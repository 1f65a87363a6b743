/*
 * Freeze dialog built on ReportPopup. A show method records the target models, freezeType and
 * replyMode, then showPopup resets the inputs and shows the dialog. On OK, submit reads that state
 * to choose the target uid and ids for viewModel.freezeUser. A show method must therefore run
 * before submit can send anything.
 */
package app.community2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.daldario.apicommunityserver.model.LanreRoCommentModel;
import com.daldario.apicommunityserver.model.LanreRoModule;
import com.daldario.community.vm.CommunityOperateViewModel;

public class FreezePopup extends ReportPopup {
  public final CommunityOperateViewModel viewModel;
  /**
   * Values 1 to 4 choose the title suffix. Any other value leaves the title as just "冻结".
   */
  public int freezeType;
  public LanreRoModule circleModule;
  public LanreRoCommentModel commentModel;
  /**
   * 1 freezes the module's author and 2 freezes the comment's author. This is the reverse of
   * reportMode numbering in ReportPopupForComment.
   */
  public int replyMode = 1;


  public FreezePopup(Context context, CommunityOperateViewModel viewModel) {
    super(context);
    this.viewModel = viewModel;
  }

  @Override
  public void submit(String reasonId, String reasonDesc) {
    if (circleModule != null) {
      if (replyMode == 2) {
        if (commentModel != null) {
          submitFreeze(commentModel.uid, commentModel.id, circleModule.id, reasonId + reasonDesc);
        }
      } else {
        // After showForModule, commentModel is null, so the comment id sent is null. The reason is
        // plain concatenation, for example "[X]" and "text" become "[X]text".
        submitFreeze(circleModule.uid, commentModel != null ? commentModel.id : null, circleModule.id, reasonId + reasonDesc);
      }
    }
    // The dialog is dismissed even when nothing was sent, for example when circleModule is null.
    dismissPopup();
  }

  public final void showPopup(View parent, String nick) {
    // The selection and text are reset only if the dialog is not already showing. The title and
    // nickname are refreshed in both cases.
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
    // 显示昵称和标题
    showNickLabel(nick);
  }

  public final void updateTitle() {
    // The nickname stays hidden for every type except 4.
    nickView.setVisibility(View.GONE);
    String typeString;
    switch (freezeType) {
      case 1:
        typeString = "评论";
        break;
      case 2:
        typeString = "状态";
        break;
      case 3:
        typeString = "设备";
        break;
      case 4:
        typeString = "账号";
        nickView.setVisibility(View.VISIBLE);
        break;
      default:
        typeString = "";
    }
    titleView.setText("冻结" + typeString);
  }

  public final void showNickLabel(String nick) {
    String nickWithPrefix = "昵称:" + nick;
    updateTitle();
    nickView.setText(nickWithPrefix);
    reasonView.setText("请选择冻结原因");
  }

  public void showForModule(View parent, LanreRoModule circleModule, int type) {
    freezeType = type;
    this.circleModule = circleModule;
    this.commentModel = null;
    replyMode = 1;
    showPopup(parent, circleModule.nick);
  }

  public void showForComment(View parent, LanreRoCommentModel commentModel, int type, LanreRoModule circleModule) {
    freezeType = type;
    this.commentModel = commentModel;
    this.circleModule = circleModule;
    replyMode = 2;
    showPopup(parent, commentModel.nick);
  }

  public final void submitFreeze(String targetUid, String commentId, String circleId, String reason) {
    // Arguments are reordered: circle id first, then comment id, then target uid, and freezeType
    // is sent as a string.
    viewModel.freezeUser(circleId, commentId, targetUid, String.valueOf(this.freezeType), reason);
  }
}
