/*
 * Which side an endpoint plays: client or server.
 */
package net.elvilio;

public enum Role {
	CLIENT, SERVER
}
