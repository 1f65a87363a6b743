/*
 * Supplies the chart period labels that the user has chosen, keeping them in preferences as JSON.
 * loadLabelModel seeds a default list on first use. On later loads it parses the saved JSON, and
 * on newer app versions it makes sure two period labels exist. getSelectedLabels builds on
 * loadLabelModel and returns only the selected labels' text, in list order.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.modules.CusLabBean;
import com.alnobex.daldario.modules.CustomLableModel;

import java.util.Arrays;
import java.util.List;

import app.util.GsonHolder;
import app.util.ToastUtils;

public class CustomLabelHelper {

    /**
     * Each call reloads and parses the model, so the result always reflects what is currently
     * stored.
     */
    public static String[] getSelectedLabels(Context context) {
        CustomLableModel labelModel = loadLabelModel(context);
        List<CusLabBean> selectedCusLabBean = labelModel.selectedCusLabBean;
        String[] titles = new String[selectedCusLabBean.size()];
        for (int i = 0; i < titles.length; i++) {
            CusLabBean bean = selectedCusLabBean.get(i);
            titles[i] = bean.lable;
        }
        return titles;
    }

    public static CustomLableModel loadLabelModel(Context context) {
        Gson gson = GsonHolder.getGson();

        // read from preferences.
        String json = Preferences.getInstance(context.getApplicationContext()).getCustomLabel1();
        // if not exists, write default to preferences.
        if (json == null) {
            // All fourteen defaults go into the selected list. The order of this array is the
            // order in which the labels are returned.
            CusLabBean[] defaultLabels = new CusLabBean[] {
                    new CusLabBean(0, "分时"),
                    new CusLabBean(8, "日线"),
                    new CusLabBean(1, "两日"),
                    new CusLabBean(2, "三日"),
                    new CusLabBean(3, "3分钟"),
                    new CusLabBean(4, "5分钟"),
                    new CusLabBean(5, "10分钟"),
                    new CusLabBean(6, "15分钟"),
                    new CusLabBean(7, "30分钟"),
                    new CusLabBean(8, "1小时"),
                    new CusLabBean(9, "4小时"),
                    new CusLabBean(10, "周线"),
                    new CusLabBean(11, "月线"),
                    new CusLabBean(12, "1分钟")
            };
            CustomLableModel labelModel = new CustomLableModel();
            labelModel.selectedCusLabBean.addAll(Arrays.asList(defaultLabels));

            json = gson.toJson(labelModel);

            // The defaults are saved right away, so every later call takes the parse branch
            // instead.
            Preferences.getInstance(context.getApplicationContext()).setCustomLabel1(json);

            return labelModel;
        }
        // or load from preferences.
        CustomLableModel labelModel = gson.fromJson(json, CustomLableModel.class);

        // Existing saved lists get the "3分钟" and "10分钟" labels if neither the selected nor the
        // unselected list holds them. Example: if "3分钟" is unselected and "10分钟" is absent, only
        // "10分钟" (id 5) is appended to the selected list. The additions are not written back here,
        // so the check runs again on every load.
        if (ToastUtils.getVersionCode(context.getApplicationContext()) >= 60) {
            boolean detail3 = false;
            boolean detail10 = false;
            for (CusLabBean bean : labelModel.unselectedCusLabBean) {
                if (TextUtils.equals(bean.lable, "3分钟")) {
                    detail3 = true;
                } else if (TextUtils.equals(bean.lable, "10分钟")) {
                    detail10 = true;
                }
            }
            for (CusLabBean bean : labelModel.selectedCusLabBean) {
                if (TextUtils.equals(bean.lable, "3分钟")) {
                    detail3 = true;
                } else if (TextUtils.equals(bean.lable, "10分钟")) {
                    detail10 = true;
                }
            }
            if (!detail3) {
                labelModel.selectedCusLabBean.add(new CusLabBean(3, "3分钟"));
            }
            if (!detail10) {
                labelModel.selectedCusLabBean.add(new CusLabBean(5, "10分钟"));
            }
        }

        return labelModel;
    }
}
