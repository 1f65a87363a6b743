/*
 * Feeds raw I420 video frames to a GL surface view: DrawYuvBuffer splits each frame into separate
 * Y, U and V planes and passes them on with a running frame counter. Width and height must be set
 * before drawing, since they fix the plane sizes and offsets. Drawing and release share the
 * object's lock, and once release clears isInit, later draws return without touching the view.
 */
package com.soltetra.anychat;

class SurfaceViewRender{

	private volatile AnyChatGLSurfaceView mSurfaceView = null;
	private int mUserid = -1, mStreamIndex = -1, mVideoIndex = -1, mVideoWidth = -1, mVideoHeight = -1;
	private float mFactor = 0.3f;
	private volatile boolean isInit = false;
	private int mYuvCount=0;

	/**
	 * With a null view the object stays uninitialized, so every draw and index update does
	 * nothing.
	 */
	public SurfaceViewRender(AnyChatGLSurfaceView surfaceView) {
		if(surfaceView == null){
			return;
		}
		mSurfaceView = surfaceView;
		isInit = true;
		mUserid = 0;
		mVideoIndex = 0;
		
		AnyChatCoreSDK.GetSDKOptionInt(245);
		AnyChatCoreSDK.SetSDKOptionInt(87, 4);
		
		AnyChatCoreSDK.Log("[AnyChat] Use AnyChat GL display mode,V0.1.2(Build time:Nov 1 2022 16:41:44)");
	}

	synchronized public void DrawYuvBuffer(byte[] buffer, int rotation, int mirror) {
		if ( mSurfaceView == null || buffer == null || !isInit ) {
			return;
		}
		mSurfaceView.computeMatrix(mVideoWidth, mVideoHeight,rotation,mirror,mFactor);
		// Split the I420 frame into its Y, U and V planes
		byte[] y = new byte[mVideoWidth * mVideoHeight];
		byte[] u = new byte[mVideoWidth * mVideoHeight/4];
		byte[] v = new byte[mVideoWidth * mVideoHeight/4];
		if (y.length >= 0){
			System.arraycopy(buffer, 0, y, 0, mVideoWidth * mVideoHeight);
			System.arraycopy(buffer, mVideoWidth * mVideoHeight, u, 0, mVideoWidth * mVideoHeight/4);
			System.arraycopy(buffer, mVideoWidth * mVideoHeight*5/4, v, 0, mVideoWidth * mVideoHeight/4);
		}
		
		mSurfaceView.setYUVData(mVideoWidth, mVideoHeight, y, u, v, mYuvCount);
		mYuvCount++;
	}


	public void SetVideoIndex(int index) {
		mVideoIndex = index;
		if ( mSurfaceView != null && isInit ) {
			mSurfaceView.SetVideoIndex(mVideoIndex);
		}
	}

	synchronized public void release() {
		// The isInit check means the view is released only once, however often this is called.
		if (mSurfaceView != null && isInit) {
			isInit = false;
			mSurfaceView.release();
			mUserid = -1;
			mVideoIndex = -1;
		}
	}

	public int GetStreamIndex() {
		return mStreamIndex;
	}

	public AnyChatGLSurfaceView GetSurfaceView() {
		return mSurfaceView;
	}

	public int GetUserId() {
		return mUserid;
	}

	public int GetVideoHeight() {
		return mVideoHeight;
	}

	public int GetVideoWidth() {
		return mVideoWidth;
	}

	public void SetFactor(float factor) {
		mFactor = factor;
	}

	public void SetStreamIndex(int streamIndex) {
		mStreamIndex = streamIndex;
	}

	public void SetUserId(int userId) {
		mUserid = userId;
	}

	public void SetVideoHeight(int heigth) {
		mVideoHeight = heigth;
	}

	public void SetVideoWidth(int width) {
		mVideoWidth = width;
	}
}
