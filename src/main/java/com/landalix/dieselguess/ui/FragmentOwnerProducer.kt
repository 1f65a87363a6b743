package com.landalix.dieselguess.ui

import androidx.fragment.app.Fragment

// 提供持有 ViewModel 的 Fragment
class FragmentOwnerProducer(private val fragment: Fragment) :
    () -> Fragment by { fragment }
