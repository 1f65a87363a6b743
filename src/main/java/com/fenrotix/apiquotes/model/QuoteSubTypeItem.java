package com.fenrotix.apiquotes.model;

import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情子类型：作为一行行情显示（名称、id），并带有它下面的行情
 */
public class QuoteSubTypeItem extends QuoteModule {
    public List<QuoteModule> list = new ArrayList<>();
}
