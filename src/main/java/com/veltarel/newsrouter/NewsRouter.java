/*
 * Route path constants for the news module provider, under one prefix.
 */
package com.veltarel.newsrouter;

/**
 * 信息模块路由
 */
public interface NewsRouter {
    String MODULE_NAME = "/news/";

    String NEWS_ROUTER_PROVIDER = MODULE_NAME + "NewsIProvider";
}
