package com.veltarel.screenshot;

/**
 * 截屏是否支持下列的功能
 * 需要引入该接口
 */
public interface IScreenShortFunctionFlag {

}
