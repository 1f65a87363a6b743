package com.component.refreshlayout.pulllayout;

/**
 * 可以下拉刷新的View需要实现的接口
 */
public interface Pullable {
    /**
     * 判断是否可以下拉，如果不需要下拉就返回false
     * @return true if it can be pull down , otherwise false
     */
    boolean canPullDown();

    /**
     * 判断是否可以上拉，如果不需要上拉就返回false
     * @return true if it can be pull up , otherwise false
     */
    boolean canPullUp();
}
