/*
 * Answers Flutter method-channel calls from a shared ConnectivityChecker: "check" replies with the
 * checker's result, and any other method gets notImplemented.
 */
package app.connectivity;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Handles incoming platform calls with [MethodCall].
 */
public class ConnectivityCallHandler implements MethodChannel.MethodCallHandler {

  public final ConnectivityChecker checker;

  public ConnectivityCallHandler(ConnectivityChecker checker) {
    this.checker = checker;
  }

  @Override
  public void onMethodCall(MethodCall call, @NonNull MethodChannel.Result result) {
    // The literal-first equals sends a null method name to notImplemented instead of throwing.
    if ("check".equals(call.method)) {
      result.success(checker.checkConnectivity());
    } else {
      result.notImplemented();
    }
  }
}
