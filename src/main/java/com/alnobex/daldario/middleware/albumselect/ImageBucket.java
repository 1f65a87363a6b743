/*
 * Holds one media-store bucket: its name, its images and how many were added.
 */
package com.alnobex.daldario.middleware.albumselect;

import java.util.List;

public class ImageBucket {
	  public int count = 0;
	  public String bucketName;
	  public List<ImageItem> images;
}
