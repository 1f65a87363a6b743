package com.alnobex.daldario.middleware.event;

/**
 * 暂停事件
 */
public class PauseEvent {}
