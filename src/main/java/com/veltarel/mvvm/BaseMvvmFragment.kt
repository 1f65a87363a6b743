/*
 * Base data-binding fragment that inflates its layout once and keeps the root view when its view
 * is recreated. A fresh inflate runs setupViews, which calls initViews, dataObserver and initData
 * in that order. It also sets needsLoad, so the next onResume runs lazyLoad once. When the kept
 * root view comes back, the binding is attached to it again and setup is skipped.
 */
package com.veltarel.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseMvvmFragment<DB : ViewDataBinding> : Fragment() {

    private var viewModelProvider: ViewModelProvider? = null
    lateinit var binding: DB
    val mBinding: DB get() = binding
    var rootView: View? = null
    open fun initViews() {}
    open fun initData() {}

    open fun setupViews() {
        initViews()
        dataObserver()
        initData()
    }

    /** Where a page starts observing its view model's results, once its views are set up. */
    open fun dataObserver() {}

    /**
     * Subclasses return the layout resource that onCreateView inflates.
     */
    open fun getLayoutId(): Int = 0

    fun finishHostActivity() {
        if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) requireActivity().finish()
    }

    /**
     * The provider is created on first use and scoped to this fragment; NewInstanceFactory needs
     * view models with a no-argument constructor.
     */
    open fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        val providerTemp = viewModelProvider
            ?: ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).also {
                viewModelProvider = it
            }
        return providerTemp.get(modelClass)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            needsLoad = true
            binding = DataBindingUtil.inflate(
                inflater, getLayoutId(), container, false
            )
            rootView = binding.root
            setupViews()
        } else {
            // Rebinding reuses the views kept from the earlier onCreateView, so whatever
            // setupViews set on them carries over.
            val binding = DataBindingUtil.bind<ViewDataBinding>(rootView!!)
            if (binding != null) {
                this.binding = binding as DB
            } else {
                // If the kept view has no binding, a new layout is inflated and set up as if
                // created for the first time.
                this.binding = DataBindingUtil.inflate(
                    inflater, getLayoutId(), container, false
                )
                rootView = this.binding.root
                needsLoad = true
                setupViews()
            }

        }
        // Binding expressions observe LiveData for as long as the fragment itself is active.
        this.binding.lifecycleOwner = this
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun isBindingInitialized(): Boolean {
        return ::binding.isInitialized
    }

    open fun onBackPressed(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // rootView is kept after unbinding so the next onCreateView can bind it again.
        binding.unbind()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before lazyLoad runs, so lazyLoad runs once per fresh inflate and
        // not on every resume.
        if (needsLoad) {
            needsLoad = false
            lazyLoad()
        }
    }

    open fun lazyLoad() {}

    var needsLoad = true
}
