/*
 * Contract for one red-point node with a key: it holds its own count, knows its parent and child
 * keys, parses incoming info, can notify its parent and reports count changes to an observer.
 */
package org.veltarel.redpoint;

/**
 * Description: 红点手柄类接口，封装红点信息由业务方调用，也包括了添加观察者，业务需要监听红点的消息
 * <p>
 * ******************(^_^)***********************<br>
 */
public interface IRedPointHandler {
    String getKey();

    void setRedPointNum(int redPointNum);

    void update();

    //清除子红点数量
    void clearRedPoint();

    //清除子红点数量, 无需通知父布局
    void clearRedPointWithoutNotifyParent();

    String[] getChildKeys();

    String getParentKey();

    void handleRedPointInfo(String info);

    int getChildRedPointNum();

    int getRedPointNum();

    void addObserver(RedPointUpdateListener o, boolean isOnlySelfKey);

    void removeObserver();

    void notifyParent();
}
