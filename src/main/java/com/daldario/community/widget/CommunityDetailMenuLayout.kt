/*
 * Builds the action menu for a community post as a horizontal row backed by
 * CommunityDetailMenuAdapter. Each constructor creates the adapter and a horizontal RecyclerView,
 * and wires the adapter's item clicks to onMenuCallBack. onMenuCallBack forwards each click to
 * whatever MenuCallback was set through setMenuCallBack. buildMenu picks items from the post's
 * owner, shield and follow flags and the current user's authentication flag, then replaces the
 * adapter's data. Each item carries a label, a numeric code and an icon string from resources.
 */
package com.daldario.community.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldario.apicommunityserver.model.LanreRoModule
import com.daldario.community.adapter.CommunityDetailMenuAdapter
import com.daldario.community.model.CommunityDetailMenuModel
import org.veltarel.account.UserData
import resources.R

/**
 * 社区详情菜单列表
 */
class CommunityDetailMenuLayout : FrameLayout {

    /**
     * Null until setMenuCallBack is called, so clicks before then are dropped.
     */
    private var menuCallBack:MenuCallback?=null

    constructor(context: Context) : super(context){
        adapter=CommunityDetailMenuAdapter(context,this::onMenuCallBack)

        val recyclerView= RecyclerView(context)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)

        recyclerView.adapter=adapter

        // The width keeps FrameLayout's default and only the height is set to wrap content, so the
        // row is only as tall as its items.
        val lp=generateDefaultLayoutParams()
        lp.height= LayoutParams.WRAP_CONTENT
        addView(recyclerView,lp)
    }

    /**
     * Assigned in every constructor before anything can call buildMenu.
     */
    lateinit var adapter:CommunityDetailMenuAdapter

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){

        adapter=CommunityDetailMenuAdapter(context,this::onMenuCallBack)

        val recyclerView= RecyclerView(context)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)

        recyclerView.adapter=adapter

        val lp=generateDefaultLayoutParams()
        lp.height= LayoutParams.WRAP_CONTENT
        addView(recyclerView,lp)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        adapter=CommunityDetailMenuAdapter(context,this::onMenuCallBack)

        val recyclerView= RecyclerView(context)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)

        recyclerView.adapter=adapter

        val lp=generateDefaultLayoutParams()
        lp.height= LayoutParams.WRAP_CONTENT
        addView(recyclerView,lp)
    }

    /**
     * 菜单组建点击回调
     */
    fun onMenuCallBack(menu:CommunityDetailMenuModel){
        menuCallBack?.onMenuSelected(menu)
    }

    fun setMenuCallBack(onMenuCallBack: MenuCallback){
        menuCallBack=onMenuCallBack
    }

    /**
     * 创建菜单
     */
    fun buildMenu(bean:LanreRoModule){

        val menuItems=ArrayList<CommunityDetailMenuModel>()


        // The copy-text item is added first for every post, so the menu is never empty.
        menuItems.add(CommunityDetailMenuModel("复制文本",0,resources.getString(R.string.ic_fuzhi)))



        val userData=UserData.getInstance(context)
        val userInfo=userData.user

        // The post's owner gets only delete from this branch; every other viewer gets the shield,
        // follow and report options below.
        if (TextUtils.equals(bean.uid,userInfo.uid)){
            menuItems.add(CommunityDetailMenuModel("删除",15,resources.getString(R.string.iconic_shanchu1)))
        }else{
            if (!bean.isShield){

                if (bean.isSourceOil) {
                    // Follow options appear only for unshielded posts with isSourceOil set. A
                    // focus_status of 1 or 4 offers unfollow, 2 offers follow, and any other value
                    // adds neither.
                    when (bean.focus_status) {
                        1, 4 -> {
                            menuItems.add(CommunityDetailMenuModel("取消关注",14,resources.getString(R.string.ic_quxiaoguanzhu)))
                        }
                        2 -> {
                            menuItems.add(CommunityDetailMenuModel("关注",13,resources.getString(R.string.ic_guanzhu)))
                        }
                    }
                }

                menuItems.add(CommunityDetailMenuModel("屏蔽",16,resources.getString(R.string.ic_pingbi)))

            }else{
                menuItems.add(CommunityDetailMenuModel("取消屏蔽",18,resources.getString(R.string.iconic_shield_pop1)))
            }
            // Report follows the shield option for every post the viewer does not own.
            menuItems.add(CommunityDetailMenuModel("举报",17,resources.getString(R.string.ic_jubao)))
        }

        // When authenticate is 1, four more items follow whoever owns the post: a pin toggle
        // chosen by isTop and three freeze actions. For example, another user's unshielded post
        // with isSourceOil, focus_status 2 and isTop false, viewed by an authenticated user,
        // yields copy, follow, shield, report, pin and the three freezes, eight items in all.
        if (userInfo.authenticate==1){

            if (bean.isTop){
                menuItems.add(CommunityDetailMenuModel("取消置顶",11,resources.getString(R.string.iconic_zhiding)))
            }else{
                menuItems.add(CommunityDetailMenuModel("最新页面置顶",12,resources.getString(R.string.iconic_zhiding)))
            }
            menuItems.add(CommunityDetailMenuModel("冻结该条状态",3,resources.getString(R.string.iconic_fengzhuangtai)))
            menuItems.add(CommunityDetailMenuModel("冻结账号",4,resources.getString(R.string.iconic_zhanghao)))
            menuItems.add(CommunityDetailMenuModel("冻结设备",5,resources.getString(R.string.iconic_shebei)))
        }

        // Replaces whatever the adapter held, so each call rebuilds the menu from scratch.
        adapter.setData(menuItems)
    }

    interface MenuCallback{
        fun onMenuSelected(menu: CommunityDetailMenuModel)
    }

    companion object
}
