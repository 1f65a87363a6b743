/*
 * Declares ProtoParser as a u2_2 over ProtoStatus, adding no members.
 */
package app.proto;

import o5.u2_2;

public final class ProtoParser implements u2_2<ProtoStatus> {
}
