package com.alnobex.daldario.middleware.event;

/**
 * 显示和隐藏的切换事件
 */
public class HideEvent {}
