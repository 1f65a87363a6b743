/*
 * A two-valued match result: MATCHED or NOT_MATCHED.
 */
package net.elvilio;

public enum MatchState {
	MATCHED, NOT_MATCHED
}
