/*
 * Callback with one method signalling that a share succeeded.
 */
package org.ellalix.share;

public interface OnShareListener
{
    void onShareSuccess();
}
