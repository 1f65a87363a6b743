/*
 * Builds a modal dialog in one of five layouts chosen by type. The Builder's public fields or
 * setters are filled first; create() then inflates the layout, fills the title and message, and
 * wires buttons. Types 3 and 4 render the message as HTML. Type 5 treats the message as a key that
 * picks an icon and a stock permission text. Each create() call makes a new dialog and stores it
 * in the builder.
 */
package com.wellebex.khylib.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.khylib.R;

public class NormalDialog extends Dialog {
	public NormalDialog(Context context) {
		super(context);
	}

	public NormalDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		public String title;
		public String message;
		public String ok;
		public String cancel;
		public String des;

		/**
		 * Only affects the cancel button of types 2 and 4. When false, pressing cancel runs the
		 * listener but leaves the dialog open.
		 */
		public boolean cancelAndClose = true;
		/**
		 * Expected range is 1 to 5. Any other value leaves the layout null, so create() throws
		 * instead of returning a dialog.
		 */
		public int type = 1;

		public OnClickListener okListener = null;
		public OnClickListener cancelListener = null;
		public NormalDialog dialog;

		public Context context;

		public Builder(Context context) {
			this.context = context;
		}

		public NormalDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			dialog = new NormalDialog(context, R.style.NormalDialog);
			View layout = null;
			if (type == 1) {
				layout = inflater.inflate(R.layout.dialog_h5_common1_layout,
						null);
			} else if (type == 2) {
				layout = inflater
						.inflate(R.layout.dialog_h5_common2_layout, null);
			} else if (type == 3) {
				layout = inflater
						.inflate(R.layout.dialog_h5_common3_layout, null);
			} else if (type == 4) {
				layout = inflater
						.inflate(R.layout.dialog_h5_common4_layout, null);
			} else if (type == 5) {
				layout = inflater
						.inflate(R.layout.dialog_h5_common5_layout, null);
			}
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			TextView tv = (TextView) layout.findViewById(R.id.title);
			TextView tvm = (TextView) layout.findViewById(R.id.message);
			tv.setText(title);
			// Draws the title in synthetic bold on the view's paint rather than through a bold
			// typeface.
			tv.getPaint().setFakeBoldText(true);
			CharSequence msg = message;
			if (type == 4 || type == 3) {
				// Up to API 23 (M) the one-argument fromHtml is used. Newer releases get the
				// flag-taking overload with compact mode.
				if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {

					msg = Html.fromHtml(message);
				} else {
					
					msg = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT);
				}
			} else if (type == 5) {
				ImageView img = (ImageView) layout.findViewById(R.id.dialog_p_img);
				TextView tvmc = (TextView) layout.findViewById(R.id.message_common);
				// For type 5, message is a key, not display text. An unmatched key leaves msg as
				// the raw key string, and the icon stays as the layout defines it.
				if("video".equals(message)){
					img.setImageDrawable(context.getResources().getDrawable(R.drawable.p_video));
					msg = context.getString(R.string.permission_video_text);
				}else if("store".equals(message)){
					img.setImageDrawable(context.getResources().getDrawable(R.drawable.p_store));
					msg = context.getString(R.string.permission_store_text);
				}else if("lib".equals(message)){
					img.setImageDrawable(context.getResources().getDrawable(R.drawable.p_lib));
					msg = context.getString(R.string.permission_lib_text);
				}else if("camera".equals(message)){
					img.setImageDrawable(context.getResources().getDrawable(R.drawable.p_camera));
					msg = context.getString(R.string.permission_camera_text);
				}else if("cameraStore".equals(message)){
					img.setImageDrawable(context.getResources().getDrawable(R.drawable.p_camera));
					msg = context.getString(R.string.permission_camera_store_text);
				}else if("writeLog".equals(message)){
					img.setImageDrawable(context.getResources().getDrawable(R.drawable.p_store));
					msg = context.getString(R.string.permission_store_text);
				}
				// Substitutes des into the placeholder "XXXXX" in the second text view's preset
				// layout text. If des is null, that text is left unchanged.
				if (des != null) tvmc.setText(tvmc.getText().toString().replace("XXXXX", des));
			}
			tvm.setText(msg);
			// Types 1 and 3 show a single button, but under different ids per layout (ok_1 or
			// ok_3).
			if (type == 1 || type == 3) {
				Button ok = (Button) layout.findViewById(R.id.ok_1);
				if (this.type == 3) {
					ok = (Button) layout.findViewById(R.id.ok_3);
				}
				ok.setText(this.ok);
				ok.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (okListener != null) {
							// The listener receives BUTTON_NEGATIVE as the which argument even for
							// the ok button. Callers cannot tell ok from cancel by that value.
							okListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
						}
						dialog.dismiss();
					}
				});
			} else if (type == 2 || type == 4) {
				// Types 2 and 4 show ok plus cancel; type 4 overrides both with its own ids.
				Button ok = (Button) layout.findViewById(R.id.ok_2);
				Button cancel = (Button) layout.findViewById(R.id.cancel_2);
				if (this.type == 4) {
					ok = (Button) layout.findViewById(R.id.ok_4);
					cancel = (Button) layout.findViewById(R.id.cancel_4);
				}

				ok.setText(this.ok);
				ok.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (okListener != null) {
							okListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
						}
						dialog.dismiss();
					}
				});

				cancel.setText(this.cancel);
				cancel.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (cancelListener != null) {
							cancelListener.onClick(dialog,
									DialogInterface.BUTTON_NEGATIVE);
						}
						if (cancelAndClose) {
							dialog.dismiss();
						}
					}
				});
			} else if (type == 5) {
				// Type 5 has only an ok button, found under the ok_2 id in its layout.
				Button ok = (Button) layout.findViewById(R.id.ok_2);
				ok.setText(this.ok);
				ok.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (okListener != null) {
							okListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
						}
						dialog.dismiss();
					}
				});
			}
			dialog.setContentView(layout);
			// Touches outside the dialog do not dismiss it, so a button press is the only close
			// path these listeners set up.
			dialog.setCanceledOnTouchOutside(false);
			return dialog;
		}

		public void setCancelAndClose(boolean cancelAndClose) {
			this.cancelAndClose = cancelAndClose;
		}

		public void setCancel(String cancel) {
			this.cancel = cancel;
		}

		public void setCancelListener(OnClickListener cancelListener) {
			this.cancelListener = cancelListener;
		}

		public void setDes(String des) {
			this.des = des;
		}

		public void setMsg(String message) {
			this.message = message;
		}

		public void setOk(String ok) {
			this.ok = ok;
		}

		public void setOkListener(OnClickListener okListener) {
			this.okListener = okListener;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setType(int type) {
			this.type = type;
		}

	}
}
