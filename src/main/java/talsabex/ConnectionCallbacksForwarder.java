/*
 * Adapts a ConnectionStateCallback to ServiceClient.ConnectionListener, passing each connection
 * and suspension event straight through with its bundle or cause unchanged.
 */
package talsabex;

import android.os.Bundle;

import androidx.annotation.Nullable;

import gmsapi.ConnectionStateCallback;

public final class ConnectionCallbacksForwarder implements ServiceClient.ConnectionListener {
  public final ConnectionStateCallback callbacks;

  public ConnectionCallbacksForwarder(ConnectionStateCallback callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public final void onConnected(@Nullable Bundle bundle) {
    callbacks.onConnected(bundle);
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    callbacks.onConnectionSuspended(cause);
  }
}
