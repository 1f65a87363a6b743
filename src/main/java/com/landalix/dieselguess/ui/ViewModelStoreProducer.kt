package com.landalix.dieselguess.ui

import androidx.lifecycle.ViewModelStore
import androidx.fragment.app.Fragment

// 从 owner 中取出 ViewModelStore
class ViewModelStoreProducer(private val ownerProducer: () -> Fragment) :
    () -> ViewModelStore by { ownerProducer().viewModelStore }
