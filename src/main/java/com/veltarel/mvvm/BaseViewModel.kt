/*
 * Base view model that starts request tasks and keeps them, so all of them can be cancelled when
 * the view model is cleared.
 */
package com.veltarel.mvvm

import androidx.lifecycle.ViewModel
import gl.RequestTask
import java.util.LinkedList

abstract class BaseViewModel : ViewModel() {
    private val tasks = LinkedList<RequestTask<*>>()

    fun cancelAll() {
        if (tasks.isNotEmpty()) {
            for (task in tasks) {
                task.cancel()
            }
            tasks.clear()
        }
    }

    /**
     * Null is ignored; tasks stay in the list until cancelAll runs, even after they finish.
     */
    fun addTask(task: RequestTask<*>?) {
        if (task != null) {
            task.start()
            tasks.add(task)
        }
    }

    fun add(task: RequestTask<*>?) = addTask(task)

    fun execute(task: RequestTask<*>?) = addTask(task)

    override fun onCleared() {
        super.onCleared()
        cancelAll()
    }

}
