/*
 * Holds a comment model together with its position in the reply list, with no derived values.
 */
package app.community.trade

import com.daldario.apicommunityserver.model.LanreRoCommentModel

class LanreRoReplyItem(
    val position: Int,
    val comment: LanreRoCommentModel,
)
