package common.view.adapter.item;

/** An adapter item that frees what it holds when its row is recycled. */
public interface RecycleCallback {
    void onRecycle(Object holder);
}
