package com.lzy.ninegrid.preview;

/**
 * The preview as the router and chat screens name it: the same extras (IMAGE_INFO, CURRENT_ITEM)
 * and the same zoomable pager as SubsamplingScaleImagePreviewActivity.
 */
public class ImagePreviewActivity extends SubsamplingScaleImagePreviewActivity {
}
