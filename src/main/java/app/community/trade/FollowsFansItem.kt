/*
 * Wraps a follows/fans model with its list position and a selection flag that starts false.
 */
package app.community.trade

import com.daldario.apicommunityserver.model.FollowsFansModel

class FollowsFansItem(
    val position: Int,
    val followsFansModel: FollowsFansModel
) {
    var selected: Boolean = false
}
