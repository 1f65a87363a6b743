package com.alnobex.daldario.middleware.event;

/**
 * 关闭事件
 */
public class CloseEvent {}
