// Stand-in for the AnyChat SDK's video renderer (not served): frames are dropped.
package com.soltetra.anychat;

public class VideoRenderer {
    public void DrawByteBuffer(byte[] pixels, int rotation, int mirror) {
    }
}
