/*
 * Holds a user name and a message as plain public strings, both null until set.
 */
package com.alnobex.daldario.middleware.modules;

/**
 * socket模拟model
 */

public class SocketTestModel {

    //User Name
    public String userName;

    public String message;

}
