/*
 * Six frame opcode values, including ping, pong and closing.
 */
package net.elvilio;

public enum Opcode {

	CONTINUOUS, TEXT, BINARY, PING, PONG, CLOSING

}
