/*
 * Plain FragmentViewModel pairing TestFragment with TestModuleInfo; its constructor only passes
 * the context on.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;

import com.kelin.mvvmlight.base.FragmentViewModel;
import com.alnobex.daldario.fragments.TestFragment;
import com.alnobex.daldario.modules.TestModuleInfo;

public class TestViewModel extends FragmentViewModel<TestFragment, TestModuleInfo> {

  public TestViewModel(Context context) {
    super(context);
  }
}
