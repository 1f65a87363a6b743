package app.device2

class LogUtil {
    companion object {
        /**
         * Log信息日志打印控制开关。 false 为生产环境
         */
        @JvmField
        var debug = false

        @JvmStatic
        fun isDebug(): Boolean {
            return debug
        }

        /**
         * 输出日志的方法，当前不实际输出。
         */
        fun log(tag:String, msg:String){
            if(isDebug()) {
                // 不输出任何内容
            }
        }

    }
}
