/*
 * Switches the detail screen's title bar between a plain title and a compact bar as the page
 * scrolls. On each scroll it measures the header's status layout in window coordinates against the
 * first nonzero position it saw. It shows the compact bar once the header has moved up farther
 * than the title root's height. getTitleVisible reports the result of the last scroll event.
 */
package com.daldario.community.widget

import android.view.View
import androidx.core.widget.NestedScrollView
import com.daldario.apicommunityserver.model.LanreRoModule
import com.daldario.community.databinding.ActivityCommunityDetailBinding

class CommunityDetailScrollListener(

    private val circle: LanreRoModule?,
    private val binding: ActivityCommunityDetailBinding


) : NestedScrollView.OnScrollChangeListener {

    private var titleVisible =false


    fun getTitleVisible()= titleVisible


    private var initialTop: Int = 0
    private var currentTop: Int = 0

    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

        if (circle==null){
            return
        }

        val tl=binding.tbCommunityTitle

        val location= IntArray(2)
        binding.headView.statusLayout.getLocationInWindow(location)

        // A zero reading is treated as unset, so the baseline comes from the first scroll event
        // with a nonzero position.
        if (initialTop==0){
            initialTop = location[1];
        }
        currentTop = location[1];

        titleVisible=false

        // With baseline 300, current 150 and title height 120, the header has moved up 150, so the
        // compact bar shows. At current 200 the move is 100, and the plain title returns.
        if(Math.abs(initialTop-currentTop)>tl.titleRoot.height&&initialTop>currentTop){

            tl.rootLayout.visibility= View.VISIBLE
            tl.titleText.visibility= View.GONE

            titleVisible=true

            // The user row in the compact bar shows only for a post with isSourceOil set that is
            // neither shielded nor followed.
            if (circle.isSourceOil&&!circle.isShield&&!circle.isFollow){
                tl.userLayout.visibility=View.VISIBLE
            }else{
                tl.userLayout.visibility=View.GONE
            }


        }else{
            tl.rootLayout.visibility=View.GONE
            tl.userLayout.visibility=View.GONE
            tl.titleText.visibility= View.VISIBLE
        }
    }
}
