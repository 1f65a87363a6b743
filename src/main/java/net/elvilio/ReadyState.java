/*
 * Connection lifecycle states, from not yet connected through open and closing to closed.
 */
package net.elvilio;

public enum ReadyState {
	NOT_YET_CONNECTED, OPEN, CLOSING, CLOSED
}
