/*
 * Pairs a topic string with a Point, both null until set.
 */
package com.alnobex.daldario.middleware.modules;

import android.graphics.Point;

import com.daldario.oilnet.model.BaseModel;

/**
 * 话题model
 */

public class TopicModule extends BaseModel{

    public Point point;

    public String topic;
}
