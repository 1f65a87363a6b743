package com.alnobex.daldario.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.alnobex.daldario.fragments.QuoteDetailEditFragment;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.modules.CusLabBean;
import com.alnobex.daldario.modules.CustomLableModel;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.daldario.oilnet.model.BaseRespModel;

import app.util.GsonHolder;

import java.util.List;

import de.greenrobot.event.EventBus;

import labelevent.LabelsChangedEvent;

import quotehelper.QuoteTabConfig;

public class QuoteDetailEditViewModel extends BaseViewModel<QuoteDetailEditFragment, BaseRespModel> {


    public final CustomLableModel originalModel;

    public final CustomLableModel editedModel;
    public List<CusLabBean> originalUnselected;
    public List<CusLabBean> originalSelected;

    public QuoteDetailEditViewModel(Context context) {
        super(context);

        originalModel = QuoteTabConfig.loadCustomLabels(context);
        originalSelected = originalModel.selectedCusLabBean;
        originalUnselected = originalModel.unselectedCusLabBean;

        // The edited model starts as a copy of both lists, so edits never change the original
        // lists.
        editedModel = new CustomLableModel();
        editedModel.selectedCusLabBean.addAll(originalSelected);
        editedModel.unselectedCusLabBean.addAll(originalUnselected);
    }

    /**
     * Change is detected by comparing the JSON of the two models, so a new order counts as a
     * change. The value written to preferences is oldValue, the original model's JSON.
     */
    public boolean saveIfChanged(Context ctx) {
        Gson gson = GsonHolder.get();
        String newValue = gson.toJson(editedModel);
        String oldValue = gson.toJson(originalModel);
        if (TextUtils.equals(newValue, oldValue)) {
            return false;
        } else {
            Preferences.getInstance(ctx.getApplicationContext()).setCustomLabels(oldValue);
            return true;
        }
    }


    public void submitSelectedLabels() {
        if (saveIfChanged(getActivity())) {
            // Labels are read from the original model's selected list, not from editedModel, and
            // the event is posted only when saveIfChanged returns true.
            List<CusLabBean> models = getOriginalModel().selectedCusLabBean;
            String[] labels = new String[models.size()];
            for (int i = 0; i < labels.length; i++) {
                CusLabBean item = models.get(i);
                labels[i] = item.lable;
            }
            LabelsChangedEvent event = new LabelsChangedEvent();
            event.labels = labels;
            EventBus.getDefault().post(event);
        }
    }

    public CustomLableModel getOriginalModel() {
        return originalModel;
    }
}
