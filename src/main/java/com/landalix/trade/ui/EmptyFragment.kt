/*
 * Shows the fragment_empty layout as a fragment's whole view, with no state or behavior of its
 * own.
 */
package com.landalix.trade.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.oil.trade.R

class EmptyFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // A null parent means the layout's root layout_ attributes are not applied against the
        // container when inflating.
        return layoutInflater.inflate(R.layout.fragment_empty, null)
    }
}
