package com.alnobex.daldario.middleware.modules;

/**
 * @description 功能：更改头像 返回实体类
 */
public class ModifyUserMsgModule{
}
