/*
 * Generic single-method listener; each call hands implementers one value of type T.
 */
package org.ellalix.emoji.rich.listener;

/**
 * 监听链接文本的删除
 */
public interface OnEditTextLinkTextDeleteListener<T> {
    public void onLinkTextDeleteListener(T content);
}
