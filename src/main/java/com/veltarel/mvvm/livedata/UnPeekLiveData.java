/*
 * LiveData subclass whose set and post calls pass straight to BaseLiveData; its Builder only sets
 * the inherited backedEnable flag on a new instance.
 */
package com.veltarel.mvvm.livedata;

import hl.BaseLiveData;

public class UnPeekLiveData<T> extends BaseLiveData<T> {

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T t) {
        super.setValue(t);
    }

    // 构建 UnPeekLiveData 并设置其 backedEnable 标志
    public static class Builder<T> {
        public boolean enabled;

        public Builder<T> setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Each call creates a separate instance, so one builder can produce several that carry the
         * same flag.
         */
        public UnPeekLiveData<T> build() {
            UnPeekLiveData<T> liveData = new UnPeekLiveData<>();
            liveData.backedEnable = enabled;
            return liveData;
        }
    }
}
