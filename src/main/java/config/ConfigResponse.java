package config;

import com.daldario.oilnet.model.BaseResp999;

/**
 * Posted when the server answers status 999 with a dialog for the user to see.
 */
public class ConfigResponse {

    public final BaseResp999 dialog;

    public ConfigResponse(BaseResp999 dialog) {
        this.dialog = dialog;
    }
}
