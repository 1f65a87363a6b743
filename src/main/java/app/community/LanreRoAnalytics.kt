/*
 * Builds the parameter maps for community analytics events and passes each one to
 * EventReporter.onEvent under a fixed event name. Every method creates an anonymous HashMap
 * subclass whose init block fills the map as it is constructed, so the map is complete before
 * onEvent receives it. Methods that take a nullable LanreRoModule still send the event when the
 * module is null, just with an empty map. Three methods share the follow event and differ in their
 * "type" value and inputs, and three share the like event with different ways of supplying the
 * ids. No state is kept between calls.
 */
package app.community

import com.daldario.apicommunityserver.model.LanreRoModule
import java.util.HashMap

object LanreRoAnalytics {
    /**微圈加载数据 kd_oil_circle_c_load_data*/
    fun reportLoadData(page: Int, module: LanreRoModule?) {
        analytics.EventReporter.onEvent("kd_oil_circle_c_load_data", object : HashMap<String, String>() {
            init {
                // When the module is null the event goes out with no parameters, so the page
                // number is dropped too; for example, page 3 with a null module gives an empty
                // map.
                if (null != module) {
                    put("post_id", module.id)
                    put("t_uid", module.uid)
                    put("p", page.toString())
                }
            }
        })
    }

    /**微圈关注按钮点击*/
    fun reportFollow(module: LanreRoModule?) {
        analytics.EventReporter.onEvent("kd_oil_circle_follow", object : HashMap<String, String>() {
            init {
                // reportFollowUser and reportFollowModule use the same event name, and the "type"
                // value, "1" here, is what tells these reports apart.
                if (null != module) {
                    put("post_id", module.id)
                    put("t_uid", module.uid)
                    put("type", "1")
                }
            }
        })
    }

    /**关注用户，focusState 为 2 时上报已关注*/
    fun reportFollowUser(uid: String, focusState: Int) {
        analytics.EventReporter.onEvent("kd_oil_circle_follow", object : HashMap<String, String>() {
            init {
                put("t_uid", uid)
                // Every state other than 2, including 0 or a negative value, is reported as "0".
                if (focusState != 2) {
                    put("Is_focus", "0")
                } else {
                    put("Is_focus", "1")
                }
                put("type", "2")
            }
        })
    }

    /**微圈点赞 kd_oil_circle_like*/
    fun reportLike(module: LanreRoModule?) {
        analytics.EventReporter.onEvent("kd_oil_circle_like", object : HashMap<String, String>() {
            init {
                if (null != module) {
                    put("post_id", module.id)
                    put("t_uid", module.uid)
                }
            }
        })
    }

    fun reportLikeById(msgId: String, uid: String?) {
        analytics.EventReporter.onEvent("kd_oil_circle_like", object : HashMap<String, String>() {
            init {
                put("post_id", msgId)
                // post_id is sent on every call; a null uid only leaves out t_uid.
                if (null != uid) {
                    put("t_uid", uid)
                }
            }
        })
    }

    fun reportLikeWithUid(id: String, uid: String) {
        analytics.EventReporter.onEvent("kd_oil_circle_like", object : HashMap<String, String>() {
            init {
                put("post_id", id)
                put("t_uid", uid)
            }
        })
    }

    /**发帖 kd_oil_circle_post_c*/
    fun reportPost(module: LanreRoModule?) {
        analytics.EventReporter.onEvent("kd_oil_circle_post_c", object : HashMap<String, String>() {
            init {
                if (null != module) {
                    put("post_id", module.id)
                    put("t_uid", module.uid)
                }
            }
        })
    }

    /**
     * 帖子曝光
     */
    fun reportPostExposure(module: LanreRoModule?) {
        // This runs before the null check, so a null module logs "===null".
        com.android.sdk.util.Logger.debug("TestGaosline", "===" + module?.id)
        analytics.EventReporter.onEvent("kd_oil_circle_post_exp", object : HashMap<String, String>() {
            init {
                if (null != module) {
                    put("post_id", module.id)
                    put("t_uid", module.uid)
                }
            }
        })
    }

    /**转发*/
    fun reportShare(media: com.umeng.socialize.bean.SHARE_MEDIA?, module: LanreRoModule?) {
        analytics.EventReporter.onEvent("kd_oil_circle_share", object : HashMap<String, String>() {
            init {
                if (null != module) {
                    put("post_id", module.id)
                    put("t_uid", module.uid)
                    // Only WEIXIN ("1") and WEIXIN_CIRCLE ("3") add a "where" key. Any other
                    // platform, or a null media, sends the event without it.
                    when (media) {
                        com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN -> put("where", "1")
                        com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE -> put("where", "3")
                        else -> {}
                    }
                }
            }
        })
    }

    /**
     * 各终端主页曝光
     * @param uid 用户id
     */
    fun reportOtherMainExposure(uid: String) {
        analytics.EventReporter.onEvent("kd_oil_other_main_exp", object : HashMap<String, String>() {
            init {
                put("t_uid", uid)
            }
        })
    }

    /**
     * 主页交易按钮点击
     */
    fun reportOtherMainTransClick(uid: String) {
        analytics.EventReporter.onEvent("kd_oil_other_main_trans_click", object : HashMap<String, String>() {
            init {
                put("t_uid", uid)
            }
        })
    }

    /**关注一个人*/
    fun reportFollowModule(bean: LanreRoModule) {
        // This sends the same keys and type as reportFollow, but it needs a non-null bean, so its
        // map is never empty.
        analytics.EventReporter.onEvent("kd_oil_circle_follow", object : HashMap<String, String>(){
            init {
                put("post_id", bean.id)
                put("t_uid", bean.uid)
                put("type", "1")
            }
        })
    }
    
    /**广告位点击*/
    fun reportAdSpaceClick(adTitle: String?, adId: String?) {
        analytics.EventReporter.onEvent("yy_community_ad_space_click", object : HashMap<String, String>(){
            init {
                // Null inputs become empty strings, so both keys are always present. The other
                // methods leave a key out instead.
                put("ad_title", adTitle ?: "")
                put("ad_id", adId ?: "")
            }
        })
    }
}
