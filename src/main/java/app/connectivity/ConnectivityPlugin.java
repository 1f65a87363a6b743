/*
 * Wires the connectivity platform channels to the Flutter engine's lifecycle. On attach, one
 * ConnectivityChecker built from the system ConnectivityManager is shared by the method-call
 * handler and by the broadcast receiver that serves the status event stream. On detach, the
 * handlers are unregistered, the receiver is cancelled and the fields are cleared, so
 * setupChannels must run before teardownChannels.
 */
package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import dev.fluttercommunity.plus.connectivity.ConnectivityBroadcastReceiver;

import flutter.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

/**
 * dev.fluttercommunity.plus/connectivity MethodChannel and EventChannel
 */
public class ConnectivityPlugin implements FlutterPlugin {
  public MethodChannel methodChannel;
  public EventChannel statusChannel;
  public ConnectivityBroadcastReceiver connectivityReceiver;

  public final void setupChannels(BinaryMessenger messenger, Context context) {
    methodChannel = new MethodChannel(messenger, "dev.fluttercommunity.plus/connectivity");
    statusChannel = new EventChannel(messenger, "dev.fluttercommunity.plus/connectivity_status");

    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Both consumers below get this same checker, so a "check" call and the status events read one
    // manager.
    ConnectivityChecker connectivityChecker = new ConnectivityChecker(connectivityManager);
    ConnectivityCallHandler callHandler = new ConnectivityCallHandler(connectivityChecker);
    connectivityReceiver = new ConnectivityBroadcastReceiver(context, connectivityChecker);
    methodChannel.setMethodCallHandler(callHandler);
    statusChannel.setStreamHandler(connectivityReceiver);
  }

  /**
   * Fields are dereferenced without null checks, so calling this before setupChannels, or twice,
   * throws NullPointerException.
   */
  public final void teardownChannels() {
    methodChannel.setMethodCallHandler(null);
    statusChannel.setStreamHandler(null);
    // Cancels the receiver directly, with no arguments object, after it has been detached from the
    // stream channel.
    connectivityReceiver.onCancel(null);
    methodChannel = null;
    statusChannel = null;
    connectivityReceiver = null;
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    teardownChannels();
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    setupChannels(binding.getBinaryMessenger(), binding.getApplicationContext());
  }
}
