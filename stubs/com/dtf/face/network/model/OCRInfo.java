// Stand-in for Alibaba Cloud face verification's OCRInfo (not served): identity card details read by OCR.
package com.dtf.face.network.model;

import java.io.Serializable;

public class OCRInfo implements Serializable {
}
