// Stand-in for Flutter's FlutterEngine (Flutter's embedding is not served): no Dart code runs; its messenger
// hands each channel's message to the handler set on that channel.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /** No Dart code runs here, so there is nothing to stop. */
    public void destroy() {
    }
}
