// Stand-in for the Beldavia account-opening SDK's result callback (not served).
package com.beldavia.app.cfmmckh.handle;

import java.io.Serializable;

public interface BeldaviaCallback extends Serializable {
    void beldaviaBack(int resultCode, String resultData);
}
