/*
 * Carries one BimpData payload in a public field, null until set.
 */
package com.alnobex.daldario.middleware.event;

import com.alnobex.daldario.middleware.modules.BimpData;

public class BimpDataEvent {
    public BimpData data;
}
