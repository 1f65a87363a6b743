/*
 * Builder for ProtoSettings whose base passed to l2_2 is the default instance of ProtoSettings.
 */
package app.proto;

import o5.c4_2;
import o5.l2_2;

public final class ProtoSettingsBuilder extends l2_2<ProtoSettings, ProtoSettingsBuilder> implements c4_2 {

    public ProtoSettingsBuilder(ProtoRegistry registry){
        super(ProtoSettings.getDefaultInstance());
    }
}
