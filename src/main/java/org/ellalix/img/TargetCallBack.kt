/*
 * Generic callback that delivers a possibly null resource of type T along with a success flag.
 */
package org.ellalix.img

interface TargetCallBack<T> {
    fun setResource(resource: T?, isSuccess: Boolean)
}
