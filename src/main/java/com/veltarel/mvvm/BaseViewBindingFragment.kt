/*
 * Base fragment that builds its view binding through createBinding and holds it only between
 * onCreateView and onDestroyView.
 */
package com.veltarel.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingFragment<VB: ViewBinding>: Fragment() {
    private var binding: VB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return createBinding(inflater, container, savedInstanceState).also{
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be collected while the fragment itself
        // lives on.
        binding = null
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?,
                                   savedInstanceState : Bundle?): VB

    fun getBinding(): VB {
        // Throws if called before onCreateView or after onDestroyView.
        return binding!!
    }
}
