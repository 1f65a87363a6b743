/*
 * Adapts a ConnectionFailureCallback to ServiceClient.FailureListener, handing each
 * ConnectionResult straight to the wrapped callback.
 */
package talsabex;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

import gmsapi.ConnectionFailureCallback;

public final class ConnectionFailedForwarder implements ServiceClient.FailureListener {
  public final ConnectionFailureCallback callbacks;

  public ConnectionFailedForwarder(ConnectionFailureCallback callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public final void onConnectionFailed(@NonNull ConnectionResult result) {
    callbacks.onConnectionFailed(result);
  }
}
