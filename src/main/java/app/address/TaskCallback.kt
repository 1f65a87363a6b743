/*
 * Three hooks that CallbackTask calls before, during (off the main thread) and after one
 * background job.
 */
package app.address

interface TaskCallback {
    fun onPreExecute()
    fun doInBackground()
    fun onPostExecute()
}
