/*
 * Adapts a TaskCallback to AsyncTask, running onPreExecute and onPostExecute on the main thread
 * and doInBackground on a worker thread, in that order.
 */
package app.address

import android.os.AsyncTask

class CallbackTask(private val callback: TaskCallback?) : AsyncTask<Void, Void, Void>() {

    override fun onPreExecute() {
        callback!!.onPreExecute()
    }

    override fun doInBackground(vararg params: Void?): Void? {
        callback!!.doInBackground()
        return null
    }

    override fun onPostExecute(result: Void?) {
        callback!!.onPostExecute()
    }

}
