/*
 * Contract for data items needing a single onDestroy teardown call.
 */
package com.veltarel.data;

public interface IBaseDataItem {
    void onDestroy();
}
