/*
 * Three connection modes, none, ONEWAY or TWOWAY, in fixed ordinal order.
 */
package net.elvilio;

public enum ConnectionMode {

	NONE,

	ONEWAY,

	TWOWAY

}
