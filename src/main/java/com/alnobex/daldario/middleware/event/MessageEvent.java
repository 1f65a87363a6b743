/*
 * Carries one message string in a public field, null unless assigned.
 */
package com.alnobex.daldario.middleware.event;

/**
 * 显示框消息Event
 */
public class MessageEvent {
    public String message;
}
