/*
 * Keeps the custom label selection as loaded by QuoteDetailEditFragment.loadLableModel, next to an
 * editable copy. On submit, if the Gson JSON of the two models differs, it writes a preference and
 * posts a StringBundle of label strings on the default EventBus.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.alnobex.daldario.data2.StringBundle;
import com.alnobex.daldario.fragments.QuoteDetailEditFragment;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.modules.CusLabBean;
import com.alnobex.daldario.modules.CustomLableModel;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.daldario.oilnet.model.BaseRespModel;

import app.util.GsonHolder;

import java.util.List;

import de.greenrobot.event.EventBus;

public class QuoteDetailEditViewModel extends BaseViewModel<BaseVMFragment, BaseRespModel> {


    public final CustomLableModel originalModel;

    public final CustomLableModel editedModel;
    public List<CusLabBean> originalUnselected;
    public List<CusLabBean> originalSelected;

    public QuoteDetailEditViewModel(Context context) {
        super(context);

        originalModel = QuoteDetailEditFragment.loadLableModel(context);
        originalSelected = originalModel.selectedCusLabBean;
        originalUnselected = originalModel.unselectedCusLabBean;

        // The original entries are added in order to editedModel's own selected and unselected
        // lists; the bean objects are shared between both models, not copied.
        editedModel = new CustomLableModel();
        editedModel.selectedCusLabBean.addAll(originalSelected);
        editedModel.unselectedCusLabBean.addAll(originalUnselected);
    }

    public boolean saveIfChanged(Context ctx) {
        Gson gson = GsonHolder.get();
        String newValue = gson.toJson(editedModel);
        String oldValue = gson.toJson(originalModel);
        // Equal JSON text counts as unchanged and returns false without writing; any difference in
        // the serialized fields writes the preference and returns true.
        if (TextUtils.equals(newValue, oldValue)) {
            return false;
        } else {
            Preferences.getInstance(ctx.getApplicationContext()).setCustomLabel1(oldValue);
            return true;
        }
    }


    public void submitSelectedLabels() {
        // Nothing is posted unless saveIfChanged returns true. The labels array keeps the list
        // order, with one lable string per selected entry.
        if (saveIfChanged(getActivity())) {
            List<CusLabBean> models = getOriginalModel().selectedCusLabBean;
            String[] labels = new String[models.size()];
            for (int i = 0; i < labels.length; i++) {
                CusLabBean item = models.get(i);
                labels[i] = item.lable;
            }
            StringBundle event = new StringBundle();
            event.values = labels;
            EventBus.getDefault().post(event);
        }
    }

    public CustomLableModel getOriginalModel() {
        return originalModel;
    }
}
