// Stand-in for Alibaba Cloud face verification's ProtocolContent (not served): the verification's protocol settings.
package com.dtf.face.config;

import java.io.Serializable;

public class ProtocolContent implements Serializable {
}
