/*
 * Fieldless marker event; receivers react to its type alone.
 */
package com.alnobex.daldario.middleware.event;

public class ReloadEvent {}
