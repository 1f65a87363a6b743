package com.alnobex.daldario.middleware.event;

/**
 * 悬浮窗定时事件
 */
public class FloatWindowEvent {}
