package com.alnobex.daldario.middleware.event;

/**
 * 播放事件
 */
public class ResumeEvent {}
