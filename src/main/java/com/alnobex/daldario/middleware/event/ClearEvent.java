package com.alnobex.daldario.middleware.event;

/**
 * 清零事件
 */
public class ClearEvent {}
