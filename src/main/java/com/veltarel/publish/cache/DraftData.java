/*
 * Stores one publish draft as a JSON string under a single preference key, using the shared Gson
 * to turn a PublishRequestModel into text on save and back into a model on read. Writes go through
 * the inherited editor and reach storage only when save() applies them. clearDraft, resetDraft and
 * saveDraft call save() themselves; clearDraftKey leaves that to its caller. An empty string, not
 * a removed key, stands for "no draft".
 */
package com.veltarel.publish.cache;

import android.content.Context;
import android.text.TextUtils;

import com.alnobex.daldario.middleware.common.preference.AbstractPreference;
import com.veltarel.publish.model.PublishRequestModel;

import app.util.GsonHolder;

public class DraftData extends AbstractPreference {

    public static DraftData instance;

    private static final String PUBLISH_DRAFT_DATA = "publish_daft_data";

    public static DraftData getInstance(Context mContext) {
        if (instance == null) {
            instance = new DraftData(mContext);
        }
        return instance;
    }

    public DraftData(Context mContext) {
        super(mContext);
    }

    /**
     * 清空草稿数据
     */
    public void clearDraft() {
        clearDraftKey(PUBLISH_DRAFT_DATA);
        save();
    }

    /**
     * Blanks the key only when it already holds text, and does not call save(), so the change
     * stays pending until something applies the editor.
     */
    public void clearDraftKey(String key) {
        if (!hasDraft(key)) {
            return;
        }
        editor.putString(key, "");
    }

    public void resetDraft() {
        editor.putString(PUBLISH_DRAFT_DATA, "");
        save();
    }

    /**
     * 获取草稿数据
     */
    public PublishRequestModel getDraft() {
        String responseJson = settings.getString(PUBLISH_DRAFT_DATA, "");
        // A missing key and an empty value both end here, so either gives null.
        if (TextUtils.isEmpty(responseJson)) {
            return null;
        }
        return GsonHolder.getGson().fromJson(responseJson, PublishRequestModel.class);
    }

    /**
     * 保存草稿
     */
    public void saveDraft(PublishRequestModel publishRequestModel) {
        editor.putString(PUBLISH_DRAFT_DATA, GsonHolder.getGson().toJson(publishRequestModel));
        save();
    }

    /**
     * 判断草稿是否存在
     */
    public final boolean hasDraft(String key) {
        return !TextUtils.isEmpty(settings.getString(key, ""));
    }

    @Override
    public void save() {
        editor.apply();
    }
}
