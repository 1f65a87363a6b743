/*
 * Gives media objects a permission grant that does nothing.
 */
package share;

import android.content.Context;

public class BaseMediaObject implements MediaObject.PermissionGrant {
    @Override
    public void grantPermission(Context context) {
    }
}
