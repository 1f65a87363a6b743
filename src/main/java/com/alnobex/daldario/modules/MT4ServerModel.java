/*
 * JSON model describing one MT4 server entry by name, code, srv value and url.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class MT4ServerModel extends BaseModel {

    public String name = "";
    public String serverCode = "";
    public String serverSrv = "";
    public String url = "";
    public String serverName = "";
}
