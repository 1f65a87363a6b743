/*
 * Gives a fragment whose view is the fragment_empty layout, inflated anew on each onCreateView
 * call.
 */
package com.landalix.trade.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import checks.NullChecks;

import res.LayoutIds;

import sn.KotlinMetadata;

@KotlinMetadata
public final class EmptyFragment extends Fragment {
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      NullChecks.checkParameterNotNull(inflater, "inflater");
      super.onCreateView(inflater, container, savedInstanceState);
      // With a null parent, the root element's layout_* attributes are not applied against
      // container, and the fragment framework attaches the returned view itself.
      return this.getLayoutInflater().inflate(LayoutIds.fragment_empty, null);
   }
}
