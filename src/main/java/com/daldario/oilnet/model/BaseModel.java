package com.daldario.oilnet.model;

import java.io.Serializable;

/**
 * Base of the data beans the requests parse into.
 */
public class BaseModel implements Serializable {
}
