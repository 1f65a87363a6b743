/*
 * Wraps a lambda as a ViewModelProvider.Factory, returning what it builds, unchecked-cast to the
 * requested class.
 */
package com.veltarel.mvvm.extend

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ParamViewModelFactory<out VM : ViewModel>(private val factory: () -> VM) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = factory() as VM
}
