/*
 * Shows an empty screen: the fragment's view is just the fragment_empty layout, inflated through
 * the activity's inflater with no parent view group.
 */
package com.alnobex.daldario.fragments;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnobex.daldario.main.R;

/**
 * 空fragment
 *
 */
public class EmptyFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return getActivity().getLayoutInflater().inflate(R.layout.fragment_empty, null);
    }
}
