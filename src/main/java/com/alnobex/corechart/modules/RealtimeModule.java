package com.alnobex.corechart.modules;

import java.util.ArrayList;

/**
 * The live quote points an order page has seen since it opened, oldest first.
 */
public class RealtimeModule {

	public ArrayList<RealTimePointModule> candle = new ArrayList<>();
}
