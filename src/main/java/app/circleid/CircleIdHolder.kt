/*
 * Holds one immutable string id and has no other behaviour.
 */
package app.circleid

class CircleIdHolder(val id: String)
