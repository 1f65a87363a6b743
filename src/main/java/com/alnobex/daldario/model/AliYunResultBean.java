package com.alnobex.daldario.model;

/**
 * The number-auth SDK's answer (JSON): its result code, the login token and a message.
 */
public class AliYunResultBean {
    public String code;
    public String token;
    public String msg;
}
