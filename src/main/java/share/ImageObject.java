/*
 * Describes an image to share as raw bytes, a file path, a URL or a content Uri. checkArgs
 * requires at least one source and enforces size limits. serialize and unserialize copy all four
 * fields to and from a Bundle under fixed keys. grantPermission gives read access on the Uri.
 */
package share;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

public class ImageObject extends BaseMediaObject {

    public byte[] imageData;

    public String imagePath;

    public Uri imageUri;

    public String imageUrl;

    @Override
    public boolean checkArgs() {
        String str;
        String str2;
        byte[] bArr = this.imageData;
        // At least one source must be present; e.g. null bytes, an empty path, a null URL and a
        // null Uri together give false.
        if ((bArr == null || bArr.length == 0) && (((str = this.imagePath) == null || str.length() == 0) && (((str2 = this.imageUrl) == null || str2.length() == 0) && this.imageUri == null))) {
            return false;
        }
        byte[] bArr2 = this.imageData;
        // Raw bytes are capped at 10485760; the path and URL strings are each capped at 10240
        // characters.
        if (bArr2 != null && bArr2.length > 10485760) {
            return false;
        }
        String str3 = this.imagePath;
        if (str3 != null && str3.length() > 10240) {
            return false;
        }
        if (this.imagePath != null) {
            int i = 0;
            // A path that is empty or names no existing file counts as size 0 and passes;
            // otherwise the file's length is held to the same 10485760 limit as the raw bytes.
            if (!(this.imagePath.length() == 0 || !new File(this.imagePath).exists())) {
                i = (int) new File(this.imagePath).length();
            }
            if (i > 10485760) {
                return false;
            }
        }
        String str4 = this.imageUrl;
        if (str4 == null || str4.length() <= 10240) {
            return true;
        }
        return false;
    }

    @Override
    public void serialize(Bundle bundle) {
        if (bundle != null) {
            bundle.putByteArray("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_DATA", this.imageData);
            bundle.putString("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_PATH", this.imagePath);
            bundle.putString("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_URL", this.imageUrl);
            bundle.putParcelable("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_URI", this.imageUri);
        }
    }

    @Override
    public void unserialize(Bundle bundle) {
        if (bundle != null) {
            this.imageData = bundle.getByteArray("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_DATA");
            this.imagePath = bundle.getString("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_PATH");
            this.imageUrl = bundle.getString("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_URL");
            this.imageUri = bundle.getParcelable("android.intent.ding.EXTRA_IMAGE_OBJECT_IMAGE_URI");
        }
    }

    @Override
    public int getSdkVersion() {
        return 20151201;
    }

    @Override
    public int type() {
        return 3;
    }

    @Override
    public void grantPermission(Context context) {
        // The grant happens only when both the context and the Uri are non-null, and it gives read
        // permission to one fixed package.
        if (context != null && this.imageUri != null) {
            // 1 = Intent.FLAG_GRANT_READ_URI_PERMISSION
            context.grantUriPermission("com.alibaba.android.rimet", this.imageUri, 1);
        }
    }
}
