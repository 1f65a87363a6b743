/*
 * Base activity that inflates layoutId through data binding in onCreate. It then calls initView,
 * initListener and initObserver in that order. Subclasses supply layoutId and override those
 * hooks. initDataOnlyOnce runs only on the first onStart, and the binding is unbound in onDestroy.
 */
package com.nornelia.oilbasearchiteture.mvvm

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.nornelia.oilbasearchiteture.base.AbstractActivity

/**
 * Activity 基类，本Activity 主要为mvvm Data Binding
 */
abstract class BaseMvvmActivity<DB : ViewDataBinding> : AbstractActivity() {

    /**
     * This is per instance, so a recreated activity starts as true again.
     */
    var mIsFirst = true

    lateinit var binding: DB
    val mBinding: DB get() = binding

    /**
     * 获取 data binding layout layoutId
     */
    @get:LayoutRes
    abstract val layoutId: Int


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        initView()
        initListener()
        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    override fun onStart() {
        super.onStart()
        if (mIsFirst) {
            mIsFirst = false
            initDataOnlyOnce()
        }
    }

    /**
     * 初始化view
     */
    open fun initView() {
    }

    /**
     * 初始化事件监听
     */
    open fun initListener() {}

    /**
     * 初始化 observer
     */
    open fun initObserver() {}

    /**
     * 请求并处理需要首次onStart时拉取的数据
     */
    open fun initDataOnlyOnce() {}

}
