/*
 * Packages one frame with its rotation and mirror flags so a renderer draw can run as a queued
 * task; set must come before run, and draw errors are only printed.
 */
package com.soltetra.anychat;

class DrawBitmapRunnable implements Runnable {

	private VideoRenderer renderer;
	private byte[] bytePixel;
	private int rotation;
	private int mirror;
	
	@Override
	synchronized public void run() {
		try {
			renderer.DrawByteBuffer(bytePixel, rotation, mirror);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void set(VideoRenderer renderer,byte[] img, int rotation, int mirror) {
		this.renderer = renderer;
		this.bytePixel = img;
		this.rotation = rotation;
		this.mirror = mirror;
	}

}
