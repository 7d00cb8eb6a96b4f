package com.lc.qdmky.entity;

/**
 * EventBus event: a list should reload.
 */
public class Refresh {
}
