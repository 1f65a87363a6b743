/*
 * Builds Android dialogs from fixed layouts: confirm and single-button dialogs, a spannable-text
 * variant, an image dialog, a loading spinner, a tip dialog with a close icon, a list menu, a text
 * input dialog, a three-button dialog and a Flexbox button dialog. Each builder creates the dialog
 * from the shared style and shows it only when the context is an Activity that is not finishing.
 * It then sets the content view and fills in the views it finds by id. Button callbacks receive
 * the dialog, and the factory does not dismiss it after calling them, so closing is up to the
 * caller unless a default dismissing listener is installed. The public message field is shared
 * state read only by createMenuDialog.
 */
package com.zalvebex.oildialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.zalvebex.oildialog.widget.DialogConfirmButton;

import java.util.ArrayList;

import concurrent.AppExecutors;

import res.Colors;
import res.Dimens;
import res.Ids;
import res.Layouts;
import res.Strings;
import res.Styles;

import util.KeyboardUtil;
import com.android.sdk.util.ToastUtil;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.LoadingView;

import xt.ColorUtil;

@SuppressWarnings("unused")
public class AlertDialogFactory {
	
	/**
	 * Read by createMenuDialog (and so by createListDialog) as the line under the title; the empty
	 * default hides that line, so callers set it before building a menu.
	 */
	public String message = "";
	public Context context;

    public AlertDialogFactory(Context context){
        this.context = context;
    }
	
    /**
     * Clears the window background so only the layout's own background is drawn; a dialog without
     * a window is left unchanged.
     */
    public final void makeWindowTransparent(Dialog alterDialog) {
    	if (alterDialog.getWindow() != null) 
    		alterDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Null dialog or null tips is a no-op; an empty string clears the text. Only layouts that
     * contain tv_tips, such as the loading layout, can be updated this way.
     */
    public static void setTips(AlertDialog dialog, String tips){
    	if (dialog != null){
    		TextView textView = dialog.findViewById(Ids.tv_tips);
    		if (tips != null){
				textView.setText(tips);
			}
		}
	}
    
    public AlertDialog createDialog(String title, String content, String confirmText, String cancelText, 
    		final OndialogClick confirmOndialogClickListener, final OndialogClick cancelOndialogClickListener, int type){
    	
    	// The dialog is shown before setContentView because an AlertDialog installs its own
    	// content when it is first created, which show() triggers; setting the layout afterwards
    	// keeps it from being replaced. If the context is not a live Activity, show() is skipped.
    	final AlertDialog dialog = new AlertDialog.Builder(context, Styles.public_alert_dialog_style).create();
    	if (context instanceof Activity) {
    		if (!((Activity) context).isFinishing()) {
    			makeWindowTransparent(dialog);
    			dialog.show();
    		}
    	}
    	dialog.setContentView(Layouts.dialog);
        
    	// Empty or null title and content leave whatever text the layout already holds.
    	if (!TextUtils.isEmpty(title)) {
    		TextView tvTitle = (TextView)dialog.findViewById(Ids.dl_tv_title);
    		tvTitle.setText(title);
    	}
    	
    	if (!TextUtils.isEmpty(content)) {
    		TextView tvContent = (TextView)dialog.findViewById(Ids.dl_tv_content);
    		tvContent.setText(content);
    	}
    	
    	// Empty button labels fall back to the shared confirm and cancel strings, so the buttons
    	// never show blank text.
    	if (TextUtils.isEmpty(confirmText)) {
    		confirmText = context.getResources().getString(Strings.dialog_confirm);
    	}
    	
    	if (TextUtils.isEmpty(cancelText)) {
    		cancelText = context.getResources().getString(Strings.dialog_cancel);
    	}
		
    	Button buttomOk = (Button)dialog.findViewById(Ids.dl_btn_bottom_ok);
		RelativeLayout rlBottomCancel = (RelativeLayout)dialog.findViewById(Ids.dl_rl_bottom_cancel);
		Button buttomCancel = (Button)dialog.findViewById(Ids.dl_btn_bottom_cancel);
		buttomOk.setText(confirmText);
		buttomCancel.setText(cancelText);
    	
	    // 556：单按钮；557、558：双按钮
	    switch (type) {
	    // The single-button case also recolors the confirm text and hides both the cancel button
	    // and its container, so the confirm button is left alone in the bottom row.
	    case 556:
	    	buttomOk.setTextColor(ColorUtil.getColor(context, Colors.sk_main_text));
	    	rlBottomCancel.setVisibility(View.GONE);
	    	buttomCancel.setVisibility(View.GONE);
			break;

		case 557:
		case 558:
		    // 558 behaves exactly like 557. With no cancel callback, the default dismisses the
		    // dialog. Any type other than these three leaves the cancel button visible with no
		    // listener set here.
		    if (cancelOndialogClickListener == null) {
		    	buttomCancel.setOnClickListener(new OnClickListener() {
		    		@Override
		    		public void onClick(View view) {
						// The keyboard is hidden 50 ms after the click, while dismiss() runs at
						// once. Finishing is checked again because the Activity may start
						// finishing within that delay.
						AppExecutors.getInstance().getHandler().postDelayed(new Runnable() {
							@Override
							public void run() {
								if (context instanceof Activity){
									if (!((Activity) context).isFinishing()){
										KeyboardUtil.hideSoftInput((Activity)context);
									}
								}
							}
						}, 50);
						dialog.dismiss();
					}
		    	});
		    } else {
		    	buttomCancel.setOnClickListener(new OnClickListener() {
		    		@Override
		    		public void onClick(View view) {
		    			cancelOndialogClickListener.onClick(view, dialog);
		    		}
		    	});
		    }
			break;

		default:
			break;
		}
	    
	    // The confirm callback is always wired and does not dismiss the dialog, so a callback that
	    // wants the dialog closed must call dismiss() on the dialog it receives.
	    buttomOk.setOnClickListener(new OnClickListener() {
	    	@Override
	    	public void onClick(View view) {
	    		confirmOndialogClickListener.onClick(view, dialog);
	    	}
	    });
	    return dialog;
    }
    
    
    /**
     * Matches createDialog step for step, but the content is a SpannableString so its styling
     * spans reach the TextView. In the single-button case the confirm text keeps its layout color.
     */
    public AlertDialog createSpannableDialog(String title, SpannableString content, String confirmText, String cancelText,
                                   final OndialogClick confirmOndialogClickListener, final OndialogClick cancelOndialogClickListener, int type){
    	
    	final AlertDialog dialog = new AlertDialog.Builder(context, Styles.public_alert_dialog_style).create();
    	if (context instanceof Activity) {
    		if (!((Activity) context).isFinishing()) {
    			makeWindowTransparent(dialog);
    			dialog.show();
    		}
    	}
    	dialog.setContentView(Layouts.dialog);
    	
    	if (!TextUtils.isEmpty(title)) {
    		TextView tvTitle = (TextView)dialog.findViewById(Ids.dl_tv_title);
    		tvTitle.setText(title);
    	}
    	
    	// TextUtils.isEmpty takes any CharSequence, so the same null-or-empty check works on the
    	// spannable content.
    	if (!TextUtils.isEmpty(content)) {
    		TextView tvContent = (TextView)dialog.findViewById(Ids.dl_tv_content);
    		tvContent.setText(content);
    	}
    	
    	if (TextUtils.isEmpty(confirmText)) {
    		confirmText = context.getResources().getString(Strings.dialog_confirm);
    	}
    	
    	if (TextUtils.isEmpty(cancelText)) {
    		cancelText = context.getResources().getString(Strings.dialog_cancel);
    	}
    	
    	Button buttomOk = (Button)dialog.findViewById(Ids.dl_btn_bottom_ok);
    	RelativeLayout rlBottomCancel = (RelativeLayout)dialog.findViewById(Ids.dl_rl_bottom_cancel);
    	Button buttomCancel = (Button)dialog.findViewById(Ids.dl_btn_bottom_cancel);
    	buttomOk.setText(confirmText);
    	buttomCancel.setText(cancelText);
    	
    	switch (type) {
    	case 556:
			rlBottomCancel.setVisibility(View.GONE);
			buttomCancel.setVisibility(View.GONE);
    		break;
    		
    	case 557:
    	case 558:
    		if (cancelOndialogClickListener == null) {
    			buttomCancel.setOnClickListener(new OnClickListener() {
    				@Override
    				public void onClick(View view) {
						AppExecutors.getInstance().getHandler().postDelayed(new Runnable() {
							@Override
							public void run() {
								if (context instanceof Activity){
									if (!((Activity) context).isFinishing()){
										KeyboardUtil.hideSoftInput((Activity)context);
									}
								}
							}
						}, 50);
    					dialog.dismiss();
    				}
    			});
    		} else {
    			buttomCancel.setOnClickListener(new OnClickListener() {
    				@Override
    				public void onClick(View view) {
    					cancelOndialogClickListener.onClick(view, dialog);
    				}
    			});
    		}
    		break;
    		
    	default:
    		break;
    	}
    	
    	buttomOk.setOnClickListener(new OnClickListener() {
    		@Override
    		public void onClick(View view) {
    			confirmOndialogClickListener.onClick(view, dialog);
    		}
    	});
    	return dialog;
    }
    
    /**
     * Builds a spinner dialog with no dim and a transparent window, so only the loading view
     * appears over the screen. The optional text goes in tv_tips, which setTips can change later.
     */
    public AlertDialog createLoadingDialog(String text){
		AlertDialog loadingDialog = new AlertDialog.Builder(context, Styles.public_alert_dialog_style).create();
		if (context instanceof Activity) {
			if (!((Activity) context).isFinishing()) {
				loadingDialog.show();
			}
		}
		Window window = loadingDialog.getWindow();
		if (window != null) {
			window.setBackgroundDrawableResource(android.R.color.transparent);
			window.setDimAmount(0f);
		}
		loadingDialog.setContentView(Layouts.dialog_middle_loading);
		// Order matters here: setCanceledOnTouchOutside(true) also makes a dialog cancelable, and
		// the setCancelable(false) call after it turns that off again.
		loadingDialog.setCanceledOnTouchOutside(true);
		loadingDialog.setCancelable(false);
		TextView tips = loadingDialog.findViewById(Ids.tv_tips);
		LoadingView ivLoading = loadingDialog.findViewById(Ids.iv_loading);
		ivLoading.setVisibility(View.VISIBLE);
		// A null or empty text hides the tips line entirely, leaving only the spinner.
		if (!TextUtils.isEmpty(text)){
			tips.setVisibility(View.VISIBLE);
			tips.setText(text);
		}else {
			tips.setVisibility(View.GONE);
		}
		return loadingDialog;
	}
    
    /**
     * 带确定和取消按钮的 Dialog
     */
    public AlertDialog createConfirmDialog(String content, String confirmText, String cancelText,
                                           OndialogClick confirmOndialogClickListener, OndialogClick cancelOndialogClickListener){
        // Passes a null title, so the title view keeps its layout text, and uses type 557 for a
        // two-button dialog.
        return createDialog(null, content, confirmText, cancelText,
                confirmOndialogClickListener, cancelOndialogClickListener, 557);
    }

    public AlertDialog createSpannableConfirmDialog(String title, SpannableString content, String confirmText, String cancelText,
												   OndialogClick confirmOndialogClickListener, OndialogClick cancelOndialogClickListener) {
    	return createSpannableDialog(title, content, confirmText, cancelText,
					confirmOndialogClickListener, cancelOndialogClickListener, 557);
	}

	public AlertDialog createConfirmDialogWithTitle(String title, String content, String confirmText, String cancelText,
			OndialogClick confirmOndialogClickListener, OndialogClick cancelOndialogClickListener) {
		return createDialog(title, content, confirmText, cancelText,
				confirmOndialogClickListener, cancelOndialogClickListener, 557);
	}

    /**
     * 只有确定按钮的 Dialog
     */
    public AlertDialog createSingleButtonDialog(String title, String content, String confirmText,
                                                OndialogClick ondialogClickListener){
        // Passes an empty cancel label and a null cancel callback; with type 556 the cancel button
        // is hidden, so neither is ever used.
        return createDialog(title, content, confirmText, "", ondialogClickListener, null, 556);
    }
    
    /**
     * 只有确定按钮的 Dialog
     */
    public AlertDialog createSimpleDialog(String content, String confirmText,
                                          OndialogClick ondialogClickListener){
        return createSingleButtonDialog(null, content, confirmText, ondialogClickListener);
    }

	/**
	 * 图片Dialog
	 */
	public AlertDialog createImageDialog(Drawable drawable, String content, int confirmTextColor, String confirmText, String cancelText,
											 final OndialogClick confirmOndialogClickListener, final OndialogClick cancelOndialogClickListener, int type){
		// Follows the same show-then-setContentView order as createDialog, but uses the image
		// layout with its own content view id.
		final AlertDialog dialog = new AlertDialog.Builder(context, Styles.public_alert_dialog_style).create();
		if (context instanceof Activity) {
			if (!((Activity) context).isFinishing()) {
				makeWindowTransparent(dialog);
				dialog.show();
			}
		}
		dialog.setContentView(Layouts.dialog_img);

		// The drawable becomes the ImageView's background, not its image source; when it is null,
		// the layout's default stays.
		if (drawable != null) {
			ImageView imageView = (ImageView)dialog.findViewById(Ids.iv_img_tip);
			imageView.setBackground(drawable);
		}

		if (!TextUtils.isEmpty(content)) {
			TextView tvContent = (TextView)dialog.findViewById(Ids.tv_img_content);
			tvContent.setText(content);
		}

		if (TextUtils.isEmpty(confirmText)) {
			confirmText = context.getResources().getString(Strings.dialog_confirm);
		}

		if (TextUtils.isEmpty(cancelText)) {
			cancelText = context.getResources().getString(Strings.dialog_cancel);
		}

		Button buttomOk = (Button)dialog.findViewById(Ids.dl_btn_bottom_ok);
		// -1 means keep the confirm text color from the layout; any other value is applied as an
		// ARGB color int.
		if(confirmTextColor != -1){
			buttomOk.setTextColor(confirmTextColor);
		}
		RelativeLayout rlBottomCancel = (RelativeLayout)dialog.findViewById(Ids.dl_rl_bottom_cancel);
		Button buttomCancel = (Button)dialog.findViewById(Ids.dl_btn_bottom_cancel);
		buttomOk.setText(confirmText);
		buttomCancel.setText(cancelText);

		switch (type) {
			case 556:
				rlBottomCancel.setVisibility(View.GONE);
				buttomCancel.setVisibility(View.GONE);
				break;

			case 557:
			case 558:
				if (cancelOndialogClickListener == null) {
					buttomCancel.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View view) {
							AppExecutors.getInstance().getHandler().postDelayed(new Runnable() {
								@Override
								public void run() {
									if (context instanceof Activity){
										if (!((Activity) context).isFinishing()){
											KeyboardUtil.hideSoftInput((Activity)context);
										}
									}
								}
							}, 50);
							dialog.dismiss();
						}
					});
				} else {
					buttomCancel.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View view) {
							cancelOndialogClickListener.onClick(view, dialog);
						}
					});
				}
				break;

			default:
				break;
		}

		buttomOk.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				confirmOndialogClickListener.onClick(view, dialog);
			}
		});
		return dialog;
	}
    /**
     * 多按钮弹窗
     *
     * @param title   标题
     * @param content 内容
     * @param buttons 按钮列表；size为2时两个按钮各占一半宽度，否则每个按钮占满一行
     * @param dismissOnClick 按钮点击后是否dismiss dialog 1：dismiss，其他值不dismiss
     */
    public AlertDialog createSubscribeDialog(String title, String content, ArrayList<DialogConfirmButton> buttons, String dismissOnClick) {
        // The window dim is set to 0.6 before create(), and the dialog is made non-cancelable only
        // on the path where it is actually shown. setContentView still comes after show().
        AlertDialog subscribeDialog = new AlertDialog.Builder(context, Styles.public_alert_dialog_style).create();
        setDimBackground(subscribeDialog);
        subscribeDialog.create();
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                subscribeDialog.setCanceledOnTouchOutside(false);
                subscribeDialog.setCancelable(false);
                subscribeDialog.show();
            }
        }
        subscribeDialog.setContentView(Layouts.public_dialog_subscribe);

        // title 标题
        TextView titleView = (TextView) subscribeDialog.findViewById(Ids.dl_tv_title);
        // An empty title hides the title view completely, instead of leaving it blank as the other
        // builders do.
        if (title != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // content 内容
        if (content != null && !TextUtils.isEmpty(content)) {
            TextView contentText = (TextView) subscribeDialog.findViewById(Ids.dl_tv_content);
            contentText.setText(content);

            ViewGroup.LayoutParams contentLayoutParams = contentText.getLayoutParams();
            // The content gets a larger top margin when there is no title, so it does not sit
            // against the dialog's top edge: 36 dp without a title, 12 dp with one. The margin is
            // applied only when the view sits in a LinearLayout.
            if (contentLayoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) contentLayoutParams;

                if (TextUtils.isEmpty(title)) {
                    lineParams.topMargin = ToastUtil.dpToPx(context, 36.0f);
                } else {
                    lineParams.topMargin = ToastUtil.dpToPx(context, 12.0f);
                }
                contentText.setLayoutParams(lineParams);
            }
        }

        FlexboxLayout layout = subscribeDialog.findViewById(Ids.flexboxLayout);
        // Row direction with wrapping lets the per-button widths below decide how many buttons
        // share a line.
        layout.setFlexDirection(FlexDirection.ROW);
        layout.setFlexWrap(FlexWrap.WRAP);
        layout.setJustifyContent(JustifyContent.FLEX_START);

        if (buttons != null && !buttons.isEmpty()) {
            for (DialogConfirmButton button : buttons) {
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);

                // With two buttons, each gets width 0 and a 50% flex basis, so both share one row.
                // One button, or three or more, get MATCH_PARENT, so wrapping puts each button on
                // its own row; with three buttons that gives three rows.
                int buttonCount = buttons.size();
                switch (buttonCount) {
                    case 1:
                        layoutParams.width = FlexboxLayout.LayoutParams.MATCH_PARENT;
                        break;
                    case 2:
                        layoutParams.width = 0;
                        layoutParams.setFlexBasisPercent(0.5f);
                        break;
                    default:
                        layoutParams.width = FlexboxLayout.LayoutParams.MATCH_PARENT;
                        break;
                }

                // setOnClickListener replaces any listener already on the inner view, so with "1"
                // a click there only dismisses the dialog. With any other value, the buttons keep
                // their existing behavior.
                if ("1".equals(dismissOnClick)) {
                    button.getButton().setOnClickListener(v -> dismissDialog(subscribeDialog, v));
                }
                button.setLayoutParams(layoutParams);
                // Each button is added as a child view, so a button that already has a parent
                // cannot be passed in; addView throws in that case.
                layout.addView(button);
            }
        }

        return subscribeDialog;
    }
    
    /**
     * Serves as the click target that subscribe buttons use to dismiss their dialog.
     */
    public static void dismissDialog(AlertDialog subscribeDialog, View v) {
    	subscribeDialog.dismiss();
	}
    
    /**
     * 弹框底色为半透黑
     */
    public void setDimBackground(AlertDialog subscribeDialog) {
        // A dim amount of 0.6 darkens the screen behind the dialog by 60%; a null dialog or window
        // is ignored.
        if (subscribeDialog != null) {
            Window window = subscribeDialog.getWindow();
            if (window != null) {
                window.setDimAmount(0.6f);
            }
        }
    }
	
	public AlertDialog createEmptyLoadingDialog(){
		// A null text makes createLoadingDialog hide the tips line, so only the spinner shows.
		return createLoadingDialog(null);
	}
	
	public AlertDialog createListDialog(String dialogTitle, String[] listValue, boolean centered, OnDialogItemClickListener ondialogItemOnClickListener){
		// A show-item count of -1 fails the showItemCount > 0 test in createMenuDialog, so the
		// menu height is never capped.
		return createMenuDialog(-1, -1, -1, centered, dialogTitle, listValue, ondialogItemOnClickListener);
	}
	
	public AlertDialog createTipDialog(String title, String tip, final OndialogClick closeClickListener) {
		final AlertDialog tipDialog = new AlertDialog.Builder(context, Styles.public_alert_dialog_style).create();
		if (context instanceof Activity) {
			if (!((Activity) context).isFinishing()) {
				makeWindowTransparent(tipDialog);
				tipDialog.show();
			}
		}
		tipDialog.setContentView(Layouts.dialog_tip);
		
		if (!TextUtils.isEmpty(title)) {
			TextView textView = (TextView)tipDialog.findViewById(Ids.dl_tv_title);
			textView.setText(title);
		}
		
		if (!TextUtils.isEmpty(tip)) {
			TextView textView = (TextView)tipDialog.findViewById(Ids.dl_tv_content);
			textView.setText(tip);
		}
		
		IconFontCommonTextView iftClose = (IconFontCommonTextView)tipDialog.findViewById(Ids.ift_close);
		// The close icon only forwards to the callback; with a null callback, tapping it does
		// nothing, and the callback must dismiss the dialog itself.
		iftClose.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (closeClickListener != null) {
					closeClickListener.onClick(v, tipDialog);	
				}
			}
		});
		return tipDialog;
	}
	
    public AlertDialog createMenuDialog(int width, int trueHeight, int showItemCount, boolean centered, final String title, 
    		final String[] listValue, final OnDialogItemClickListener ondialogItemClickListener){
    	
    	// This dialog skips makeWindowTransparent, so the style's window background stays behind
    	// the menu layout.
    	final AlertDialog dialog = new AlertDialog.Builder(context, Styles.public_alert_dialog_style).create();
		if (context instanceof Activity) {
			if (!((Activity) context).isFinishing()) {
				dialog.show();
			}
		}
		dialog.setContentView(Layouts.dialog_menu);
		
    	LinearLayout llRoot = (LinearLayout)dialog.findViewById(Ids.dl_ll_root);
    	TextView tvTitle = (TextView)dialog.findViewById(Ids.dl_tv_title);
		TextView tvContent = (TextView)dialog.findViewById(Ids.tv_content);
		if (!TextUtils.isEmpty(title)) {
			tvTitle.setText(title);
		} else {
			tvTitle.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(message)){
    		tvContent.setVisibility(View.VISIBLE);
    		tvContent.setText(message);
		}else {
			tvContent.setVisibility(View.GONE);
		}
		
		final ListView dialogLv = (ListView)dialog.findViewById(Ids.dl_lv_menu);
		
		LayoutParams lp = llRoot.getLayoutParams();
		// 条目多于显示个数时，按显示个数限制高度
		if (listValue.length > showItemCount && showItemCount > 0) {
			if (TextUtils.isEmpty(title)) {
				lp.height = (int)(context.getResources().getDimension(Dimens.public_dialog_center_menu_item_height) * showItemCount - context.getResources().getDimension(Dimens.public_dialog_center_line_width));
			} else {
				lp.height = (int)(context.getResources().getDimension(Dimens.public_dialog_center_title_height) + context.getResources().getDimension(Dimens.public_dialog_center_menu_item_height) * (showItemCount) - context.getResources().getDimension(Dimens.public_dialog_center_line_width));
			}
		}
		// When no cap applies, the root's existing params are set back unchanged.
		llRoot.setLayoutParams(lp);
		MenuAdapter adapter = new MenuAdapter(context, listValue, centered, !TextUtils.isEmpty(title));
		dialogLv.setAdapter(adapter);
		dialogLv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Item clicks do not dismiss the dialog; the listener gets the dialog and decides
				// whether to close it.
				ondialogItemClickListener.onItemClick(parent, view, position, id, dialog);
			}
		});

        return dialog;
    }
    
	public Dialog createTextInputDialog(String title, String subTitle, String hint, OnInputDialogClick callback) {
		// TYPE_CLASS_TEXT gives a general text keyboard, while the number variant below uses
		// TYPE_CLASS_NUMBER for a numeric one.
		return createInputDialog(title, subTitle, InputType.TYPE_CLASS_TEXT, hint, callback);
	}
	
	public Dialog createNumberInputDialog(String title, String subTitle, String hint, OnInputDialogClick callback) {
		return createInputDialog(title, subTitle, InputType.TYPE_CLASS_NUMBER, hint, callback);
	}


    public final Dialog createInputDialog(String title, String subTitle, int inputType, String hint, final OnInputDialogClick callback){
        // Uses a plain Dialog with the input style instead of an AlertDialog, so callbacks for
        // this builder receive a Dialog.
        final Dialog dialog = new Dialog(context, Styles.public_alert_dialog_input_style);
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                makeWindowTransparent(dialog);
                dialog.show();
            }
        }
        dialog.setContentView(Layouts.dialog_opz_input);

        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = (TextView)dialog.findViewById(Ids.dl_tv_title);
            tvTitle.setText(title);
        }
        
        if (!TextUtils.isEmpty(subTitle)) {
            TextView tvSubTitle = (TextView)dialog.findViewById(Ids.dl_tv_sub_title);
            tvSubTitle.setText(subTitle);
        }
        final EditText etInput = (EditText)dialog.findViewById(Ids.dl_et_input);
        etInput.setInputType(inputType);
        // Focus and the soft keyboard are requested after 200 ms, and only when a hint is given.
        // Without a hint, the user must tap the field to get the keyboard.
        if (!TextUtils.isEmpty(hint)) {
            etInput.setHint(hint);
            etInput.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					etInput.requestFocus();
					KeyboardUtil.showSoftInput(etInput);
				}
			}, 200);
        }
        
        Button buttomOk = (Button)dialog.findViewById(Ids.dl_btn_bottom_ok);
        buttomOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The OK button passes the current text, or "" if there is none, and leaves
                // dismissal to the callback. A null callback makes OK do nothing.
                if(callback!=null) {
                	Editable editable = etInput.getText();
                	if (editable != null) {
						callback.onClick(view, editable.toString(), dialog);
					} else {
						callback.onClick(view, "", dialog);
					}
                }
            }
        });
        
        Button buttomCancle = (Button)dialog.findViewById(Ids.dl_btn_bottom_cancel);
        buttomCancle.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
            	dialog.dismiss();
            }
        });
        
        // Any dismissal, whether from cancel, a callback or elsewhere, hides the keyboard that was
        // opened for etInput.
        dialog.setOnDismissListener(new OnDismissListener() {	
			@Override
			public void onDismiss(DialogInterface dialog) {
				KeyboardUtil.hideSoftInputFrom(context, etInput);
			}
		});
        return dialog;
    }
    
	public AlertDialog createThreeButtonDialog(String title, String content, String okText, String cancelText, String ignoreText,
                                                final OndialogClick okOndialogClickListener, final OndialogClick cancelOndialogClickListener, final OndialogClick ignoreOndialogClickListener){
		
		final AlertDialog threeButtonDialog = new AlertDialog.Builder(context, Styles.public_alert_dialog_style).create();
		// Calling create() explicitly builds the dialog even when the context check below skips
		// show(). setContentView is still called after that point so the custom layout is not
		// replaced.
		threeButtonDialog.create();
		if (context instanceof Activity) {
			if (!((Activity) context).isFinishing()) {
				threeButtonDialog.show();
			}
		}
		threeButtonDialog.setContentView(Layouts.dialog_three);
		
		if (!TextUtils.isEmpty(title)) {
			TextView textView = (TextView)threeButtonDialog.findViewById(Ids.dl_tv_title);
			textView.setText(title);
		}

		if (!TextUtils.isEmpty(content)) {
			TextView textView = (TextView)threeButtonDialog.findViewById(Ids.dl_tv_content);
			textView.setText(content);
		}

		Button btOk = (Button)threeButtonDialog.findViewById(Ids.dl_btn_bottom_ok);
		Button btCancel = (Button)threeButtonDialog.findViewById(Ids.dl_btn_bottom_cancel);
		Button btIgnore = (Button)threeButtonDialog.findViewById(Ids.dl_btn_bottom_ignore);
		// Only null labels keep the layout's text; an empty string is applied as is. This differs
		// from createDialog, which swaps empty labels for default strings.
		if (okText != null) {
			btOk.setText(okText);
		}
		if (cancelText != null){
			btCancel.setText(cancelText);
		}
		if (ignoreText != null){
			btIgnore.setText(ignoreText);
		}

		// Each of the three buttons follows the same rule: a null callback makes it simply dismiss
		// the dialog, otherwise the callback alone handles the click.
		if (okOndialogClickListener == null) {
			btOk.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					threeButtonDialog.dismiss();
				}
			});
		} else {
			btOk.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					okOndialogClickListener.onClick(v, threeButtonDialog);
				}
			});
		}

		if (cancelOndialogClickListener == null){
			btCancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					threeButtonDialog.dismiss();
				}
			});
		}else {
			btCancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					cancelOndialogClickListener.onClick(v, threeButtonDialog);
				}
			});
		}

		if (ignoreOndialogClickListener == null){
			btIgnore.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					threeButtonDialog.dismiss();
				}
			});
		}else {
			btIgnore.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					ignoreOndialogClickListener.onClick(v, threeButtonDialog);
				}
			});
		}

		return threeButtonDialog;
	}
	
	/**
	 * Callback for dialog buttons; it receives the clicked view and the dialog so it can dismiss
	 * it or call setTips.
	 */
	public interface OndialogClick {
		/**
		 * @param dialog 回调到listener，方便添加有的时候需要dialog的操作，例如dialog.dismiss();，或者setTips(dialog, "");
		 */
	    void onClick(View v, AlertDialog dialog);
	}

	/**
	 * Callback for the input dialog's OK button; the text is never null, because empty input
	 * arrives as "".
	 */
	public interface OnInputDialogClick {
		/**
		 * @param inputStr 用户输入的字符串
		 */
	    void onClick(View v, String inputStr, Dialog dialog);
	}
	
	/**
	 * Callback for menu item clicks; position and id are the same, since the adapter uses the
	 * index as the id.
	 */
	public interface OnDialogItemClickListener{
		/**
		 * @param position 点击的第几个
		 * @param dialog 传递过去方便操作
		 */
	    void onItemClick(AdapterView<?> parent, View view, int position, long id, AlertDialog dialog);
	}
	
	/**
	 * Adapter for the menu list: one row per string, with a divider under every row but the last.
	 * hasTitle is stored but does not change how rows are drawn.
	 */
	public static class MenuAdapter extends BaseAdapter {

	    public LayoutInflater inflater;
	    public String[] items;
	    public boolean centered = false;
	    public boolean hasTitle = false;

	    public MenuAdapter(Context context, String[] items, boolean centered, boolean hasTitle){
	        this.inflater = LayoutInflater.from(context);
	        this.items = items;
			this.centered = centered;
			this.hasTitle = hasTitle;
	    }

	    @Override
	    public int getCount() {
	        // The items array must not be null; an empty array gives an empty list.
	        return items.length;
	    }

	    @Override
	    public Object getItem(int position) {
	        return items[position];
	    }

	    @Override
	    public long getItemId(int position) {
	        return position;
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        ViewHolder holder = null;
	        // Rows are inflated once and reused through a ViewHolder stored as the view's tag, so
	        // lookups and divider coloring happen only on inflation.
	        if(convertView == null){
	            convertView = inflater.inflate(Layouts.dialog_middle_menu, null);
	            holder = new ViewHolder();
	            holder.text = (TextView)convertView.findViewById(Ids.dl_tv_text);
				holder.divider = convertView.findViewById(Ids.dl_line);
				holder.divider.setBackground(ColorUtil.getDrawable(convertView.getContext(), Colors.dialog_weak_line_color));
	            convertView.setTag(holder);
	        }else{
	            holder = (ViewHolder)convertView.getTag();
	        }
			// Divider visibility is set on every bind, because a reused row may have come from the
			// last position, where the divider was hidden.
			if (position == items.length - 1){
				holder.divider.setVisibility(View.GONE);
			}else {
				holder.divider.setVisibility(View.VISIBLE);
			}
			holder.text.setText(items[position]);
			// Centering removes the row padding as well. Since centered is fixed for the adapter,
			// no row ever needs its gravity or padding restored.
			if (centered) {
				holder.text.setGravity(Gravity.CENTER);
				holder.text.setPadding(0, 0, 0, 0);
			}
	        return convertView;
	    }

	    public final class ViewHolder{

	        public View divider;
	        public TextView text;
	    }
	}
	
	/**
	 * Static shortcut for the constructor; each call returns a new factory bound to the given
	 * context.
	 */
	public static AlertDialogFactory create2(Context context) {
		return new AlertDialogFactory(context);
    }
}
