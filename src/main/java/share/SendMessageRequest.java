/*
 * Wraps one media object and a scene number into a request. Validation, command type, SDK version
 * and permission granting all pass to the media object. toBundle and fromBundle write and read
 * both the media object and the scene alongside the base fields.
 */
package share;

import android.content.Context;
import android.os.Bundle;

public class SendMessageRequest extends BaseRequest {
    public int scene;
    public MediaObject mediaObject;

    public SendMessageRequest() {
        // Scene defaults to 0, and fromBundle also reads 0 when the key is absent.
        this.scene = 0;
    }

    @Override
    public final boolean checkArgs() {
        MediaObject mediaObject = this.mediaObject;

        if (mediaObject == null) {
            return false;
        }
        return mediaObject.checkArgs();
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        if (bundle != null) {
            this.mediaObject = MediaObject.Serializer.fromBundle(bundle);
            this.scene = bundle.getInt("android.intent.ding.EXTRA_SEND_MESSAGE_SCENE");
        }
    }

    @Override
    public int getCommandType() {
        return this.mediaObject.getType();
    }

    @Override
    public int getSdkVersion() {
        MediaObject mediaObject = this.mediaObject;

        if (mediaObject == null) {
            // With no media object the version is Integer.MAX_VALUE, above the 20151201 that the
            // shown media objects report.
            return Integer.MAX_VALUE;
        }
        return mediaObject.getSdkVersion();
    }

    @Override
    public void prepare(Context context) {
        MediaObject mediaObject = this.mediaObject;

        if (mediaObject != null) {
            mediaObject.grantPermission(context);
        }
    }

    @Override
    public void toBundle(Bundle bundle) {
        // The base writes command type and transaction first; the media object's entries are then
        // merged in with putAll, which overwrites any duplicate keys.
        super.toBundle(bundle);
        if (bundle != null) {
            bundle.putAll(MediaObject.Serializer.toBundle(this.mediaObject));
            bundle.putInt("android.intent.ding.EXTRA_SEND_MESSAGE_SCENE", this.scene);
        }
    }

    public SendMessageRequest(Bundle bundle) {
        fromBundle(bundle);
    }
}
