package com.alnobex.daldario.middleware.view;

/**
 * <p>
 * 描述： 占位
 * </p>
 */
public class Placeholder {
}
