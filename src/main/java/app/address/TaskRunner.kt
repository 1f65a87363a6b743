/*
 * Starts one CallbackTask per call and keeps only the latest in task, so cancel interrupts only
 * the most recently started job, and a null callback starts nothing.
 */
package app.address

object TaskRunner {

    @JvmField
    var task: CallbackTask? = null

    @JvmStatic
    fun execute(callback: TaskCallback?){
        if (callback == null) return
        task = CallbackTask(callback)
        task?.execute()
    }

    @JvmStatic
    fun cancel(){
        task?.cancel(true)
    }
}
