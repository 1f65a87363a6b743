package com.alnobex.daldario.modules;

import java.util.ArrayList;
import java.util.List;

/**
 * Two label lists for the custom-label editor; both start empty.
 */
public class CustomLableModel {
    public List<CusLabBean> selectedCusLabBean = new ArrayList();//右边的模块（已选）
    public List<CusLabBean> unselectedCusLabBean = new ArrayList();//左边的模块（未选）
}
