/*
 * Routes a click on a community plate by its action: HTML5 jumps to plate.html, PAGE jumps to
 * plate.android, and any other action, null included, opens CommunityPlateActivity for the whole
 * plate.
 */
package app.community.trade

import android.text.TextUtils
import android.content.Intent
import android.view.View
import com.alnobex.daldario.middleware.util.PublicUtils
import com.daldario.apicommunityserver.model.CommunityTopPlate
import com.daldario.community.ui.CommunityPlateActivity

class CommunityPlateClickHandler(val plate: CommunityTopPlate) {

    fun onClick(v: View) {
        if (TextUtils.equals(plate.action, "HTML5")) {
            PublicUtils.commonJump(v.context, plate.html, Intent())
        } else if (TextUtils.equals(plate.action, "PAGE")) {
            // A PAGE plate with a null android target does nothing on click.
            plate.android?.let {
                PublicUtils.commonJump(v.context, it, Intent())
            }
        } else {
            CommunityPlateActivity.start(v.context, plate)
        }
    }
}
