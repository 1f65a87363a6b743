package com.alnobex.daldario.middleware.event;

/**
 * 同步数据事件
 */
public class SyncEvent {}
