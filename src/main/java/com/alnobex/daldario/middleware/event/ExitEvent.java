package com.alnobex.daldario.middleware.event;

/**
 * Activity之间通信的事件Bus定义
 */

public class ExitEvent {}
