/*
 * Immutable toast timing settings built through a Builder. Only the display duration can be set;
 * both animation resource ids stay 0. DEFAULT uses 3000 ms, the same value a fresh Builder starts
 * with.
 */
package com.alnobex.daldario.views.toast;

public class Configuration {

    public static final Configuration DEFAULT = new Builder().durationInMilliseconds(3000).build();

    public static class Builder {
        private int durationInMilliseconds = 3000;
        private int inAnimationResId = 0;
        private int outAnimationResId = 0;

        public Builder() {
        }

        public Builder durationInMilliseconds(int durationInMilliseconds) {
            this.durationInMilliseconds = durationInMilliseconds;
            return this;
        }


        public Configuration build() {
            return new Configuration(this);
        }
    }

    /**
     * ToastManager adds animation lengths to this value to schedule removal; -1 means the toast is
     * never removed on a timer.
     */
    final int durationInMilliseconds;
    final int inAnimationResId;
    final int outAnimationResId;

    private Configuration(Builder builder) {
        this.durationInMilliseconds = builder.durationInMilliseconds;
        this.inAnimationResId = builder.inAnimationResId;
        this.outAnimationResId = builder.outAnimationResId;
    }

    @Override
    public String toString() {
        return "Configuration{" +
                "durationInMilliseconds=" + durationInMilliseconds +
                ", inAnimationResId=" + inAnimationResId +
                ", outAnimationResId=" + outAnimationResId +
                '}';
    }
}
