/*
 * Wraps a native indicator engine behind a handle obtained by indicator name. The static
 * initializer loads the indicatorV2 library and runs native_init before any instance exists.
 * Callers set the period and bar data, with each bar a map of string fields, then compile and run.
 * They may append bars or replace the last one between runs, and finish with release. Each
 * instance-level native call sits in a synchronized method and is skipped, or swapped for a fixed
 * result, when nativeHandle is 0.
 */
package org.veltarel.cIndicator;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;

import com.android.sdk.util.Logger;

@Keep
public class IndicatorV2 {

	public static final long INVAILED_VALUE = -100000;//无效的指标值

	/**
	 * volatile so that isRelease, which is not synchronized, sees the latest value. 0 means there
	 * is no native object.
	 */
	private volatile long nativeHandle;
	private String type;

	/**
	 * <p>获取C++代码版本号</p>
	 */
	private static native String native_get_version();

	private static native long native_get_indicator(String indicatorName);

	private static native void native_init();

	private native String native_compile();

	private native void native_set_period(long period);

	private native void native_set_data(ArrayList<HashMap<String, String>> datas);

	private native void native_append_data(ArrayList<HashMap<String, String>> datas,boolean newCZZ);

	private native void native_replace_last_data(HashMap<String, String> data);

	private native String native_run();

	private native void native_release();


	private IndicatorV2(long nativeHandle) {
		this.nativeHandle = nativeHandle;
	}


	/**
	 * <p>创建指标(公式)</p>
	 */
	public static IndicatorV2 newIndicator(String indicatorName) {
		// The handle is not checked here, so a 0 handle still yields an object whose native-backed
		// methods return early.
		long compiler = native_get_indicator(indicatorName);
		return new IndicatorV2(compiler);
	}

	/**
	 * <p>设置指标计算周期</p>
	 */
	public synchronized void setPeriod(long period) {
		if (nativeHandle == 0) {
			return ;
		}
		native_set_period(period);
	}

	/**
	 * <p>设置指标计算的数据</p>
	 *
	 */
	public synchronized void setData(ArrayList<HashMap<String, String>> datas) {
		if (nativeHandle == 0) {
			return;
		}
		native_set_data(datas);
	}

	/**
	 * <p>追加指标计算的数据</p>
	 *
	 */
	public synchronized void appendData(ArrayList<HashMap<String, String>> datas,boolean newCZZ) {
		if (nativeHandle == 0) {
			return;
		}
		native_append_data(datas,newCZZ);
	}

	/**
	 * <p>修改指标计算的数据(修改最后一根k线)</p>
	 *
	 */
	public synchronized void replaceLastData(HashMap<String, String> data) {
		if (nativeHandle == 0) {
			return;
		}
		native_replace_last_data(data);
	}


	/**
	 * <p>编译指标(编译成功可以调用run方法运行指标)</p>
	 *
	 */
	public synchronized String compile() {
		if (nativeHandle == 0) {
			// With no handle, compile returns this fixed message in place of the native result.
			return "C++ Compiler object have been recycled";
		}
		return native_compile();
	}


	/**
	 * <p>运行指标(必须先编译成功才能调用该方法)</p>
	 */
	public synchronized String run() {
		if (nativeHandle == 0) {
			// With no handle, run returns an empty string instead of native output.
			return "";
		}
		return native_run();
	}


	/**
	 * <p>释放C++ Compiler对象</p>
	 */
	public synchronized void release() {
		if (nativeHandle == 0) {
			return;
		}
		Logger.debug("TestIndicator","==release==22=");
		native_release();
	}

	public boolean isRelease() {
		return nativeHandle == 0;
	}


	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	static {
		// Runs once at class load, so a missing library fails the first use of the class before
		// any handle is requested.
		System.loadLibrary("indicatorV2");
		native_init();
	}
}
