package com.lc.qdmky.eventbus;

/**
 * An after-sale request was sent: the screens of that order close or reload.
 */
public class OrderItem {
}
