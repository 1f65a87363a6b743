/*
 * Declares two no-argument notifications for implementers to handle, one per jump target.
 */
package org.ellalix.emoji.rich.listener;

/**
 * 编辑框使用到的其他功能跳转监听
 */
public interface OnEditTextUtilJumpListener {
    public void notifyAt();

    public void notifyTopic();
}
