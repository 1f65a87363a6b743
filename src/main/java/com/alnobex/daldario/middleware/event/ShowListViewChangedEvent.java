package com.alnobex.daldario.middleware.event;

/**
 * 行情列表/宫格显示方式切换事件
 */
public class ShowListViewChangedEvent {}
