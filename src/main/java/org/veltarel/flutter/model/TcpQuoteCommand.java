/*
 * Mutable holder for a quote command: a header, an id and a list of quote ids, all null until set.
 * Setters store the reference they are given, and getQidList returns that same list, so later
 * changes to it show in the command.
 */
package org.veltarel.flutter.model;

import androidx.annotation.Keep;

import java.util.List;

import sn.KotlinMetadata;

@KotlinMetadata
@Keep
public final class TcpQuoteCommand {
    private String commandHeader;

    private String commandId;

    private List<String> qidList;

    public final String getCommandHeader() {
        return this.commandHeader;
    }

    public final String getCommandId() {
        return this.commandId;
    }

    public final List<String> getQidList() {
        return this.qidList;
    }

    public final void setCommandHeader(String str) {
        this.commandHeader = str;
    }

    public final void setCommandId(String str) {
        this.commandId = str;
    }

    public final void setQidList(List<String> list) {
        this.qidList = list;
    }
}
