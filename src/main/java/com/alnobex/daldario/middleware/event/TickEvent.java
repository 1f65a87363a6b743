package com.alnobex.daldario.middleware.event;

/**
 * Tick 事件通知
 */
public class TickEvent {}
