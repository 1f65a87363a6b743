package com.nornelia.oilbasearchiteture.mvvm;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.alnobex.daldario.R;
import com.zalvebex.oildialog.databinding.PublicDialogButtonViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseMvvmActivityTest {

    public static class ButtonActivity extends BaseMvvmActivity<PublicDialogButtonViewBinding> {
        int dataLoads;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public int getLayoutId() {
            return R.layout.public_dialog_button_view;
        }

        @Override
        public void initView() {
            getBinding().dlBtnBottomOk.setText("确定");
        }

        @Override
        public void initDataOnlyOnce() {
            dataLoads++;
        }
    }

    @Test
    public void screenBindsItsLayoutAndLoadsItsDataOnce() {
        ActivityController<ButtonActivity> controller = Robolectric.buildActivity(ButtonActivity.class).setup();
        ButtonActivity activity = controller.get();

        assertEquals("确定", activity.getBinding().dlBtnBottomOk.getText().toString());
        controller.pause().stop().start().resume();
        assertEquals(1, activity.dataLoads);
    }
}
