package com.alnobex.daldario.middleware.event;

/**
 * Posted when the user picks which price the quote lists show (SettingData's show price type).
 */
public class PriceTypeChangedEvent {}
