package app.ui4;

/**
 * 列表项位置变化回调接口
 */
public interface ItemTouchAdapter {
    /**
     * 判断 fromPosition 能否移到 toPosition
     */
    boolean canMove(int fromPosition, int toPosition);
    /**
     * 位置变化后通知 Adapter
     */
    void onIndexChanged(int offsetPosition);
}
